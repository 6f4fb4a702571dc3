// Stand-in for the obsessive library's BaseWebActivity: shows a titled page address and loads it in a WebView.
package com.github.obsessive.library.base;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseWebActivity extends Activity {
    public static final String BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE";
    public static final String BUNDLE_KEY_URL = "BUNDLE_KEY_URL";
    public static final String BUNDLE_KEY_SHOW_BOTTOM_BAR = "BUNDLE_KEY_SHOW_BOTTOM_BAR";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        String title = extras.getString(BUNDLE_KEY_TITLE);
        // BUNDLE_KEY_SHOW_BOTTOM_BAR is never read, so no bottom bar ever shows; the library's web
        // activity uses it to show or hide its back, forward and refresh controls.
        String url = extras.getString(BUNDLE_KEY_URL);
        setTitle(title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView tvTitle = new TextView(this);
        tvTitle.setId(android.R.id.text1);
        tvTitle.setText(title);
        tvTitle.setTextSize(18);
        root.addView(tvTitle);
        TextView tvUrl = new TextView(this);
        tvUrl.setId(android.R.id.text2);
        tvUrl.setText(url);
        root.addView(tvUrl);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
