/*
 * Shows one web page whose address and title arrive as Intent extras set by jumpTo. initVorD fills
 * in the title, wires the back button and loads the page, and the Chrome client drives the
 * progress bar while the page loads.
 */
package com.bravalio.meeting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bravalio.meeting.R;
import com.bravalio.meeting.base.BaseActivity;

/**
 * Shows a web page (agreements, privacy policy) under a title, with a back button and a load
 * progress bar.
 */
public class WebActivity extends BaseActivity {
    /**
     * Extra keys shared by jumpTo and initVorD, so both sides read and write the same entries.
     */
    private static final String URL = "web_url";
    private static final String TITLE = "web_title";

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.probar)
    ProgressBar progressBar;
    @BindView(R.id.baseBtnBack)
    ImageView baseBtnBack;
    @BindView(R.id.baseTvTitle)
    TextView baseTvTitle;

    /**
     * Starts the page.
     */
    public static void jumpTo(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_web_page;
    }

    @Override
    protected void initVorD() {
        // A missing title extra gives null, which TextView shows as empty text.
        baseTvTitle.setText(getIntent().getStringExtra(TITLE));
        baseBtnBack.setOnClickListener(this);
        // Links open inside this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a later load
                // reports less.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra(URL));
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void widgetClick(View v) {
        // Only the back button is registered with this activity as its click listener, so it is
        // the one case handled.
        switch (v.getId()) {
            case R.id.baseBtnBack:
                finish();
                break;
        }
    }
}
