/*
 * Shows one legal document, chosen by the webName extra, in a WebView created in code and added to
 * a container. The remote copy is loaded first, and if the page itself fails to load, the bundled
 * asset of the same document is shown instead. Ordinary web links leave the WebView and open in an
 * external viewer, and the WebView is detached and destroyed together with the activity.
 */
package com.telsaria.pygarden.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telsaria.pygarden.R;

public class PrivacyActivity extends Activity {
    private WebView webView;
    private FrameLayout webViewContainer;

    private void initWebView() {
        webViewContainer = findViewById(R.id.web_view_container);
        // Built on the application context, so it holds no reference to this activity; for the
        // same reason, links opened from it need the new-task flag.
        webView = new WebView(getApplicationContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        webViewContainer.addView(webView);

        String webName = getIntent().getStringExtra("webName");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps http and https links out of this WebView; any other scheme
                // returns false and loads in place.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of images, scripts and other sub-resources are ignored, so a partly
                // broken page is not replaced by the asset copy.
                if (!request.isForMainFrame()) return;
                // A load error of the page itself swaps in the local asset of the same document; an
                // unknown or missing webName falls back to the child-protection page.
                if ("privacy_detail".equals(webName))
                    webView.loadUrl("file:///android_asset/privacy_detail1.html");
                else if ("contract_detail".equals(webName))
                    webView.loadUrl("file:///android_asset/contract_detail.html");
                else
                    webView.loadUrl("file:///android_asset/baby_protect.html");
            }
        });

        // This is the same three-way choice as the error handler, so a document added here needs a
        // matching asset branch there.
        if ("privacy_detail".equals(webName))
            webView.loadUrl("https://www.privacy-host.example/privacy/baidu/pygarden/privacy_detail.html");
        else if ("contract_detail".equals(webName))
            webView.loadUrl("https://www.privacy-host.example/privacy/baidu/pygarden/contract_detail.html");
        else
            webView.loadUrl("https://www.privacy-host.example/privacy/baidu/pygarden/baby_protect.html");

        ImageView imageView = findViewById(R.id.iv_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        initWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before destroy, because it has to be detached
        // from the view hierarchy first.
        webViewContainer.removeAllViews();
        webView.destroy();
    }
}
