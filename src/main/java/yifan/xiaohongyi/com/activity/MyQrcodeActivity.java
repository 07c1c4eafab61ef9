/*
 * Displays an invitation QR code built from the "code" extra, with an avatar set in as its centre
 * logo, plus the nickname and a save button that stores a picture of the whole scrollable card.
 * parseArgumentsFromIntent reads the extras and registers the activity on the default EventBus.
 * initData then does one of two things: it builds the code at once with the bundled default head,
 * or it starts an avatar download and leaves the build to onEvent. onEvent turns the delivered
 * bitmap into the QR on the UI thread, and onDestroy unregisters so no later message reaches a
 * destroyed activity.
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.utils.FileUtils;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.utils.EventBusConstant;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.QrCodeUtil;

public class MyQrcodeActivity extends BaseActivity {
    @BindView(R.id.common_back)
    ImageView commonBack;
    @BindView(R.id.common_layout)
    RelativeLayout commonLayout;
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.qrcode_head)
    OvalImageView qrcodeHead;
    @BindView(R.id.qrcode_code)
    ImageView qrcodeCode;
    @BindView(R.id.qrcode_nickname)
    TextView qrcodeNickname;
    @BindView(R.id.qrcode_btn)
    TextView qrcodeBtn;
    @BindView(R.id.qrcode_scroll)
    ScrollView qrcodeScroll;

    /**
     * Filled from the intent extras. selfCode is appended to the invite address that the QR
     * encodes, and headUrl may arrive as a relative path that initData completes.
     */
    String selfCode;
    String nickName;
    String headUrl;

    /**
     * Latest generated QR bitmap, replaced on every build.
     */
    Bitmap bitmapQrcode;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        // getExtras returns null when the intent carries no extras, so callers must always supply
        // a bundle.
        selfCode = bundle.getString("code");
        nickName = bundle.getString("nickname");
        headUrl = bundle.getString("head");
        // The guard matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected String setTitle() {
        return "我的二维码";
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        commonBack.setImageResource(R.mipmap.icon_back_black);
        commonTitle.setText("我的二维码");
        if (!TextUtils.isEmpty(headUrl)) {
            // Any value containing "http" anywhere is kept as is. For example, "avatar/1.png" gets
            // the file host prefix prepended, while a full URL passes through unchanged.
            if (!headUrl.contains("http")) {
                headUrl = "https://files.example/" + headUrl;
            }
            // The dialog stays up until onEvent or onDestroy calls dismiss.
            showLoading();
            // the loaded bitmap arrives through onEvent
            FileUtils.getBitmap(headUrl);
        } else {
            // With no avatar, the QR is built synchronously with the bundled default head as its
            // logo, so no event is awaited.
            bitmapQrcode  = QrCodeUtil.createQRCodeWithLogo("https://api.example/share/invite/" +
                    selfCode, BitmapFactory.decodeResource(getResources(), R.mipmap.icon_default_head));
            qrcodeCode.setImageBitmap(bitmapQrcode);
        }
        LogUtils.e("--//--", "headUrl= " + headUrl);
        qrcodeNickname.setText(nickName);
        // The round avatar view is loaded separately through Glide, even when headUrl is empty.
        GlideUtils.GlideDefaultCircleImage(this, headUrl, 0, qrcodeHead);
    }

    @OnClick({R.id.common_back, R.id.qrcode_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back:
                finish();
                break;
            case R.id.qrcode_btn:
                // Captures the full content height of the scroll view, not just the part on
                // screen.
                FileUtils.saveBitmap(this, scrollViewScreenShot(qrcodeScroll));
                break;
        }
    }

    @Subscribe
    public void onEvent(Message message) {
        if (message.what == EventBusConstant.URL_TO_BITMAP) {
            // EventBus delivers on the posting thread by default, which may be a background
            // loader, so the view update is moved to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    bitmapQrcode  = QrCodeUtil.createQRCodeWithLogo(
                            "https://api.example/share/invite/" +
                            selfCode, (Bitmap) message.obj);
                    qrcodeCode.setImageBitmap(bitmapQrcode);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 滚动截屏
     */
    public Bitmap scrollViewScreenShot(ScrollView scrollView) {
        // A ScrollView hosts a single child, so h becomes the full content height; for example, a
        // 2400 px card in a 1200 px viewport gives a bitmap 2400 px tall.
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

}
