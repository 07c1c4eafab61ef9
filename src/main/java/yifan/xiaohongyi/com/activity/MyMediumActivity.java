/*
 * Shows the user's media screen. It builds a MyMediumPresenter around a DouYin open API handle,
 * lets the presenter fill two RecyclerViews and the header, and switches among three categories
 * through the tab layouts, keeping one underline visible. Request results come back through the
 * CallBackListener methods, which close the loading dialog and the pull-to-refresh spinner and
 * show or hide llPass from the isReal list. While the activity lives it is registered on the
 * default EventBus: one event reloads the list, and message code 21 carries a JSON token response
 * whose access_token and open_id drive three background GET requests to open.douyin.com, whose
 * bodies are only logged. parserInputStream turns those response bodies into strings.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.presenter.MyMediumPresenter;
import yifan.xiaohongyi.com.bean.MyMediumBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

//我的媒体
public class MyMediumActivity extends BaseActivity<MyMediumPresenter> implements CallBackListener<BaseBean<MyMediumBean>> {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.common_layout_right)
    LinearLayout commonLayoutRight;
    @BindView(R.id.common_right)
    TextView commonRight;
    @BindView(R.id.common_right_iv)
    ImageView commonRightIv;
    @BindView(R.id.common_search_layout)
    LinearLayout commonSearchLayout;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.live)
    TextView live;
    @BindView(R.id.liveLayout)
    LinearLayout liveLayout;
    @BindView(R.id.liveLines)
    View liveLines;
    /**
     * Visible only after a successful response whose isReal list is non-empty.
     */
    @BindView(R.id.ll_pass)
    LinearLayout llPass;
    /**
     * Pull-to-refresh container: load-more is turned off in initData, and the spinner is ended
     * only in onError and onOver.
     */
    @BindView(R.id.media_swiper)
    SmartRefreshLayout mediaSwiper;
    @BindView(R.id.picLayout)
    LinearLayout picLayout;
    @BindView(R.id.picLines)
    View picLines;
    @BindView(R.id.picture)
    TextView picture;
    @BindView(R.id.recyclerBottom)
    RecyclerView recyclerBottom;
    @BindView(R.id.recycler_top)
    RecyclerView recyclerTop;
    @BindView(R.id.search_et)
    TextView searchEt;
    @BindView(R.id.video)
    TextView video;
    @BindView(R.id.videoLayout)
    LinearLayout videoLayout;
    @BindView(R.id.videoLines)
    View videoLines;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mymedium;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {

    }

    @Override
    protected MyMediumPresenter createPresenter() {
        // The factory is initialised with this config before create is called, so the handle the
        // presenter receives is built from it and tied to this activity.
        DouYinOpenConfig config = new DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY");
        DouYinOpenApiFactory.init(config);
        //创建设置参数的居柄
        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(this);
        return new MyMediumPresenter(this, douYinOpenApi);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        // Registration is paired with unregister in onDestroy; without it onEvent would never
        // receive UPDATE_MEDIA or code 21 messages.
        EventBus.getDefault().register(this);
        mediaSwiper.setEnableLoadMore(false);
        mediaSwiper.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads the list; the spinner stops in onOver or onError, never in
                // onRequestSucess.
                presenter.getMyMediumList();
            }
        });
        // The dialog opened here is closed by dismiss in onRequestSucess or onError.
        showLoading();
        presenter.initViewData(this, recyclerBottom, recyclerTop, commonTitle, commonLayout, commonBack, llPass);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) looks the views up in the activity's window, so it relies on the
        // layout being in place once super.onCreate returns.
        ButterKnife.bind(this);
    }

    @SingleClick
    @OnClick({R.id.common_back, R.id.videoLayout, R.id.liveLayout, R.id.picLayout})
    public void onViewClicked(View view) {
        // Each tab passes its index to presenter.switchData (video 0, live 1, picture-and-text 2)
        // and shows only its own underline; the back arrow finishes the activity.
        switch (view.getId()) {
            case R.id.common_back:
                finishActivity();
                break;
            case R.id.videoLayout:
                //视频
                presenter.switchData(0);
                videoLines.setVisibility(View.VISIBLE);
                liveLines.setVisibility(View.GONE);
                picLines.setVisibility(View.GONE);
                break;
            case R.id.liveLayout:
                //直播
                presenter.switchData(1);
                videoLines.setVisibility(View.GONE);
                liveLines.setVisibility(View.VISIBLE);
                picLines.setVisibility(View.GONE);
                break;
            case R.id.picLayout:
                //图文
                presenter.switchData(2);
                videoLines.setVisibility(View.GONE);
                liveLines.setVisibility(View.GONE);
                picLines.setVisibility(View.VISIBLE);
                break;
        }
    }


    //成功
    @Override
    public void onRequestSucess(BaseBean<MyMediumBean> entity) {
        // Any code other than 200 dismisses the loading dialog and returns early, so llPass keeps
        // its previous visibility.
        if (entity.getCode() != 200) {
            dismiss();
            return;
        }
        //审核
        if (entity.getData().getIsReal().size() == 0) {
            // Example: an isReal list of size 0 hides llPass; a list of size 2 takes the else
            // branch and shows it.
            llPass.setVisibility(View.GONE);
        } else {
            llPass.setVisibility(View.VISIBLE);
        }

        dismiss();
    }

    //失败
    @Override
    public void onError(Throwable error) {
        // A failure closes both the pull spinner and the dialog opened in initData, and llPass
        // keeps whatever visibility it had.
        mediaSwiper.finishRefresh();
        dismiss();
    }

    @Override
    public void onOver() {
        // Only the refresh spinner is ended here; the loading dialog is closed by onRequestSucess
        // or onError.
        mediaSwiper.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // EventBus throws if the same subscriber registers twice, so the register in initData must
        // stay one-to-one with this call.
        EventBus.getDefault().unregister(this);
    }

    // 此方法是用来接收其他Activity发来的事件的
    @Subscribe
    public void onEvent(Message eventbus) {
        LogUtils.i("---", "MyEventBusModel");
        // @Subscribe uses EventBus's default POSTING mode, so this runs on whichever thread posted
        // the Message; the network work below is moved onto new threads.
        switch (eventbus.what) {
            case EventBusConstant.UPDATE_MEDIA:
                presenter.getMyMediumList();
                break;
            case 21:
                try {
                    // Code 21 expects a Bundle with a "result" string whose "data" field is itself
                    // a JSON string holding access_token, refresh_token and open_id; a missing key
                    // throws JSONException and the catch below abandons the whole case.
                    String result = eventbus.getData().getString("result");
                    Log.i("test", "接受到抖音返回的信息");
                    JSONObject jsonObject = new JSONObject(result);
                    String jSondata = jsonObject.getString("data");
                    JSONObject json = new JSONObject(jSondata);
                    String tk = json.getString("access_token");
                    // The refresh token value is discarded, but getString still throws when the
                    // key is absent.
                    json.getString("refresh_token");
                    String openid = json.getString("open_id");
                    //获取fans粉丝数
                    new Thread(() -> {
                        try {
                            // tk and openid are captured by each of the three lambdas; the
                            // requests run in parallel on separate threads, with no ordering or
                            // joining between them.
                            String url1 = "https://open.douyin.com/fans/data/?access_token=" + tk + "&open_id=" + openid + "";
                            // Only the part before '?' is logged, so the token and open_id in the
                            // query never reach the log.
                            Log.i("test", "url=" + url1.substring(0, url1.indexOf('?')));
                            URL uri = new URL(url1);
                            HttpURLConnection Connection1 = (HttpURLConnection) uri.openConnection();
                            Connection1.setRequestMethod("GET");
                            Connection1.connect();
                            //设置连接超时为20秒
                            Connection1.setConnectTimeout(20000);
                            // getResponseCode completes the request; a non-200 status is dropped
                            // without logging, and only 200 bodies are read and logged.
                            int responseCode = Connection1.getResponseCode();
                            if (responseCode == 200) {
                                InputStream inputStream = Connection1.getInputStream();
                                String jsonString1 = parserInputStream(inputStream);
                                Log.i("test", "获取用户粉丝数=" + jsonString1);

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }).start();
                    //关注列表
                    new Thread(() -> {
                        try {
                            // Asks for the first page: count=10 entries starting at cursor 0.
                            String url2 = "https://open.douyin.com/following/list/?access_token=" + tk + "&open_id=" + openid + "&count=10&cursor=0";
                            URL uri = new URL(url2);
                            HttpURLConnection Connection2 = (HttpURLConnection) uri.openConnection();
                            Connection2.setRequestMethod("GET");
                            Connection2.connect();
                            //设置连接超时为20秒
                            Connection2.setConnectTimeout(20000);
                            int responseCode = Connection2.getResponseCode();
                            if (responseCode == 200) {
                                InputStream inputStream = Connection2.getInputStream();
                                String jsonString2 = parserInputStream(inputStream);
                                Log.i("test", "关注列表=" + jsonString2);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }).start();
                    //用户信息
                    new Thread(() -> {
                        try {
                            String url3 = "https://open.douyin.com/oauth/userinfo/?access_token=" + tk + "&open_id=" + openid + "";
                            URL uri = new URL(url3);
                            HttpURLConnection Connection3 = (HttpURLConnection) uri.openConnection();
                            Connection3.setRequestMethod("GET");
                            Connection3.connect();
                            //设置连接超时为20秒
                            Connection3.setConnectTimeout(20000);
                            int responseCode = Connection3.getResponseCode();
                            if (responseCode == 200) {
                                InputStream inputStream = Connection3.getInputStream();
                                String jsonString3 = parserInputStream(inputStream);
                                Log.i("test", "用户信息=" + jsonString3);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }).start();
                } catch (Exception e) {
                    // Any exception from reading or parsing the message is only printed, and the
                    // event is otherwise ignored.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }


    //异步GET请求，结果写入返回的map
    private Map httpGet(String url) {
        // The map is returned at once, before the worker thread runs; "result" is put in later,
        // and only on a 200 answer, so a caller reading it straight away sees it empty.
        Map<String, String> map = new HashMap<>();
        new Thread(() -> {
            try {
                String url1 = url;
                URL uri = new URL(url1);
                HttpURLConnection Connection1 = (HttpURLConnection) uri.openConnection();
                Connection1.setRequestMethod("GET");
                Connection1.connect();
                //设置连接超时为20秒
                Connection1.setConnectTimeout(20000);
                int responseCode = Connection1.getResponseCode();
                if (responseCode == 200) {
                    InputStream inputStream = Connection1.getInputStream();
                    String jsonString1 = parserInputStream(inputStream);
                    map.put("result", jsonString1);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
        return map;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode, so any result that returns RESULT_OK has
        // its data Uri logged.
        switch (resultCode) {
            case RESULT_OK:
                Uri uri = data.getData();
                Log.i("test", "url=" + uri);
                break;
            default:
                break;
        }
    }

    /**
     * inputStream转换为字符串
     */
    public static String parserInputStream(InputStream is) throws IOException {
        // InputStreamReader uses the platform default charset, and readLine drops line
        // terminators, so a multi-line body is joined with no separators; for JSON this only
        // removes whitespace between tokens.
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader br = new BufferedReader(isr);
        StringWriter sw = new StringWriter();
        String line;
        while ((line = br.readLine()) != null) {
            sw.write(line);
        }
        // Closing the BufferedReader also closes the wrapped reader and the connection's input
        // stream; closing the StringWriter has no effect on the result.
        br.close();
        sw.close();
        return sw.toString();
    }
}
