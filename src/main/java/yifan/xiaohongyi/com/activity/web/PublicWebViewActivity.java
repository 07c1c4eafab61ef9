/*
 * Shows a web page in a JsBridge WebView and styles the header bar from a mode number passed in
 * the intent. initData first sets up the WebView, loads the intent's address and reads the mode.
 * It then styles the header and sets the share type and id for that mode, registers the
 * page-callable handlers and starts the presenter. Share requests from the header button or from
 * the page go through presenter.getShareUrl, and the reply arrives in onRequestSucess, which opens
 * the share dialog. The fields url, tag, shareType and shareId are set once in initData and are
 * read later by the scroll listener, the title callback and the bridge handlers.
 */
package yifan.xiaohongyi.com.activity.web;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.InputOrderActivity;
import yifan.xiaohongyi.com.activity.MyMediumActivity;
import yifan.xiaohongyi.com.activity.MyStudentActivity;
import yifan.xiaohongyi.com.activity.realNameAuth.RealNameAuthActivity;
import yifan.xiaohongyi.com.activity.web.bean.ShareBean;
import yifan.xiaohongyi.com.activity.web.bean.ShopInfoBean;
import yifan.xiaohongyi.com.activity.web.bean.TaskWebBean;
import yifan.xiaohongyi.com.activity.web.bean.TaskWebDHBean;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.netUtil.RequestUrlMap;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.ShareUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

/**
 * 公共webview
 */

public class PublicWebViewActivity extends BaseActivity<WebPresenter> implements CallBackListener<BaseBean<ShareBean>> {

    /**
     * Intent extra read by bindUrl; its value is loaded into the WebView and kept in url.
     */
    public static final String INTENT_KEY_URL = "link_url";
    /**
     * Intent extra holding the mode number copied into tag; when absent the mode is 0.
     */
    public static final String INTENT_TAG = "INTENT_TAG";
    public static final String GOOD_ID = "GOOD_ID";//商品id
    /**
     * In mode 2, only the value "1" makes the coupon bar visible.
     */
    public static final String GOOD_CHANNEL = "GOOD_CHANNEL";//渠道号
    @BindView(R.id.web)
    BridgeWebView web;
    @BindView(R.id.web_title)
    TextView webTitle;
    @BindView(R.id.web_right_icon)
    ImageView webRightIcon;
    @BindView(R.id.rl_get_coupon)
    RelativeLayout rlGetCoupon;
    @BindView(R.id.web_back)
    ImageView webBack;
    @BindView(R.id.web_layout)
    RelativeLayout webLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Mode from INTENT_TAG. It picks the header styling in initData, and modes 11 and 16 also get
     * fixed header titles in onReceivedTitle.
     */
    int tag = 0;
    /**
     * Address loaded by bindUrl; modes 1 and 4 cut shareId out of it, and the coupon bar opens it.
     */
    private String url;
    /**
     * Scroll distance that switches the header on; with 200, any scrollY above 200 is clamped to
     * 200 before the alpha is computed.
     */
    private int fadingHeight = 200;//渐变高度

    /**
     * True only for modes 0, 1 and 4; while false, the scroll listener leaves the header
     * untouched.
     */
    private boolean isAlpha = false;
    private static final int START_ALPHA = 0;//开始alpha值
    private static final int END_ALPHA = 255;//最终alpha值
    /**
     * Sent with shareType to presenter.getShareUrl; modes 1, 2 and 4 set it, and every other mode
     * leaves it null.
     */
    String shareId;
    /**
     * "1" for task pages, "2" for goods pages and "4" for mode 4; null in the remaining modes.
     */
    String shareType;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_publicwebview;
    }


    /**
     * Left empty; initData reads the intent itself.
     */
    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected WebPresenter createPresenter() {
        return new WebPresenter(this);
    }

    @Override
    protected void initData() {
        try {
            String u_id = SPUtils.getInstance(PublicWebViewActivity.this).getString("u_id", "");
            // Profile stored under "user_" plus the stored u_id; it may be null, which mode 1
            // checks before using it.
            UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getInstance(PublicWebViewActivity.this).getUserInfo("user_" + u_id, UserInfoBean.class);


            initWeb();
            bindUrl();
            tag = getIntent().getIntExtra(INTENT_TAG, 0);
            switch (tag) {
                // Mode 0 keeps the header background hidden and transparent until the page
                // scrolls, and shows no share icon.
                case 0:
                    isAlpha = true;
                    viewBg.setVisibility(View.GONE);
                    viewBg.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvTitle.setVisibility(View.VISIBLE);
                    ivBack.setImageResource(R.mipmap.image_back);
                    ivShare.setVisibility(View.GONE);
                    break;
                case 1://任务详情

                    isAlpha = true;
                    viewBg.setVisibility(View.GONE);
                    viewBg.setBackgroundColor(getResources().getColor(R.color.transparent));
                    ivBack.setImageResource(R.mipmap.image_back);
                    // Hides sharing for user type 1; with no stored profile, the icon keeps
                    // whatever visibility the layout gives it.
                    if (userInfoBean!=null){
                        ivShare.setVisibility(userInfoBean.getUserType()==1? View.GONE:View.VISIBLE);
                    }
                    ivShare.setImageResource(R.mipmap.image_share);

                    LogUtils.e("lee", "带货————————————————    " + url);
                    shareType = "1";
                    // Takes the text between the first '=' and the first '&'; for
                    // "...?taskId=42&share=0" this gives "42". If either character is missing or
                    // '&' comes first, substring throws and the outer catch ends initData.
                    shareId = url.substring(url.indexOf("=") + 1, url.indexOf("&"));

                    Map<String, String> userReadMap = new HashMap<>();
                    userReadMap.put("userId", SPUtils.getInstance(PublicWebViewActivity.this).getString("u_id", ""));
                    userReadMap.put("taskId", shareId);

                    // Reports that this user opened the task, using the id just parsed.
                    presenter.reportUserRead(userReadMap);


                    break;
                case 2://商品详情
                    // The coupon bar is wired up only for channel "1"; other channels leave it as
                    // the layout sets it.
                    if (getIntent().getStringExtra(PublicWebViewActivity.GOOD_CHANNEL).equals("1")) {
                        rlGetCoupon.setVisibility(View.VISIBLE);
                        // Tapping opens url through an ACTION_VIEW intent, so whichever app claims
                        // the link handles it; the Taobao check only changes which log line is
                        // written.
                        rlGetCoupon.setOnClickListener(v -> {
                            LogUtils.e("lee", "打开淘宝   ——————————————    " + url);
                            if (isAppInstalled(PublicWebViewActivity.this, "com.taobao.taobao")) {
                                LogUtils.e("lee", "打开淘宝或者打开自有   ——————————————    " + url);
                                Intent intent1 = new Intent();
                                intent1.setAction("android.intent.action.VIEW");
                                Uri uri1 = Uri.parse(url); // 商品地址
                                intent1.setData(uri1);
                                startActivity(intent1); // 跳转到淘宝
                            } else {
                                LogUtils.e("lee", "打开自有   ——————————————    " + url);
                                Intent intent1 = new Intent();
                                intent1.setAction("android.intent.action.VIEW");
                                Uri uri1 = Uri.parse(url); // 商品地址
                                intent1.setData(uri1);
                                startActivity(intent1);
                            }
                        });
                    }

                    // Mode 2 uses an opaque white header with black icons and takes its share id
                    // from the GOOD_ID extra instead of from the URL.
                    ivBack.setImageResource(R.mipmap.icon_back_black);
                    webLayout.setVisibility(View.VISIBLE);
                    webLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setTextColor(getResources().getColor(R.color.black));
                    ivBack.setImageResource(R.mipmap.icon_back_black);
                    ivShare.setImageResource(R.mipmap.icon_share_black);

                    LogUtils.e("lee", url);
                    LogUtils.e("lee", getIntent().getStringExtra(GOOD_ID));
                    shareType = "2";
                    shareId = getIntent().getStringExtra(GOOD_ID);
                    break;
                // Black header with gold title; onReceivedTitle replaces the page title with a
                // fixed one for this mode.
                case 11://会员权益
                    webLayout.setVisibility(View.VISIBLE);
                    webLayout.setBackgroundColor(Color.parseColor("#000000"));
                    ivBack.setImageResource(R.mipmap.icon_back_jinse);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setTextColor(getResources().getColor(R.color.color_fdd5a1));
                    ivShare.setVisibility(View.GONE);
                    break;
                // Modes 14 and 10 share the white header without a share icon.
                case 14://商城
                case 10://任务详情
                    ivBack.setImageResource(R.mipmap.icon_back_black);
                    webLayout.setVisibility(View.VISIBLE);
                    webLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setTextColor(getResources().getColor(R.color.black));
                    ivShare.setVisibility(View.GONE);
                    break;
                // Modes 12 and 13 use the theme colour and keep the layout's back icon and title
                // colour.
                case 12://成长手册
                case 13://成长动态
                    webLayout.setVisibility(View.VISIBLE);
                    webLayout.setBackgroundColor(getResources().getColor(R.color.color_theme));
                    tvTitle.setVisibility(View.VISIBLE);
                    ivShare.setVisibility(View.GONE);
                    break;
                // Styled the same as mode 11, but without a fixed title.
                case 15://礼品详情
                    webLayout.setVisibility(View.VISIBLE);
                    webLayout.setBackgroundColor(Color.parseColor("#000000"));
                    ivBack.setImageResource(R.mipmap.icon_back_jinse);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setTextColor(getResources().getColor(R.color.color_fdd5a1));
                    ivShare.setVisibility(View.GONE);
                    break;
                case 16://等级规则
                    ivBack.setImageResource(R.mipmap.icon_back_black);
                    webLayout.setVisibility(View.VISIBLE);
                    webLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setTextColor(getResources().getColor(R.color.black));
                    ivShare.setVisibility(View.GONE);
                    break;
                // Like mode 1, except the share icon is never hidden and the share type is "4";
                // the same substring rule applies to url.
                case 4://其他
                    isAlpha = true;
                    viewBg.setVisibility(View.GONE);
                    viewBg.setBackgroundColor(getResources().getColor(R.color.transparent));
                    ivBack.setImageResource(R.mipmap.image_back);
                    ivShare.setImageResource(R.mipmap.image_share);

                    LogUtils.e("lee", "其他  ————————————————    " + url);
                    shareType = "4";
                    shareId = url.substring(url.indexOf("=") + 1, url.indexOf("&"));


                    Map<String, String> userReadMap2 = new HashMap<>();
                    userReadMap2.put("userId", SPUtils.getInstance(PublicWebViewActivity.this).getString("u_id", ""));
                    userReadMap2.put("taskId", shareId);

                    presenter.reportUserRead(userReadMap2);

                    break;
                // Mode 3 and unknown modes keep the layout's header as it is.
                case 3://普通
                    break;
                default:
                    break;
            }
            bindRegister();
            // Runs last, after the mode-specific requests above have been issued.
            presenter.initData(this);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onRequestSucess(BaseBean<ShareBean> bean) {
        try {
            dismiss();
            if (bean.getCode() == 200) {
                if (!TextUtils.isEmpty(bean.getData().getShareUrl())) {
                    ShareUtils.showShareDialog(PublicWebViewActivity.this, bean.getData().getTitle(), bean.getData().getMemo(),
                            bean.getData().getImgUrl(), bean.getData().getShareUrl());
                } else {
                    ToastUtil.toastLong("分享链接不能为空");
                }
            } else if (bean.getCode() == 400) {
                presenter.showErrorPop(PublicWebViewActivity.this, "提醒", "请到我的里面->完成实名认证");
            } else {
                ToastUtil.toastLong(bean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        ToastUtil.toastLong(e.getMessage());
    }

    @Override
    public void onOver() {
        dismiss();
    }


    @SingleClick
    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        // Back first steps through web history and closes the screen only when there is none.
        // Share shows loading, which onRequestSucess, onError or onOver dismisses.
        switch (view.getId()) {
            case R.id.iv_back:
                if (web.canGoBack()) {
                    web.goBack();
                } else {
                    finishActivity();
                }
                break;
            case R.id.iv_share:

                showLoading();

                presenter.getShareUrl(shareType, shareId);

                break;
            default:
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void initWeb() {
        // Cache and history are cleared, and the cache mode below is no-cache, so each opening
        // fetches the page fresh.
        web.clearCache(true);
        web.clearHistory();
        web.requestFocus();
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//允许使用js打开新window
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(true);
        settings.setSupportZoom(false);//不支持缩放
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        // Receives page messages that name no registered handler.
        web.setDefaultHandler(new DefaultHandler());


        // 安卓 5.0 以上不允许加载 Http 和 Https 混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Each override calls super so the bridge client's own URL handling keeps working.
        web.setWebViewClient(new BridgeWebViewClient(web) {
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // API 23+ error callback; shows the error as "code-description".
                ToastUtil.toastLong(error.getErrorCode() + "-" + error.getDescription().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Older error callback; shows the error as "code;description".
                ToastUtil.toastLong(errorCode + ";" + description);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load; no user prompt is shown.
                handler.cancel();
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (url.contains("http://") && url.contains("https://")) {
                    url = url.replace("http://", "https://");
                }
                LogUtils.e("--//--1", url);
                return super.shouldInterceptRequest(view, url);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Unlike the String overload, this one tests and rewrites the url field of the
                // activity, which the coupon bar opens later. The request goes to super as
                // received.
                if (url.contains("http://") && url.contains("https://")) {
                    url = url.replace("http://", "https://");
                }
                LogUtils.e("--//--2", request.getUrl().toString());

                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                // Left to the bridge client, which handles the bridge's own message URLs.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        web.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                try {
                    if (!TextUtils.isEmpty(title) && tvTitle != null) {
                        if (tag == 11) {
                            tvTitle.setText("会员权益");
                        } else if (tag == 16) {
                            tvTitle.setText("会员等级及权益介绍");
                        } else {
                            if (title.length() > 6) {
                                tvTitle.setText(title.substring(0, 6) + "...");
                            } else {
                                tvTitle.setText(title);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        web.setOnKeyListener((view, i, keyEvent) -> {
            // The hardware back key steps back in web history on key down. Returning false
            // otherwise lets the activity handle back and close.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (i == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
                    web.goBack();
                    return true;
                }
            }
            return false;
        });


        web.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Example: scrollY 350 is clamped to 200, so alpha = 0 + 255 * 200 / 200 = 255.
            // Because of the clamp, every scroll past the threshold gives 255 and shows the
            // header.
            if (isAlpha) {
                if (scrollY > fadingHeight) {
                    // 超过渐变高度时按渐变高度计算
                    scrollY = fadingHeight;
                    int alpha = START_ALPHA + (END_ALPHA - START_ALPHA) * (scrollY) / fadingHeight;
                    viewBg.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    viewBg.setBackgroundColor(getResources().getColor(R.color.color_theme));
                    viewBg.setAlpha(alpha);
                } else {

                    // At or below the threshold, the header background and the title are hidden
                    // again.
                    viewBg.setBackgroundColor(getResources().getColor(R.color.transparent));
                    viewBg.setAlpha(0);
                    viewBg.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);
                }
            }
        });

    }


    //重置图片大小
    private void imgReset() {
        // Runs script in the current page that caps every img at full width with automatic height,
        // so pictures fit the view.
        web.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];   " +
                "    img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");

    }


    /**
     * 取得intent的url并转载。
     */
    private void bindUrl() {
        // Loads only when the extra is present and non-empty; an empty value shows a toast and a
        // missing one leaves url null.
        if (getIntent().hasExtra(INTENT_KEY_URL) && getIntent().getStringExtra(INTENT_KEY_URL) != null) {
            url = getIntent().getStringExtra(INTENT_KEY_URL);
            if (!TextUtils.isEmpty(url)) {
                web.loadUrl(url);
            } else {
                ToastUtil.toastShort("url为null");
            }
        }
    }


    /**
     * Last accepted time, shared by the buy, share and apply handlers. With the 2000 ms interval,
     * a buy at t=0 blocks a share at t=1500, but one at t=2100 is accepted.
     */
    private long mLastClickTime = 0;
    public static final long TIME_INTERVAL = 2000L;

    /**
     * 绑定注册响应
     */
    private void bindRegister() {


        //商城h5 购买按钮
        web.registerHandler("goodsBuyClick", (data, function) -> {
            // Parses the page data as ShopInfoBean and passes it under "shopInfoBean" to the
            // order-input screen.
            LogUtils.e("lee", "goodsBuyClick =====   " + data);
            long nowTime = System.currentTimeMillis();
            if (nowTime - mLastClickTime > TIME_INTERVAL) {
                mLastClickTime = nowTime;
                ShopInfoBean shopInfoBean = new Gson().fromJson(data, ShopInfoBean.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("shopInfoBean", shopInfoBean);
                switchActivity(PublicWebViewActivity.this, InputOrderActivity.class, bundle);
            }
        });

        //商城h5 分享按钮
        web.registerHandler("goodsShareClick", (data, function) -> {
            LogUtils.e("lee", "goodsShareClick =====   " + data);
            long nowTime = System.currentTimeMillis();
            if (nowTime - mLastClickTime > TIME_INTERVAL) {
                mLastClickTime = nowTime;
                // Uses the same shareType and shareId as the header button, but shows no loading
                // view first.
                presenter.getShareUrl(shareType, shareId);
            }
        });

        //分享
        web.registerHandler("taskShareClick", (data, function) -> {
            LogUtils.e("lee", "taskShareClick =====   " + data);
            long nowTime = System.currentTimeMillis();
            if (nowTime - mLastClickTime > TIME_INTERVAL) {
                mLastClickTime = nowTime;
                // Same request as goodsShareClick, for task pages, and it is subject to the same
                // shared click interval.
                presenter.getShareUrl(shareType, shareId);
            }
        });

        //实名认证
        web.registerHandler("doApprove", (data, function) -> {
            // Opens real-name verification; this handler is not throttled.
            switchActivity(PublicWebViewActivity.this, RealNameAuthActivity.class, null);
        });

        //媒体认证
        web.registerHandler("doApproveMedia", (data, function) -> {
            // Opens media verification; this handler is not throttled.
            switchActivity(PublicWebViewActivity.this, MyMediumActivity.class, null);
        });


        //邀请商户H5
        web.registerHandler("goBusiness", (data, function) -> {
            // Opens the student screen on page 4; goAnts opens the same screen on page 2.
            Bundle bundle = new Bundle();
            bundle.putInt("defaultPage", 4);
            switchActivity(PublicWebViewActivity.this, MyStudentActivity.class, bundle);
        });

        //实时流量收益规则
        web.registerHandler("goFlow", (data, function) -> {
            // Opens the flow-earnings rules page with the stored user id as a query parameter.
            NavigationUtils.navigationToBanner(PublicWebViewActivity.this,
                    RequestUrlMap.BaseUrl + "static/h5/flow_sy.html?" + "userId=" +
                            SPUtils.getInstance(PublicWebViewActivity.this).getString("u_id", ""));
        });

        //邀请蚂蚁好友规则
        web.registerHandler("goAnts", (data, function) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("defaultPage", 2);
            switchActivity(PublicWebViewActivity.this, MyStudentActivity.class, bundle);
        });

        //普通领取
        web.registerHandler("aplayForTaskClick", (data, function) -> {
            LogUtils.e("lee", "aplayForTaskClick -----   " + data);
            long nowTime = System.currentTimeMillis();
            // The timestamp is updated before parsing, so if the data is malformed the tap still
            // blocks retries for two seconds.
            if (nowTime - mLastClickTime > TIME_INTERVAL) {
                mLastClickTime = nowTime;
                try {
                    // The value of param.adMode picks the path. 0 parses TaskWebDHBean and calls
                    // getTaskApply with its id; anything else parses TaskWebBean, shows the wait
                    // popup and calls getTaskOther.
                    int adMode = new JSONObject(data).getJSONObject("param").getInt("adMode");
                    if (adMode == 0) {
                        TaskWebDHBean taskWebDHBean = new Gson().fromJson(data, TaskWebDHBean.class);
                        presenter.getTaskApply(taskWebDHBean.getParam().getId());
                    } else {
                        TaskWebBean taskWebBean = new Gson().fromJson(data, TaskWebBean.class);
                        presenter.showWaitPopNew();
                        presenter.getTaskOther(taskWebBean.getParam().getId());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


        //pk=跳转订单
        web.registerHandler("jumpTaskDetail_pk", (data, function) -> {
            LogUtils.e("lee", "jumpTaskDetail_pk =====   " + data);
            try {
                // Reads param.orderId and opens the order detail page with share=0, passing 1 as
                // the last argument where jumpTaskDetail_qczj passes 4. A JSON error is only
                // printed.
                String orderId = new JSONObject(data).getJSONObject("param").getString("orderId");
                NavigationUtils.navigationToWebTask(PublicWebViewActivity.this, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + orderId + "&share=0", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        //qczj=跳转任务
        web.registerHandler("jumpTaskDetail_qczj", (data, function) -> {
            LogUtils.e("lee", "jumpTaskDetail_qczj =====   " + data);
            try {
                // Same as jumpTaskDetail_pk except that the last argument is 4.
                String orderId = new JSONObject(data).getJSONObject("param").getString("orderId");
                NavigationUtils.navigationToWebTask(PublicWebViewActivity.this, RequestUrlMap.OrderDetailsURL2 + "?orderTaskId=" + orderId + "&share=0", 4);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });


    }


    private boolean isAppInstalled(Context context, String appPackageName) {
        // Returns false only when getPackageInfo throws NameNotFoundException for the package
        // name.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        boolean installed = true;
        try {
            packageManager.getPackageInfo(appPackageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * 友盟分享回调，必重写
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first, then it goes to UMShareAPI so the share SDK
        // gets results from the apps it launched.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(PublicWebViewActivity.this).onActivityResult(requestCode, resultCode, data);
    }

}
