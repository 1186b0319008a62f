/*
 * Runs the start-up screen: it checks privacy consent, then either waits a fixed time or shows a
 * splash ad before handing over to the game activity. onCreate reads the isAwaken extra and calls
 * checkVersionAndPrivacy, which shows the consent dialog on first use or goes straight to
 * enterMainAfterDelay. From the third recorded launch on, enterMainAfterDelay requests an ad whose
 * load, render and close callbacks all end in goToMainActivity or finish; earlier launches just
 * wait three seconds. When the screen is woken from the background, the game activity is not
 * started again and the splash only finishes.
 */
package com.telsaria.pygarden.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.telsaria.pygarden.MyApplication;
import com.telsaria.pygarden.R;

import delay.DelayHelper;

import ads.AdSizeUtils;
import app.ads.LaunchCounter;

import org.cocos2dx.javascript.AppActivity;

import util.Logger;
import util.Prefs;
import util.VersionUtils;

import ui.privacy.PrivacyDialog;

/**
 * 开屏广告activity
 */
public class SplashActivity extends Activity {
    private long savedVersionCode;
    private long currentVersionCode;
    /**
     * Holds a copy of the stored consent flag; the dialog's buttons write the preference directly
     * and do not update this field.
     */
    private boolean privacyAgreed = false;
    /**
     * Read from the isAwaken extra in onCreate and fixed for the life of this screen.
     */
    private boolean awakenedFromBackground = false;

    private DelayHelper delayHelper;

    /**
     * Set only when an ad has rendered, so onDestroy has something to release.
     */
    private CSJSplashAd splashAd;
    private TTAdNative.CSJSplashAdListener splashAdLoadListener;
    private CSJSplashAd.SplashAdListener splashAdListener;
    private ViewGroup splashContainer;

    private void checkVersionAndPrivacy() {
        currentVersionCode = VersionUtils.getVersionCode(this);
        // The 0L default means a version that was never saved always differs from the current
        // code.
        savedVersionCode = (long) Prefs.get(this, "sp_version_code", 0L);
        privacyAgreed = (boolean) Prefs.get(this, "sp_privacy", false);
        if (!privacyAgreed) {
            // Without consent nothing is recorded or loaded here; the dialog's agree button calls
            // enterMainAfterDelay itself.
            showPrivacyDialog();
        } else {
            // When consent was already given, a changed version (stored 5, current 6) sends the
            // shortcut broadcast once and stores 6, so later starts skip it.
            if (savedVersionCode != currentVersionCode) {
                createShortcut();
                Prefs.put(this, "sp_version_code", currentVersionCode);
            }
            enterMainAfterDelay();
        }
    }

    private void createShortcut() {
        // Broadcast to the launcher asking for a home-screen shortcut that opens this splash
        // screen, with duplicate set to false.
        Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        //是否允许重复创建
        intent.putExtra("duplicate", false);
        //快捷图标的名字
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
        //获取图标
        Parcelable icon = Intent.ShortcutIconResource.fromContext(this, R.mipmap.ic_launcher);
        //快捷图标样式
        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        //快捷图标启动对应的Intent
        Intent shortcutIntent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        //发送广播
        sendBroadcast(intent);
    }

    private void goToMainActivity() {
        Logger.debug("goToMainActivity=============");
        // Clears the ad view first, so it is not left attached while the activity closes.
        splashContainer.removeAllViews();
        // An awakened screen only finishes, which uncovers whatever was showing before; a cold
        // start opens AppActivity first.
        if (!awakenedFromBackground) {
            Intent intent = new Intent(this, AppActivity.class);
            startActivity(intent);
        }
        finish();
    }

    private void enterMainAfterDelay() {
        int launchCount = LaunchCounter.getLaunchCount(this);
        // Launches 1 and 2 wait 3000 ms and then hand over without any ad; from launch 3 an ad is
        // requested, which is the same threshold MyApplication uses for AdManagerHolder.init.
        if (launchCount >= 3) {
            // An awakened return loads the ad at once, while a cold start waits 1000 ms first.
            if (awakenedFromBackground) {
                loadSplashAd();
            } else {
                delayHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadSplashAd();
                    }
                }, 1000L);
            }
        } else {
            delayHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!awakenedFromBackground) {
                        Intent intent = new Intent(SplashActivity.this, AppActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }
            }, 3000L);
        }
    }

    /**
     * 初始化监听
     */
    private void initAdListeners() {
        // Load success is left empty; the ad is only shown once it has rendered, in
        // onSplashRenderSuccess.
        splashAdLoadListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Logger.error("splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                // Any load or render failure hands over to the game straight away, so a failed ad
                // never blocks start-up.
                goToMainActivity();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Logger.error("splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Logger.error("splash render success");
                splashAd = ad;
                // The close listener is attached only here, to the ad that actually rendered.
                ad.setSplashAdListener(splashAdListener);
                View view = ad.getSplashView();
                // The ad view is prepared before it replaces whatever the container held.
                AdSizeUtils.prepareView(view);
                splashContainer.removeAllViews();
                splashContainer.addView(view);
            }
        };

        splashAdListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // Types 1 and 2 go through goToMainActivity; type 3 only logs, and the finish
                // below still closes this screen without starting the game activity.
                if (closeType == 1) {
                    Logger.error("开屏广告点击跳过");
                    goToMainActivity();
                } else if (closeType == 2) {
                    Logger.error("开屏广告点击倒计时结束");
                    goToMainActivity();
                } else if (closeType == 3) {
                    Logger.error("点击跳转");
                }
                finish();
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Logger.error("splash click");
            }

            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Logger.error("splash show");
            }
        };
    }

    private void loadSplashAd() {
        // Extra request info for mediation, built from string resources with an empty last field;
        // it is carried inside the MediationAdSlot below.
        MediationSplashRequestInfo mediationSplashRequestInfo = new MediationSplashRequestInfo(
                "pangle",
                getString(R.string.gm_kp_bottom_code_unit),
                getString(R.string.gm_app_id),
                ""
        ) {
        };
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getString(R.string.gm_kp_ad_unit))
                .setImageAcceptedSize(AdSizeUtils.getScreenWidth(this), AdSizeUtils.getScreenHeight(this))
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationSplashRequestInfo(mediationSplashRequestInfo)
                        .build())
                .build();
        // 创建TTAdNative对象，用于调用广告请求接口
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this);
        // The listeners are created before the request, so the callbacks passed to loadSplashAd
        // are not null.
        initAdListeners();
        adNative.loadSplashAd(adSlot, splashAdLoadListener, 3500);  // 此处设置了3500ms
    }

    private void showPrivacyDialog() {
        final PrivacyDialog dialog = new PrivacyDialog(this);
        TextView tv_privacy_tips = dialog.findViewById(R.id.tv_privacy_tips);
        TextView tv_disagree = dialog.findViewById(R.id.btn_exit);
        TextView tv_agree = dialog.findViewById(R.id.btn_enter);
        dialog.show();

        String privacyTips = getResources().getString(R.string.privacy_tips);
        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);
        String key3 = getResources().getString(R.string.privacy_tips_key3);
        // Each key must occur in privacy_tips; indexOf gives its first position, while a missing
        // key gives -1 and setSpan rejects the negative start.
        int start_key1 = privacyTips.indexOf(key1);
        int start_key2 = privacyTips.indexOf(key2);
        int start_key3 = privacyTips.indexOf(key3);

        SpannableString spannableString = new SpannableString(privacyTips);
        // The colour span and the click span share each key's range, so a key of length 4 at index
        // 10 covers 10 to 14.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)),
                start_key1, start_key1 + key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)),
                start_key2, start_key2 + key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)),
                start_key3, start_key3 + key3.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Each of the three links opens PrivacyTvActivity with the webName of its bundled
        // document.
        spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent();
                        intent.putExtra("webName", "contract_detail");
                        intent.setClass(SplashActivity.this, PrivacyTvActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Overriding without calling super drops the default link colour and
                        // underline, so the blue ForegroundColorSpan shows through.
                        ds.setUnderlineText(false);
                    }
                },
                start_key1, start_key1 + key1.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent();
                        intent.putExtra("webName", "privacy_detail");
                        intent.setClass(SplashActivity.this, PrivacyTvActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                },
                start_key2, start_key2 + key2.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent();
                        intent.putExtra("webName", "baby_protect");
                        intent.setClass(SplashActivity.this, PrivacyTvActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                },
                start_key3, start_key3 + key3.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight colour stops the tapped link from flashing a selection background.
        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_privacy_tips.setText(spannableString);

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        // The dialog is 85% of the display width, so a 1080 px display gives 918 px; the int cast
        // truncates any fraction.
        lp.width = (int) (display.getWidth() * 0.85);

        dialog.getWindow().setAttributes(lp);
        tv_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Refusing still stores the version code, so later version changes are compared
                // against it; the whole process then ends with System.exit.
                Prefs.put(SplashActivity.this, "sp_version_code", currentVersionCode);
                Prefs.put(SplashActivity.this, "sp_privacy", false);
                finish();
                System.exit(0);
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Consent is saved before analytics are authorized and the launch is recorded,
                // which is the same order MyApplication follows on later starts.
                Prefs.put(SplashActivity.this, "sp_version_code", currentVersionCode);
                Prefs.put(SplashActivity.this, "sp_privacy", true);
                // 告诉百度产品组件，用户同意隐私条款，可以启动统计分析功能
                // 设置成true表示用户同意，设置成false表示用户不同意。
                StatService.setAuthorizedState(MyApplication.getAppContext(), true);
                // 在适合的场景下统计启动
                LaunchCounter.recordLaunch(MyApplication.getAppContext());
                // Continues into the same hand-over as a start where consent was already given.
                enterMainAfterDelay();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Logger.debug("activity oncreate完毕 ");
        splashContainer = findViewById(R.id.splash_container);
        delayHelper = new DelayHelper();

        // Must be read before checkVersionAndPrivacy, because every later path tests it.
        awakenedFromBackground = getIntent().getBooleanExtra("isAwaken", false);
        checkVersionAndPrivacy();
    }

    /**
     * 禁止返回键盘和HOME键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so back cannot close the splash before the hand-over.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        Logger.debug("onDestroy=================================");
        super.onDestroy();
        // splashAd is null when no ad rendered, and its mediation manager may also be null, so
        // both are checked before destroy.
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
    }
}
