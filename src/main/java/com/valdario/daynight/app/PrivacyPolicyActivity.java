/*
 * Shows the privacy policy page in a WebView with JavaScript and both scrollbars enabled. Any
 * failure during setup is caught and printed, leaving the layout without a loaded page.
 */
package com.valdario.daynight.app;

import android.os.Bundle;
import android.os.StrictMode;
import android.webkit.WebView;

import com.fbs.daynight.autochange.wallpaper.R;

public class PrivacyPolicyActivity extends BaseAdActivity {
    String url = "https://privacy-policy.example/view/sample-app";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        try {
            // Lifts every thread-policy check on this thread, so disk or network access from the
            // main thread is no longer flagged.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            final WebView webview = (WebView) findViewById(R.id.webview);
            webview.getSettings().setJavaScriptEnabled(true);
            webview.setVerticalScrollBarEnabled(true);
            webview.setHorizontalScrollBarEnabled(true);
            webview.loadUrl(url);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
