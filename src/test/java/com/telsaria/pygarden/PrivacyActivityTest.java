/*
 * Checks PrivacyActivity, which shows a document in a WebView held in web_view_container. The
 * tests take the WebView from that container and call its WebViewClient directly, as the WebView
 * would, to simulate a failed main-frame load and link taps. Results are then read off
 * Robolectric's shadow. Together they fix the URL for each webName and the fallback to the bundled
 * asset. They also fix which links go to a browser and that destroying the page detaches and
 * destroys the WebView.
 */
package com.telsaria.pygarden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.telsaria.pygarden.activity.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;

/** The web page of a privacy document; the WebView's client is driven as the WebView would. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    /**
     * Base of each remote page; the page's file name is appended to it.
     */
    private static final String REMOTE = "https://www.privacy-host.example/privacy/baidu/pygarden/";

    /** A failed load of the page itself, as when the device is offline. */
    private static final WebResourceRequest FAILED_REQUEST = (WebResourceRequest) Proxy.newProxyInstance(
            PrivacyActivityTest.class.getClassLoader(), new Class<?>[] {WebResourceRequest.class},
            (proxy, method, args) -> method.getReturnType() == Uri.class ? Uri.parse(REMOTE)
                    : method.getReturnType() == boolean.class ? method.getName().equals("isForMainFrame") : null);
    /**
     * Used with FAILED_REQUEST, whose proxy answers Uri getters with the remote base,
     * isForMainFrame with true, other booleans with false and everything else with null. One
     * onReceivedError call with both therefore looks like the page itself failing to resolve its
     * host.
     */
    private static final WebResourceError HOST_LOOKUP = new WebResourceError() {
        @Override
        public int getErrorCode() {
            return WebViewClient.ERROR_HOST_LOOKUP;
        }

        @Override
        public CharSequence getDescription() {
            return "net::ERR_NAME_NOT_RESOLVED";
        }
    };

    private static ActivityController<PrivacyActivity> open(String webName) {
        // webName is the only extra; a null name is put as a null string extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("webName", webName);
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup();
    }

    private static WebView webViewOf(PrivacyActivity page) {
        // Takes child 0, so the WebView must be the container's first child.
        return (WebView) ((ViewGroup) page.findViewById(R.id.web_view_container)).getChildAt(0);
    }

    @Test
    public void loadsTheRemotePageAndOnAnErrorItsBundledCopy() throws Exception {
        // Each row holds webName, the file expected after the remote base, and the asset loaded
        // after an error: privacy_detail falls back to privacy_detail1.html, and a null webName is
        // served as baby_protect.
        String[][] cases = {
                {"privacy_detail", "privacy_detail.html", "privacy_detail1.html"},
                {"contract_detail", "contract_detail.html", "contract_detail.html"},
                {"baby_protect", "baby_protect.html", "baby_protect.html"},
                {null, "baby_protect.html", "baby_protect.html"},
        };
        for (String[] c : cases) {
            PrivacyActivity page = open(c[0]).get();
            // The page's window must fill the width.
            assertEquals(WindowManager.LayoutParams.MATCH_PARENT, page.getWindow().getAttributes().width);
            WebView webView = webViewOf(page);
            assertEquals(REMOTE + c[1], shadowOf(webView).getLastLoadedUrl());
            shadowOf(webView).getWebViewClient().onReceivedError(webView, FAILED_REQUEST, HOST_LOOKUP);
            assertEquals("file:///android_asset/" + c[2], shadowOf(webView).getLastLoadedUrl());
            // Opening the asset proves the fallback file is bundled; a missing one throws
            // IOException and fails the test.
            page.getAssets().open(c[2]).close();
        }
    }

    @Test
    public void webLinksOpenInABrowserAndOtherLinksStayInThePage() {
        WebView webView = webViewOf(open("privacy_detail").get());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // An https link returns true, so the WebView does not load it, and goes out as ACTION_VIEW
        // with FLAG_ACTIVITY_NEW_TASK, which Android needs for a start from the application
        // context.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.example.com/terms"));
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/terms", browser.getDataString());
        assertTrue((browser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // A mailto link returns false, leaving it to the WebView, and starts nothing.
        assertFalse(client.shouldOverrideUrlLoading(webView, "mailto:support@example.com"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void backClosesThePageAndDestroyingItReleasesTheWebView() {
        ActivityController<PrivacyActivity> controller = open("contract_detail");
        PrivacyActivity page = controller.get();
        WebView webView = webViewOf(page);
        ImageView back = page.findViewById(R.id.iv_back);
        assertNotNull(back.getDrawable());
        back.performClick();
        assertTrue(page.isFinishing());

        // The reference taken before destroy is what lets the test check destroy, since afterwards
        // the container is empty.
        controller.pause().stop().destroy();
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.web_view_container)).getChildCount());
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
