package org.cocos2dx.javascript;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsaria.pygarden.R;

import app.ads.BannerAd;
import app.ads.InterstitialAd;

/**
 * The game screen that the splash opens. The cocos engine that draws the game is not part of this
 * build: a plain placeholder view stands where its game view would be. Over it the screen places
 * the banner ad and loads the full-screen ad.
 */
public class AppActivity extends Activity {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placeholder for the cocos game view.
        TextView gameView = new TextView(this);
        gameView.setText("GAME");
        gameView.setTextSize(32);
        gameView.setTextColor(Color.WHITE);
        gameView.setGravity(Gravity.CENTER);
        gameView.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
        // The placeholder becomes the content root, and the banner layout is layered over it next.
        setContentView(gameView);

        // Inflated without a parent and added over the content, pinned to the bottom edge at its
        // own height.
        addContentView(getLayoutInflater().inflate(R.layout.banner_ad, null),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Looked up after addContentView. Before that call the container is not in the window, and
        // the lookup returns null.
        RelativeLayout bannerContainer = findViewById(R.id.bannerContainer);
        new BannerAd(this, bannerContainer).loadAd();

        // Kept in a field so that onDestroy can release it. The banner is not kept.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        interstitialAd.destroy();
    }
}
