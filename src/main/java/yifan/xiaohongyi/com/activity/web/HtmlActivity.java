/*
 * Shows a piece of HTML (extra "html_content", NavigationUtils.navigationToHtml) in a WebView under
 * the common title bar. School and hot items also pass a plain link here; a link is loaded as a page.
 */
package yifan.xiaohongyi.com.activity.web;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;

/**
 * initData reads html, which parseArgumentsFromIntent takes from the "html_content" extra; a
 * missing extra becomes an empty string and shows an empty page.
 */
public class HtmlActivity extends BaseActivity<BasePresenter> {

    private WebView web;
    private String html;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_html;
    }

    @Override
    protected String setTitle() {
        return "详情";
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        html = intent.getStringExtra("html_content");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // The title-bar back button goes through onBackPressed, so it first steps back through
        // page history before closing the screen.
        findViewById(R.id.common_back).setOnClickListener(v -> onBackPressed());
        web = findViewById(R.id.web);
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
        // another app.
        web.setWebViewClient(new WebViewClient());
        final TextView title = findViewById(R.id.common_title);
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A page title; plain HTML without <title> keeps "详情".
                if (title != null && !TextUtils.isEmpty(pageTitle) && !pageTitle.startsWith("data:")
                        && !pageTitle.startsWith("http") && !pageTitle.contains("<")) {
                    // Titles over 10 characters are cut to their first 10 plus "...". Titles that
                    // start like a data: or http address, or that contain markup, are skipped.
                    title.setText(pageTitle.length() > 10 ? pageTitle.substring(0, 10) + "..." : pageTitle);
                }
            }
        });
        String content = html == null ? "" : html.trim();
        if (content.startsWith("http://") || content.startsWith("https://")) {
            web.loadUrl(content);
        } else {
            // Scale images to the screen width.
            String page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                    + "<style>img{max-width:100%;height:auto;}body{margin:12px;word-wrap:break-word;}</style>"
                    + "</head><body>" + content + "</body></html>";
            // With a null base URL the page loads as about:blank, so relative paths in the HTML do
            // not resolve.
            web.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
        }
        web.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (web != null && web.canGoBack()) {
            web.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (web != null) {
            // Releases the WebView; web is null only if initData never ran.
            web.destroy();
        }
        super.onDestroy();
    }
}
