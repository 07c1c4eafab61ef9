/*
 * A ListView/GridView adapter shows a grid of IndexMcnDTOListBean items, each with a title, reader
 * count and cover image, locked or playable according to the stored membership level. getView
 * inflates or reuses a row, fills it, and attaches two click handlers. Tapping the lock asks a
 * guest to log in, or tells a member without rights to buy access through a WeChat mini program.
 * Tapping the cover opens either a web page or a video detail screen, depending on the item's
 * content type.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.bean.SchoolMcnBean.McnIndexInfoDTOBean.IndexMcnDTOListBean;
import yifan.xiaohongyi.com.framework.utils.SPUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class DischangSchool_ToadyFavoriteAdapter<T> extends BaseAdapter {

  Activity activity;
  List<IndexMcnDTOListBean> data;


  OnListener listener;
  /**
   * Only set by the first constructor; with the listener constructor it stays null.
   */
  Boolean isTourist;


  /**
   * Constructor for screens that need to know whether the user is a guest; no listener is set.
   */
  public DischangSchool_ToadyFavoriteAdapter(Activity activity,
      List<IndexMcnDTOListBean> data,Boolean isTourist) {
    this.activity = activity;
    this.data = data;
    this.isTourist=isTourist;
  }

  /**
   * Constructor that stores a listener and leaves isTourist null, so lock taps always go to the
   * purchase dialog.
   */
  public DischangSchool_ToadyFavoriteAdapter(Activity activity,
      List<IndexMcnDTOListBean> data, OnListener listener) {
    this.activity = activity;
    this.data = data;
    this.listener = listener;
  }

  @Override
  public int getCount() {
    // The row count comes straight from the list passed in, which both constructors require.
    return data.size();
  }

  @Override
  public Object getItem(int position) {
    // Always returns null, so callers must read items from their own list rather than through
    // getItem.
    return null;
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the id.
    return position;
  }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when the list gives no recycled view; the holder rides on the
        // view's tag so reused rows skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.dischangschool_itemgridview_item, null);
            holder = new ViewHolder(convertView);
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Any exception during binding is printed and swallowed, so the row is still returned,
        // possibly only partly filled.
        try {

            holder.tvTitle.setText(data.get(position).getTitle());
            holder.tvStudentsnum.setText(data.get(position).getReadCount());

            GlideUtils.GlideDefaultOblongImage(activity, data.get(position).getImgUrl(), 8, holder.imgLogo);

            // Unlike the music adapter, the membership level is read from SPUtils on every bind,
            // so a stored change shows on the next redraw; a missing key counts as 0, which means
            // locked.
            int vipType = SPUtils.getInstance(activity).getInt("vipType",0);
            if (vipType>0){
                holder.rl_lock.setVisibility(View.GONE);
                holder.icon_play.setVisibility(View.VISIBLE);
            }else {
                holder.rl_lock.setVisibility(View.VISIBLE);
                holder.icon_play.setVisibility(View.GONE);
            }

            // Listeners are reattached on each bind, which replaces the one from the row's
            // previous item when a view is recycled.
            holder.rl_lock.setOnClickListener(new View.OnClickListener() {
              @SingleClick
                @Override
                public void onClick(View v) {

                  // Boolean.TRUE.equals treats a null isTourist as false, so only an explicit true
                  // triggers the login prompt.
                  if (Boolean.TRUE.equals(isTourist)){
                      DialogInstance.showCommonTwoBtnCustomDialog(activity, "登录提示",
                              "您是否登录「示例APP」？", "取消", "确定", true, new DialogInstance.DialogTwoButtonClick() {
                            @Override
                            public void ClickedLeft() {

                            }

                            @Override
                            public void ClickedRight() {
                                    // Confirming login opens LoginActivity with isLogin false and
                                    // finishes the current activity; cancelling does nothing
                                    // further here.
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    intent.putExtra("isLogin", false);
                                  activity.startActivity(intent);
                                  ((Activity)activity).finish();
                            }

                            @Override
                            public void onShowChange(boolean isShow) {

                            }
                        });
                      // Returns so a guest never also sees the purchase dialog.
                      return;
                  }
                    // For logged-in users without rights, the dialog's button opens a WeChat mini
                    // program of the release type through the WeChat SDK.
                    DialogInstance dialogInstance = new DialogInstance();
                    dialogInstance.showPlayerPermissionDialog(activity, true, "目前您暂无该视频播放权限", "请购买", "  “流量直通车”  ", v1 -> {
                        String appId = "YOUR_WECHAT_APP_ID";
                        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        api.sendReq(req);
                    });

                }
            });

            // The handler captures this bind's position, so the click always acts on the item
            // currently shown in the row.
            holder.imgLogo.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // Content type 0 opens getContent as a web page, 1 opens the video detail
                    // screen by id with 0 as its last argument, and any other value does nothing.
                    if (data.get(position).getContentType()==0){
                        NavigationUtils.navigationToHtml(activity,data.get(position).getContent());
                    }else if (data.get(position).getContentType()==1){
                        NavigationUtils.navigationToVideoDetail(activity,data.get(position).getId(),0);
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


        return convertView;
    }


  /**
   * Callback set through the second constructor; getView does not call any of its methods.
   */
  public interface OnListener {
    void onBannerChanged(int position, String data);

    void onClickRight(int position);

    void onClickCategory(int position);

    void onClickTask(int position);

    void onClickGo(int position);

    void onClickMenu(int position);

  }

    /**
     * Holds the five row views that the generated ViewBinding fills in; the constructor binds them
     * as soon as the holder is created.
     */
    class ViewHolder {

        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.rl_lock)
        RelativeLayout rl_lock;
        @BindView(R.id.icon_play)
        ImageView icon_play;
        //标题
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_studentsnum)
        TextView tvStudentsnum;


        ViewHolder(View view) {
            ButterKnife.bind(ViewHolder.this, view);
        }
    }

}
