/*
 * Drives SplashActivity under Robolectric from the state AppTesting.restart leaves, and checks the
 * consent dialog it raises. Each title in the tips text is blue and carries one clickable span.
 * Neither a back press nor an outside touch dismisses the dialog. Each title starts
 * PrivacyTvActivity with its own webName extra. Pressing the enter button stores consent, counts
 * the launch, authorises statistics and opens AppActivity after 3000 ms. The @Before method
 * rebuilds the splash and re-reads the dialog and tips fields before every test, so no test sees
 * another's activity.
 */
package com.telsaria.pygarden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.telsaria.pygarden.activity.PrivacyTvActivity;
import com.telsaria.pygarden.activity.SplashActivity;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.LaunchCounter;
import util.Prefs;

/** A new user's first start: the consent dialog, its documents, and agreeing. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {
    /**
     * The order is relied on: eachTitleOpensItsDocument pairs index i with pages[i], so the three
     * titles must open contract_detail, privacy_detail and baby_protect in that order.
     */
    private static final int[] TITLES = {R.string.privacy_tips_key1, R.string.privacy_tips_key2, R.string.privacy_tips_key3};

    private SplashActivity splash;
    private Dialog dialog;
    private TextView tips;

    @Before
    public void startWithNothingStored() {
        AppTesting.restart();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This is whichever dialog Robolectric saw shown last, so it relies on the consent dialog
        // being the newest one when setup returns.
        dialog = ShadowDialog.getLatestDialog();
        tips = dialog.findViewById(R.id.tv_privacy_tips);
    }

    /**
     * Locates the title's text inside the tips and fails with the title as the message if it is
     * absent. It then returns the clickable spans found over that range.
     */
    private ClickableSpan[] linksOf(int title) {
        String key = splash.getString(title);
        int start = tips.getText().toString().indexOf(key);
        assertTrue(key, start >= 0);
        return ((Spanned) tips.getText()).getSpans(start, start + key.length(), ClickableSpan.class);
    }

    @Test
    public void consentDialogShowsTheThreeTitlesAsBlueLinks() {
        assertTrue(dialog.isShowing());
        Spanned text = (Spanned) tips.getText();
        for (int title : TITLES) {
            String key = splash.getString(title);
            int start = text.toString().indexOf(key);
            ForegroundColorSpan[] colors = text.getSpans(start, start + key.length(), ForegroundColorSpan.class);
            // The expected colour is the colorBlue resource resolved through the activity, and
            // colors[0] requires at least one colour span over the title.
            assertEquals(key, splash.getColor(R.color.colorBlue), colors[0].getForegroundColor());
            // Exactly one clickable span per title, so a title wired twice or not at all fails
            // here.
            assertEquals(key, 1, linksOf(title).length);
        }
        int displayWidth = splash.getWindowManager().getDefaultDisplay().getWidth();
        // The window width must be 85% of the display width, truncated to an int: on a 480-pixel
        // display that is (int) 408.0 = 408.
        assertEquals((int) (displayWidth * 0.85), dialog.getWindow().getAttributes().width);
        // Statistics stay unauthorised while the dialog is only shown; agreeing in the last test
        // flips this.
        assertFalse(StatService.isAuthorized());
    }

    @Test
    public void backLeavesNeitherTheDialogNorTheSplash() {
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // With back ignored and outside touches off, neither gesture closes the dialog.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        // A full down/up pair goes to the activity so back handling on either event is exercised;
        // the splash must not finish.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void eachTitleOpensItsDocument() {
        String[] pages = {"contract_detail", "privacy_detail", "baby_protect"};
        Intent first = null;
        for (int i = 0; i < TITLES.length; i++) {
            // The onClick call is what a tap on the link triggers; getNextStartedActivity then
            // consumes the started intent, so each pass of the loop reads only its own.
            linksOf(TITLES[i])[0].onClick(tips);
            Intent opened = shadowOf(splash).getNextStartedActivity();
            assertEquals(PrivacyTvActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(pages[i], opened.getStringExtra("webName"));
            // Keeps the first intent, the contract_detail one, for building the page below.
            first = first == null ? opened : first;
        }

        PrivacyTvActivity page = Robolectric.buildActivity(PrivacyTvActivity.class, first).setup().get();
        TextView document = page.findViewById(R.id.tv_privacy_html);
        assertTrue(document.getText().toString().contains("本协议"));
        // The document must be styled text with at least one URLSpan, and LinkMovementMethod is
        // what makes those spans clickable in a TextView.
        assertTrue(((Spanned) document.getText()).getSpans(0, document.length(), URLSpan.class).length > 0);
        assertTrue(document.getMovementMethod() instanceof LinkMovementMethod);
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aDocumentWithNoAssetLeavesThePageEmpty() {
        Intent intent = new Intent(splash, PrivacyTvActivity.class).putExtra("webName", "no_such_page");
        PrivacyTvActivity page = Robolectric.buildActivity(PrivacyTvActivity.class, intent).setup().get();
        // An unknown webName must not crash the page; the text view just stays at length 0.
        assertEquals(0, ((TextView) page.findViewById(R.id.tv_privacy_html)).length());
    }

    @Test
    public void agreeStoresConsentCountsTheLaunchAndOpensTheGameThreeSecondsLater() {
        // One click on the enter button closes the dialog and writes consent, version code and
        // launch count together.
        dialog.findViewById(R.id.btn_enter).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(true, Prefs.get(splash, "sp_privacy", false));
        // The 1L and 0L literals keep the version code read back as a long.
        assertEquals(1L, Prefs.get(splash, "sp_version_code", 0L));
        assertEquals(1, LaunchCounter.getLaunchCount(splash));
        assertTrue(StatService.isAuthorized());

        // Two steps pin the delay: after 2999 ms nothing has started, and the 1 further ms that
        // reaches 3000 starts AppActivity and finishes the splash.
        AppTesting.idleFor(2999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        AppTesting.idleFor(1);
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
