/*
 * Fetches video details for a view callback, and fetches share data for a video and opens a share
 * dialog with it. initViewData must be called before getShareUrl, because that call reads the user
 * id from preferences through the stored activity and shows the dialog on it.
 */
package yifan.xiaohongyi.com.activity.hot;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import yifan.xiaohongyi.com.activity.web.bean.ShareBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.utils.ShareUtils;

public class DetailPresenter extends BasePresenter<CallBackListener<BaseBean<DetailBean>>> {
  private Activity mActivity;

  public DetailPresenter(CallBackListener<BaseBean<DetailBean>> view) {
    super(view);
  }

  public void initViewData(Activity activity) {
    mActivity = activity;
  }

  /**
   * Each emitted response goes to onRequestSucess whatever its code, and a failed request goes to
   * onError. Completion does nothing.
   */
  public void loadData(String id) {
    addSubscription(mApiService.getVideoDetails(id), new Observer<BaseBean<DetailBean>>() {

      @Override
      public void onSubscribe(Disposable d) {
      }

      @Override
      public void onNext(BaseBean<DetailBean> baseBean) {

        mView.onRequestSucess(baseBean);
      }

      @Override
      public void onError(Throwable e) {
        mView.onError(e);
      }

      @Override
      public void onComplete() {

      }
    });
  }

  public void getShareUrl(String charmId) {

    // The user id comes from the u_id preference, or an empty string if none is stored.
    addSubscription(mApiService.getShareData(charmId,"3", SPUtils.getInstance(mActivity).getString("u_id", "")), new Observer<BaseBean<ShareBean>>() {

      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(BaseBean<ShareBean> baseBean) {

        // Only a 200 code opens the share dialog. Any other code, and any request error (handled
        // below), ends with no feedback to the user.
        if (baseBean.getCode() == 200){
          ShareUtils.showShareDialog(mActivity,baseBean.getData().getTitle(),baseBean.getData().getMemo(),baseBean.getData().getImgUrl(),baseBean.getData().getShareUrl());
        }
      }

      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onComplete() {

      }
    });
  }

}
