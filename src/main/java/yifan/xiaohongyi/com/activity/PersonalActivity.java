/*
 * A user's personal page, the older arrangement of PersonalActivityNew (extra "userId"): header image,
 * avatar, name, level badge, rating, flow value, introduction, media accounts (with "more" when there
 * are over three), the first five ants, and two tabs (浏览任务 / 发布任务) whose pages are
 * PersonFragment, inside a StickyNavLayout3 instead of the new collapsing toolbar. The data comes
 * from GET /my/my/getMyDetailInfo (PersonalPresenter).
 */
package yifan.xiaohongyi.com.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.adapter.PersonalAdapter;
import yifan.xiaohongyi.com.activity.adapter.VipEquityPagerAdapter;
import yifan.xiaohongyi.com.activity.fragment.PersonFragment;
import yifan.xiaohongyi.com.activity.presenter.PersonalPresenter;
import yifan.xiaohongyi.com.activity.search.RecyclerViewNoBugLinearLayoutManager;
import yifan.xiaohongyi.com.bean.MyDetailsBean;
import yifan.xiaohongyi.com.framework.BaseActivity;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.framework.view.OvalImageView;
import yifan.xiaohongyi.com.framework.view.RatingBar;
import yifan.xiaohongyi.com.framework.view.StickyNavLayout3;
import yifan.xiaohongyi.com.utils.GlideUtils;

/**
 * CallBackListener receives the detail request's reply. OnClickListener serves the two tab labels,
 * the back icon and the more-media link.
 */
public class PersonalActivity extends BaseActivity<PersonalPresenter> implements CallBackListener<BaseBean>, View.OnClickListener {

    ImageView ivBackground;
    RelativeLayout rl_myMedia;
    RelativeLayout rlBackground;
    TextView tvUserName;
    TextView tvSynopsis;
    TextView tvNoAnt;
    TextView tvNoMedia;
    TextView tvReview;
    TextView tvRelease;
    View viewRelease;
    View viewReview;
    ImageView ivLogoLevel;
    TextView tvSiyu;
    OvalImageView ivUser;
    ImageView ivIsVip;
    RelativeLayout rlUserInfo;
    /**
     * Five avatar slots, each with a VIP badge beside it, filled in order from the ant list.
     */
    OvalImageView ovalYizu1;
    ImageView ovalYizu1IsVip;
    OvalImageView ovalYizu2;
    ImageView ovalYizu2IsVip;
    OvalImageView ovalYizu3;
    ImageView ovalYizu3IsVip;
    OvalImageView ovalYizu4;
    ImageView ovalYizu4IsVip;
    OvalImageView ovalYizu5;
    ImageView ovalYizu5IsVip;
    ImageView ivBg;
    ImageView ivBack;
    TextView tvTitle;
    RatingBar ratingbar;
    RecyclerView recycleMedia;
    /**
     * Shown only when there are more than three media accounts, and it opens
     * PersonalDetailsActivity with the whole bean.
     */
    LinearLayout ll_more;
    StickyNavLayout3 stickLayout;
    /**
     * The pager inside the sticky layout that holds the two PersonFragment pages.
     */
    ViewPager idStickynavlayoutViewpager;
    LinearLayout id_stickynavlayout_indicator;
    LinearLayout idStickynavlayoutTopview;

    /**
     * Starts as an empty bean so getDetailsBean never returns null before the reply, and it is
     * replaced whole on success.
     */
    private MyDetailsBean detailsBean = new MyDetailsBean();
    /**
     * May be null when the extra is missing, and it is passed to the request as is.
     */
    private String userId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_personal;
    }

    @Override
    protected String setTitle() {
        // Returns no title. tvTitle is filled with the nickname once the details load.
        return null;
    }

    @Override
    protected void parseArgumentsFromIntent(Intent intent) {
        userId = intent.getStringExtra("userId");
    }

    @Override
    protected PersonalPresenter createPresenter() {
        return new PersonalPresenter(this);
    }

    @Override
    protected void initData() {
        // One listener (this) serves all four views, and onClick tells them apart by view id.
        tvReview.setOnClickListener(this);
        tvRelease.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ll_more.setOnClickListener(this);
        // The header image keeps the picture's 0.63888 height/width ratio.
        int width = getResources().getDisplayMetrics().widthPixels;
        // A 1080-pixel-wide screen gives 1080 * 0.63888 = 689.99, which the int cast truncates to
        // 689 px.
        ivBackground.getLayoutParams().height = (int) (width * 0.63888);
        // A change to the layout params takes effect only once a new layout pass is requested.
        ivBackground.requestLayout();
        // The pager is not built here but after the reply, in initViewPager.
        presenter.getMyDetailInfo(userId);
    }

    /** The loaded details; PersonFragment reads its lists from here. */
    public MyDetailsBean getDetailsBean() {
        return detailsBean;
    }

    @Override
    public void onRequestSucess(BaseBean bean) {
        // Wraps the whole update so that an exception from any view or bean call is printed
        // instead of crashing, and anything set before it stays on screen.
        try {
            // Also returns on null data. A null bean itself throws here and is caught below.
            if (!(bean.getData() instanceof MyDetailsBean)) {
                return;
            }
            detailsBean = (MyDetailsBean) bean.getData();
            tvTitle.setText(detailsBean.getNickName());
            // A missing or empty background url falls back to the local default picture.
            if (detailsBean.getBackgroundUrl() != null && !detailsBean.getBackgroundUrl().isEmpty()) {
                GlideUtils.GlideDefaultOblongImage(this, detailsBean.getBackgroundUrl(), 0, ivBackground);
            } else {
                GlideUtils.GlideLocalCenterCropImage(this, R.mipmap.backmoren, 0, ivBackground);
            }
            GlideUtils.GlideDefaultOblongImage(this, detailsBean.getUserPicurl(), 0, ivUser, R.mipmap.image_default_head);
            tvUserName.setText(detailsBean.getNickName());
            // vipType picks the level badge, with 4 and 5 sharing one picture. Any other value
            // leaves the badge as it was.
            switch (detailsBean.getVipType()) {
                case 0:
                    ivLogoLevel.setBackgroundResource(R.mipmap.icon_yonghu_logo);
                    break;
                case 1:
                    ivLogoLevel.setBackgroundResource(R.mipmap.icon_lanzuan_logo);
                    break;
                case 2:
                    ivLogoLevel.setBackgroundResource(R.mipmap.icon_huangzuan_logo);
                    break;
                case 3:
                    ivLogoLevel.setBackgroundResource(R.mipmap.icon_hongzuan_logo);
                    break;
                case 4:
                case 5:
                    ivLogoLevel.setBackgroundResource(R.mipmap.icon_fuwushang_logo);
                    break;
                default:
                    break;
            }
            // The VIP mark shows for every type above 0, including 4 and 5.
            ivIsVip.setVisibility(detailsBean.getVipType() > 0 ? View.VISIBLE : View.GONE);
            ratingbar.setClickable(false);
            // A score that is not a whole number, such as "4.5", or that is null fails parsing and
            // shows zero stars.
            try {
                ratingbar.setStar(Integer.parseInt(detailsBean.getUserScore()));
            } catch (NumberFormatException e) {
                ratingbar.setStar(0);
            }
            tvSiyu.setText(detailsBean.getMediaFlowValue());
            tvSynopsis.setText(detailsBean.getSynopsis());

            // A null media list counts as zero, which shows the no-media hint and hides the more
            // link. Four accounts show the more link, and three do not.
            int mediaCount = detailsBean.getMyMediaInfoDTOList() == null ? 0 : detailsBean.getMyMediaInfoDTOList().size();
            ll_more.setVisibility(mediaCount > 3 ? View.VISIBLE : View.GONE);
            tvNoMedia.setVisibility(mediaCount == 0 ? View.VISIBLE : View.GONE);
            recycleMedia.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The adapter receives the whole bean rather than only the media list.
            recycleMedia.setAdapter(new PersonalAdapter(this, detailsBean));

            int antCount = detailsBean.getMyAntList() == null ? 0 : detailsBean.getMyAntList().size();
            tvNoAnt.setVisibility(antCount == 0 ? View.VISIBLE : View.GONE);
            OvalImageView[] ants = {ovalYizu1, ovalYizu2, ovalYizu3, ovalYizu4, ovalYizu5};
            ImageView[] antVips = {ovalYizu1IsVip, ovalYizu2IsVip, ovalYizu3IsVip, ovalYizu4IsVip, ovalYizu5IsVip};
            // Fills the five slots from the ant list: two ants show slots 1 and 2 and hide slots 3
            // to 5 with their badges. Ants past the fifth are not shown.
            for (int i = 0; i < ants.length; i++) {
                if (i < antCount) {
                    ants[i].setVisibility(View.VISIBLE);
                    GlideUtils.GlideDefaultOblongImage(this, detailsBean.getMyAntList().get(i).getUserPicurl(), 0, ants[i], R.mipmap.image_default_head);
                    antVips[i].setVisibility(detailsBean.getMyAntList().get(i).getVipType() > 0 ? View.VISIBLE : View.GONE);
                } else {
                    ants[i].setVisibility(View.GONE);
                    antVips[i].setVisibility(View.GONE);
                }
            }
            // Comes last, so the pages are built only when every header step above has succeeded.
            // An exception skips it.
            initViewPager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The two pages are made once the details are in, since PersonFragment reads them. */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Page 0 is the 浏览 page and page 1 the 发布 page, matching the positions used by selectTab.
        fragments.add(PersonFragment.newInstance(0));
        fragments.add(PersonFragment.newInstance(1));
        VipEquityPagerAdapter adapter = new VipEquityPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        idStickynavlayoutViewpager.setAdapter(adapter);
        // Keeps the tab labels in step with the page when the user swipes.
        idStickynavlayoutViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Styles page 0's label at once, since no page-change event fires for the first page.
        selectTab(0);
    }

    /** 0 浏览 (review), 1 发布 (release): the chosen tab is larger, red and underlined. */
    private void selectTab(int position) {
        boolean review = position == 0;
        // Sizes are in sp: 16 for the chosen tab and 14 for the other.
        tvReview.setTextSize(review ? 16 : 14);
        tvReview.setTextColor(getResources().getColor(review ? R.color.color_FF3D3F : R.color.color_363636));
        viewReview.setVisibility(review ? View.VISIBLE : View.GONE);
        tvRelease.setTextSize(review ? 14 : 16);
        tvRelease.setTextColor(getResources().getColor(review ? R.color.color_363636 : R.color.color_FF3D3F));
        viewRelease.setVisibility(review ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_review:
                // When the page changes, setCurrentItem also fires onPageSelected, so selectTab
                // runs again there. The direct call here also covers a tap on the tab already
                // shown.
                idStickynavlayoutViewpager.setCurrentItem(0);
                selectTab(0);
                break;
            case R.id.tv_release:
                idStickynavlayoutViewpager.setCurrentItem(1);
                selectTab(1);
                break;
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.ll_more:
                Intent intent = new Intent(this, PersonalDetailsActivity.class);
                // The bean goes to the detail screen as a single extra, so MyDetailsBean must be
                // Serializable or Parcelable for this putExtra call to compile.
                intent.putExtra("data", detailsBean);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onOver() {
    }
}
