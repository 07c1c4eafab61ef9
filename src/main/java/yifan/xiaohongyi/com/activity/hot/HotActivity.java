/*
 * Shows hot content as a tab strip over a pager, plus three radio buttons, and broadcasts each
 * user choice on the default EventBus as an android.os.Message. The what field carries the radio
 * choice (30, 31 or 32), and arg1 carries the selected tab mapped to a category number (tab 0 → 5,
 * tab 1 → 4, tab 2 → 3). Subscribers on the bus decide what to load. Pager and tab setup is
 * delegated to HotPresenter in initData, and select keeps the radio highlight in step with the
 * last message posted.
 */
package yifan.xiaohongyi.com.activity.hot;

import android.content.Intent;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.tablayout.TabLayout46;

public class HotActivity extends BaseActivity<HotPresenter> implements CallBackListener<BaseBean> {
  @BindView(R.id.common_back)
  ImageView commonBack;
  @BindView(R.id.search_et)
  TextView searchEt;
  @BindView(R.id.common_search_layout)
  LinearLayout commonSearchLayout;
  @BindView(R.id.common_title)
  TextView commonTitle;
  @BindView(R.id.common_right)
  TextView commonRight;
  @BindView(R.id.radio1)
  TextView radio1;
  @BindView(R.id.radio2)
  TextView radio2;
  @BindView(R.id.radio3)
  TextView radio3;
  @BindView(R.id.common_right_iv)
  ImageView commonRightIv;
  @BindView(R.id.common_layout_right)
  LinearLayout commonLayoutRight;
  @BindView(R.id.common_layout)
  RelativeLayout commonLayout;
  @BindView(R.id.tabLayout)
  TabLayout46 tabLayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  /**
   * Category read from the launching intent under HOT_TYPE. It is replaced in initData and can
   * become null there.
   */
  String type = "0";

  @Override
  protected void parseArgumentsFromIntent(Intent intent) {

  }

  @Override
  protected String setTitle() {
    return null;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_hot;
  }

  @Override
  protected void initData() {
    // A missing or empty extra leaves type null or empty, so the presenter gets the default "5",
    // which is the same value tab 0 maps to below.
    type = getIntent().getStringExtra("HOT_TYPE");
    presenter.initViewData(this, viewPager, tabLayout, commonTitle, TextUtils.isEmpty(type) ? "5" : type,new VipEquityPagerAdapter(getSupportFragmentManager()));
    tabLayout.setOnTabSelectedListener(new TabLayout46.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout46.Tab tab) {
        // Switching tabs resets the radio choice. what is currentPosition (30 unless reassigned,
        // the same code radio1 sends), and select(0) highlights the first radio. For example,
        // picking tab 2 posts what=30, arg1=3.
        Message msg=new Message();
        msg.what=currentPosition;
        // A tab position outside 0 to 2 matches no case and leaves arg1 at its default of 0.
        switch (tab.getPosition()) {
          case 0:
            msg.arg1=5;
            break;
          case 1:
            msg.arg1=4;
            break;
          case 2:
            msg.arg1=3;
            break;
        }
        EventBus.getDefault().post(msg);
        select(0);
      }

      @Override
      public void onTabUnselected(TabLayout46.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout46.Tab tab) {

      }
    });
  }

  @Override
  protected HotPresenter createPresenter() {
    return new HotPresenter(this);
  }

  int currentPosition=30;
  /**
   * Back finishes the screen. Each radio posts a message whose what identifies the radio and whose
   * arg1 comes from the current tab, then moves the highlight. For example, with tab 1 selected,
   * tapping radio3 posts what=32, arg1=4 and highlights radio3.
   */
  @OnClick({R.id.common_back, R.id.radio1, R.id.radio2, R.id.radio3})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.common_back:
        finishActivity();
        break;
      case R.id.radio1:
        Message msg=new Message();
        msg.what=30;
        switch (tabLayout.getSelectedTabPosition()) {
          case 0:
            msg.arg1=5;
            break;
          case 1:
            msg.arg1=4;
            break;
          case 2:
            msg.arg1=3;
            break;
        }
        EventBus.getDefault().post(msg);
        select(0);

        break;
      case R.id.radio2:
        Message msg2=new Message();
        msg2.what=31;
        switch (tabLayout.getSelectedTabPosition()) {
          case 0:
            msg2.arg1=5;
            break;
          case 1:
            msg2.arg1=4;
            break;
          case 2:
            msg2.arg1=3;
            break;
        }
        EventBus.getDefault().post(msg2);
        select(1);
        break;
      case R.id.radio3:
        Message msg3=new Message();
        msg3.what=32;
        switch (tabLayout.getSelectedTabPosition()) {
          case 0:
            msg3.arg1=5;
            break;
          case 1:
            msg3.arg1=4;
            break;
          case 2:
            msg3.arg1=3;
            break;
        }
        EventBus.getDefault().post(msg3);
        select(2);
        break;
    }
  }

  /**
   * Gives the radio at position (0 to 2) white text and the bg_update_version background. The
   * other two get color_666666 text and the bg_update_version_line background. Any other position
   * changes nothing.
   */
  public void select(int position) {
    switch (position) {
      case 0:
        radio1.setTextColor(getResources().getColor(R.color.white));
        radio2.setTextColor(getResources().getColor(R.color.color_666666));
        radio3.setTextColor(getResources().getColor(R.color.color_666666));
        radio1.setBackgroundResource(R.drawable.bg_update_version);
        radio2.setBackgroundResource(R.drawable.bg_update_version_line);
        radio3.setBackgroundResource(R.drawable.bg_update_version_line);
        break;
      case 1:
        radio1.setTextColor(getResources().getColor(R.color.color_666666));
        radio2.setTextColor(getResources().getColor(R.color.white));
        radio3.setTextColor(getResources().getColor(R.color.color_666666));
        radio1.setBackgroundResource(R.drawable.bg_update_version_line);
        radio2.setBackgroundResource(R.drawable.bg_update_version);
        radio3.setBackgroundResource(R.drawable.bg_update_version_line);
        break;
      case 2:
        radio1.setTextColor(getResources().getColor(R.color.color_666666));
        radio2.setTextColor(getResources().getColor(R.color.color_666666));
        radio3.setTextColor(getResources().getColor(R.color.white));
        radio1.setBackgroundResource(R.drawable.bg_update_version_line);
        radio2.setBackgroundResource(R.drawable.bg_update_version_line);
        radio3.setBackgroundResource(R.drawable.bg_update_version);
        break;
    }
  }

  /**
   * Results delivered through these callbacks are ignored in this class.
   */
  @Override
  public void onRequestSucess(BaseBean baseBean) {

  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onOver() {

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Runs after the base class's teardown, so the activity stops receiving bus events as it is
    // destroyed.
    EventBus.getDefault().unregister(this);
  }

}
