/*
 * Shows an HTML page bundled in the app's assets in a WebView, with no presenter and nothing read
 * from the intent. onCreate binds the WebView field, and initData loads the page and sets its
 * layout options.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;

public class CustomerService
        extends BaseActivity
{
    @BindView(R.id.cs_webView)
    WebView webView;

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_customer_service;
    }

    @Override
    protected String setTitle()
    {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(67108864);

        ButterKnife.bind(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent)
    {
    }

    @Override
    protected BasePresenter createPresenter()
    {
        // No presenter is used for this screen, so BaseActivity receives null.
        return null;
    }

    @Override
    protected void initData()
    {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("file:///android_asset/h5_privilege.html");

        WebSettings webSettings = webView.getSettings(); // 格式自适应
        webSettings.setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //自适应屏幕
        // With SINGLE_COLUMN, overview mode starts the page zoomed out so its width fits the
        // screen.
        webSettings.setLoadWithOverviewMode(true);
    }
}
