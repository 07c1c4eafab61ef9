/*
 * A plain web page for banner and ad links (NavigationUtils.navigationToBanner, extra "link_url"):
 * a jsbridge BridgeWebView under the common title bar, the title taken from the page. Back goes back
 * in the page history first.
 */
package yifan.xiaohongyi.com.activity.web;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class WebDetailActivity extends BaseActivity<BasePresenter> {

    /** Longest page title shown before it is cut with "...". */
    private static final int TITLE_MAX = 10;

    /**
     * These view fields are never assigned in this class, yet initData dereferences
     * commonSearchLayout, commonLayoutRight, web and commonTitle, so they must be set before it
     * runs.
     */
    ImageView commonBack;
    TextView searchEt;
    LinearLayout commonSearchLayout;
    TextView commonTitle;
    TextView commonRight;
    ImageView commonRightIv;
    LinearLayout commonLayoutRight;
    RelativeLayout commonLayout;
    BridgeWebView web;

    /**
     * The link from the "link_url" extra; a null or empty value makes initData show a toast and
     * finish without loading.
     */
    private String url;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_detail;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        url = intent.getStringExtra("link_url");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // The title bar's search box and right-hand buttons are hidden before the URL check, so
        // they stay hidden even on the empty-link path.
        commonSearchLayout.setVisibility(android.view.View.GONE);
        commonLayoutRight.setVisibility(android.view.View.GONE);
        if (TextUtils.isEmpty(url)) {
            ToastUtil.toastShort("链接为空");
            finish();
            // The return matters: finish does not stop this method, and without it the WebView
            // setup below would run on an empty URL.
            return;
        }
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        // DefaultHandler answers bridge calls from the page that name no registered handler.
        // BridgeWebViewClient must be the WebViewClient, or no bridge messages are passed at all.
        web.setDefaultHandler(new DefaultHandler());
        web.setWebViewClient(new BridgeWebViewClient(web));
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is used only while fixedTitle returns null. Titles over TITLE_MAX
                // are cut; a 15-character title shows its first 10 characters plus "...".
                if (!TextUtils.isEmpty(title) && commonTitle != null && fixedTitle() == null) {
                    commonTitle.setText(title.length() > TITLE_MAX ? title.substring(0, TITLE_MAX) + "..." : title);
                }
            }
        });
        // Set before loading so a fixed title shows at once. fixedTitle is also checked in every
        // title callback, so an override that changes its answer changes which title wins.
        if (fixedTitle() != null) {
            commonTitle.setText(fixedTitle());
        }
        web.loadUrl(url);
    }

    /** A title to show instead of the page's own; null to show the page title. */
    protected String fixedTitle() {
        return null;
    }

    /** common_back. */
    public void onViewClicked() {
        onBackPressed();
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
            web.destroy();
        }
        super.onDestroy();
    }
}
