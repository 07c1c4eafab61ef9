/*
 * Launches the release build of a WeChat mini program when the purchase dialog's button is
 * clicked. It uses the adapter context, reached through the item listener.
 */
package yifan.xiaohongyi.com.framework.view.banner;

import android.view.View;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

class WxMiniProgramClickListener implements View.OnClickListener {

    final ItemClickListener itemClickListener;

    WxMiniProgramClickListener(final ItemClickListener itemClickListener) {
        super();
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View view) {
        // A new API object is made on every click from the adapter's context and is used once for
        // sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(this.itemClickListener.adapter.context, "YOUR_WX_APP_ID");//appId
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";  // 小程序原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//（可选）0表示正式版，1表示测试版，2表示体验版
        api.sendReq(req);

    }
}
