/*
 * Loads a school index list and keeps user-related values in SPUtils. initView stores the
 * activity, list, refresh layout and user id, sets a layout manager, then starts mergeData and
 * getUserCenterData side by side. mergeData builds the adapter using the vipType saved in SPUtils,
 * and getUserCenterData saves the fetched vipType and pushes it into the adapter if one exists, so
 * the list ends up with the fetched type whichever response arrives first. On a flagged first
 * login the user-center response also syncs the JMessage nickname and, if it is missing, the
 * avatar. Two private helpers post the saved user's identifiers and store returned permission
 * codes.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.activity.main.adapter.DischangSchoolAdapter;
import yifan.xiaohongyi.com.bean.SchoolMcnBean;
import yifan.xiaohongyi.com.bean.UserCenterBean;
import yifan.xiaohongyi.com.bean.UserInfoBean;
import yifan.xiaohongyi.com.bean.UserPermissionBean;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.LinearLayoutManager;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class DischangeSchoolPresenter extends BasePresenter<CallBackListener<BaseBean>> {
    RecyclerView recycler;
    Activity activity;
    String userId;
    DischangSchoolAdapter adapter;
    SmartRefreshLayout smartRefreshLayout;
    public DischangeSchoolPresenter(CallBackListener mView) {
        super(mView);
    }

    public void initView(Activity acticicty, RecyclerView recycler, SmartRefreshLayout smartRefreshLayout, String userId) {
        this.activity=acticicty;
        this.recycler=recycler;
        this.userId=userId;
        this.smartRefreshLayout=smartRefreshLayout;
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycler.setLayoutManager(manager);
        // The two requests are independent and can complete in either order. vipType is shared
        // through SPUtils and the adapter field to reconcile them.
        mergeData();
        getUserCenterData(userId);

    }

    public void getUserCenterData(String userid) {
        // An empty id skips the request entirely, and userid must not be null.
        if(userid.isEmpty())
            return;
        addSubscription(mApiService.getUserCenter(userid), new Observer<BaseBean<UserCenterBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<UserCenterBean> baseBean) {
                try {
                    if(baseBean.getCode()==200){
                        // The value is saved before the adapter check, so an adapter built later
                        // in mergeData reads the fresh vipType.
                        SPUtils.getInstance(activity).saveInt("vipType",baseBean.getData().getVipType());
                        if (adapter!=null){
                            adapter.notifyVIPDataSetChanged(baseBean.getData().getVipType());
                        }
                        // The isFirstLogin flag is cleared right after the nickname update is
                        // requested, whether or not a JMessage user exists, so this sync runs once
                        // per time the flag is set.
                        if (SPUtils.getInstance(activity).getBoolean("isFirstLogin",false)){
                            UserInfo myInfo = JMessageClient.getMyInfo();

                            //修改昵称
                            if (myInfo!=null){
                                myInfo.setNickname(baseBean.getData().getNickName());
                                JMessageClient.updateMyInfo(UserInfo.Field.nickname, myInfo, new BasicCallback() {
                                    @Override
                                    public void gotResult(int responseCode, String responseMessage) {

                                    }
                                });
                            }
                            SPUtils.getInstance(activity).saveBoolean("isFirstLogin",false);
                            // The avatar is only uploaded when the JMessage profile has none.
                            // Glide loads the picture as a Bitmap, and compressImage writes it to
                            // a file that updateUserAvatar then sends.
                            if (myInfo!=null && myInfo.getAvatar()==null){
                                Glide.with(activity)
                                        .load(baseBean.getData().getUserPicurl()).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        JMessageClient.updateUserAvatar(compressImage(resource), new BasicCallback() {
                                            @Override
                                            public void gotResult(int responseCode, String responseMessage) {

                                            }
                                        });
                                    }

                                });
                            }
                        }
                    }
                    else if (baseBean.getCode()==500){
                        // Code 500 is treated as an expired session: a toast is shown,
                        // LoginActivity is opened and this activity is finished. Other non-200
                        // codes are ignored.
                        Intent intent=new Intent(activity, LoginActivity.class);
                        ToastUtil.toastLong("用户信息已过期，请重新登录");
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }catch (Exception e){e.printStackTrace();}

            }

            @Override
            public void onError(Throwable e) {
                // Only errors reach the view here; onComplete does not call onOver.
                mView.onError(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * Each field re-reads the UserInfoBean saved in SPUtils under "user_" + userId, and a null
     * openId is sent as an empty string. Any exception while building the JSON body is printed,
     * and then no request is made.
     */
    private void getMsnOrder() {
        try {
            if(userId.isEmpty())
                return;
            JSONObject object = new JSONObject();
            object.put("openId", SPUtils.getInstance(activity).getUserInfo("user_" + userId, UserInfoBean.class).getOpenId() == null ? "" : SPUtils.getInstance(activity).getUserInfo("user_" + userId, UserInfoBean.class).getOpenId());
            object.put("mobile", SPUtils.getInstance(activity).getUserInfo("user_" + userId, UserInfoBean.class).getMobile());
            object.put("userId", SPUtils.getInstance(activity).getUserInfo("user_" + userId, UserInfoBean.class).getUserId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            addSubscription(mApiService.getMsnOrder(body), new Observer<BaseBean<UserPermissionBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseBean<UserPermissionBean> loginBaseBean) {
                    // On a non-200 code the previously stored orderType is left unchanged.
                    if (loginBaseBean.getCode() != 200) {
                        return;
                    }
                    try {
                        // A fixed message text maps to 0. Otherwise perCode is parsed as an int,
                        // and a parse failure or missing data also stores 0 through the catch.
                        if(loginBaseBean.getMessage().equalsIgnoreCase("未找到订单数据")){
                            SPUtils.getInstance(activity).saveInt("orderType",0);
                        }
                        else{
                            SPUtils.getInstance(activity).saveInt("orderType",Integer.parseInt(loginBaseBean.getData().getPerCode()));
                        }
                    }catch (Exception e){
                        SPUtils.getInstance(activity).saveInt("orderType",0);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Works like getMsnOrder but calls getMsnorderKecheng and writes its result under
     * orderType_kecheng.
     */
    private void getMsnOrderKecheng() {
        try {
            if(userId.isEmpty())
                return;
            JSONObject object = new JSONObject();
            object.put("openId", SPUtils.getInstance(activity).getUserInfo("user_" + userId, UserInfoBean.class).getOpenId() == null ? "" : SPUtils.getInstance(activity).getUserInfo("user_" + userId, UserInfoBean.class).getOpenId());
            object.put("mobile", SPUtils.getInstance(activity).getUserInfo("user_" + userId, UserInfoBean.class).getMobile());
            object.put("userId", SPUtils.getInstance(activity).getUserInfo("user_" + userId, UserInfoBean.class).getUserId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
            addSubscription(mApiService.getMsnorderKecheng(body), new Observer<BaseBean<UserPermissionBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }
                @Override
                public void onNext(BaseBean<UserPermissionBean> loginBaseBean) {
                    if (loginBaseBean.getCode() != 200) {
                        return;
                    }
                    try {
                        if(loginBaseBean.getMessage().equalsIgnoreCase("未找到订单数据")){
                            SPUtils.getInstance(activity).saveInt("orderType_kecheng",0);
                        }
                        else{
                            SPUtils.getInstance(activity).saveInt("orderType_kecheng",Integer.parseInt(loginBaseBean.getData().getPerCode()));
                        }
                    }catch (Exception e){
                        SPUtils.getInstance(activity).saveInt("orderType_kecheng",0);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }catch (Exception e){e.printStackTrace();}
    }


    /**
     * Fetches the school index and replaces the list adapter with a new one built from it. vipType
     * defaults to 0 when none has been saved yet.
     */
    private void mergeData() {
        addSubscription(mApiService.getSchoolIndex(), new Observer<BaseBean<SchoolMcnBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<SchoolMcnBean> stringBaseBean) {
                try{
                    if(stringBaseBean.getCode()!=200){
                        smartRefreshLayout.finishRefresh();
                        return;
                    }
                    int vipType = SPUtils.getInstance(activity).getInt("vipType", 0);

                    // Each call assigns a new adapter, so the adapter field that getUserCenterData
                    // updates is always the one currently shown.
                    adapter = new DischangSchoolAdapter(activity,null,stringBaseBean.getData(),vipType);
                    recycler.setAdapter(adapter);
                    // Also stopped on a non-200 response and on a request error.
                    smartRefreshLayout.finishRefresh();
                }catch (Exception e){e.printStackTrace();}

            }

            @Override
            public void onError(Throwable e) {
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Encodes the bitmap as JPEG at quality 100 into memory, then writes the bytes to a fixed file
     * name in the external storage root, overwriting any earlier one. Write failures are only
     * printed, and the same File is returned either way.
     */
    public File compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();//创建一个ByteArrayOutputStream来接收转换来的二进制数据流
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//将bitmap转化为二进制输出流
        File file = new File(Environment.getExternalStorageDirectory(), "redAntHead.png");//创建文件
        try {
            FileOutputStream fos =  new FileOutputStream(file);//输出流
            try {
                fos.write(baos.toByteArray());//写数据
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Log.d("=-=-=-=-=-", "compressImage: "+file);
        return file;
    }

}
