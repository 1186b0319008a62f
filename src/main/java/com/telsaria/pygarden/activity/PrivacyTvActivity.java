/*
 * Shows a bundled HTML asset, named by the webName extra, as text in a TextView with tappable
 * links, and the back icon closes the screen.
 */
package com.telsaria.pygarden.activity;

import text.TextReader;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsaria.pygarden.R;

import util.Logger;

public class PrivacyTvActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_tv);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        Logger.debug("aaaaaaaaaaaa");
        String name = getIntent().getStringExtra("webName");
        try {
            TextView tv = findViewById(R.id.tv_privacy_html);
            TextReader reader = new TextReader();
            // A null webName becomes "null.html"; a missing asset throws, the exception is caught
            // below, and the text view is left empty.
            tv.setText(reader.read(getAssets().open(name + ".html")));
            // Without this movement method, link spans in the text would not respond to taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView imageView = findViewById(R.id.iv_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
