/*
 * Shows a fixed three-row shopping list from one ShoppingMainBean: row 0 is a banner carousel, row
 * 1 a single image above a nested vertical list run by ShoppingCenterAdapter, and row 2 five goods
 * images from two goods lists. getItemViewType maps each position to a type, onCreateViewHolder
 * inflates the matching layout and lets ButterKnife fill the holder's fields, and onBindViewHolder
 * reads the bean to load images and attach click handlers. Every click first checks isTourist:
 * tourists get goLogin's prompt, and others go on through NavigationUtils. The row 1 and row 2
 * handlers read the bean again when they fire.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.activity.LoginActivity;
import yifan.xiaohongyi.com.bean.ShoppingMainBean;
import yifan.xiaohongyi.com.framework.utils.LogUtils;
import yifan.xiaohongyi.com.framework.view.dialog.alertDialog.DialogInstance;
import yifan.xiaohongyi.com.utils.GlideUtils;
import yifan.xiaohongyi.com.utils.NavigationUtils;
import yifan.xiaohongyi.com.utils.ToastUtil;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class ShopingMainAdapter extends RecyclerView.Adapter {
	/**
	 * getItemViewType assigns these view types to positions 0, 1 and 2 in this order, and
	 * onCreateViewHolder switches on them.
	 */
	public static final int TYPE_UP = 0;
	public static final int TYPE_CENTER = 1;
	public static final int TYPE_DOWN = 2;

	ShoppingMainBean shoppingMainBean;
	/**
	 * This is an Activity rather than a plain Context because goLogin finishes it after starting
	 * LoginActivity.
	 */
	Activity context;
	/**
	 * When true, every click handler in this adapter opens the login prompt instead of navigating;
	 * the flag is also passed on to ShoppingCenterAdapter.
	 */
	boolean isTourist;
	
	public ShopingMainAdapter(Activity context, ShoppingMainBean shoppingMainBean, boolean is) {
		this.context = context;
		isTourist = is;
		this.shoppingMainBean = shoppingMainBean;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		switch (viewType) {
			case TYPE_UP:
				view = LayoutInflater.from(context).inflate(R.layout.item_schoolbanner, parent, false);
				HolderUp holderUp = new HolderUp(view);
				// ButterKnife.bind fills the holder's @BindView fields, which onBindViewHolder
				// reads, so binding has to happen here before the holder is returned.
				ButterKnife.bind(holderUp, view);
				return holderUp;
			case TYPE_CENTER:
				view = LayoutInflater.from(context).inflate(R.layout.item_purchase, parent, false);
				HolderCenter holderCenter = new HolderCenter(view);
				ButterKnife.bind(holderCenter, view);
				return holderCenter;
			case TYPE_DOWN:
				view = LayoutInflater.from(context).inflate(R.layout.item_shopping_bottom, parent, false);
				HolderDown holderDown = new HolderDown(view);
				ButterKnife.bind(holderDown, view);
				return holderDown;
		}
		// This is not reached while getItemViewType yields only the three types above.
		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// Any exception inside is printed and the rest of this row's binding is skipped, which
		// leaves the row partly set up. Examples are a null list from the bean or an index past a
		// list's end.
		try {
			if (holder instanceof HolderUp) {
				HolderUp holderUp = (HolderUp) holder;
				final List<ShoppingMainBean.ListBanner1Bean> mBannerList = shoppingMainBean.getListBanner1();

				holderUp.bannerFgh.setStyle(1);
				// A new BannerAdapter is built on each bind over the bean's first banner list.
				// bindTitle is empty, so no title text is set.
				holderUp.bannerFgh.setAdapter(new BannerAdapter<ShoppingMainBean.ListBanner1Bean>(mBannerList) {


					@Override
					@SingleClick
					public void onItemClicked(int position, ShoppingMainBean.ListBanner1Bean item) {
						if (isTourist){
							goLogin();
						}else {
							// Non-tourists are sent to the clicked item's link URL as it stands.
							NavigationUtils.navigationToBanner(context, item.getLinkUrl());
						}
					}

					@Override
					public void bindTitle(TextView textView, ShoppingMainBean.ListBanner1Bean item) {

					}

					@Override
					public void bindImage(ImageView img, ShoppingMainBean.ListBanner1Bean item) {
						GlideUtils.GlideDefaultBannerImage(context, item.getImgUrl(), 10,img);
					}

				});
			} else if (holder instanceof HolderCenter) {
				HolderCenter holderCenter = (HolderCenter) holder;
				// The image and its click listener are set only when the second banner list has an
				// entry, and only its first entry is used.
				if (shoppingMainBean.getListBanner2().size()>0){
					GlideUtils.GlideDefaultBannerImage(context,shoppingMainBean.getListBanner2().get(0).getImgUrl(),0,holderCenter.imgPurchase);

					//点击事件
					holderCenter.imgPurchase.setOnClickListener(new View.OnClickListener() {
						@Override
						@SingleClick
						public void onClick(View v) {
							if (isTourist){
								goLogin();
							}else {
								//如果没有链接
								if (TextUtils.isEmpty(shoppingMainBean.getListBanner2().get(0).getLinkUrl())) {
									// TextUtils.isEmpty is true for null or zero length, so a
									// missing link shows this toast instead of navigating.
									ToastUtil.showToast(context, "没有发现链接哟~");
								} else {
									NavigationUtils.navigationToBanner(context, shoppingMainBean.getListBanner2().get(0).getLinkUrl());
								}
							}
						}
					});
				}

				//中间的recyclerview
				//    设置管理器
				LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
				holderCenter.recycler.setLayoutManager(linearLayoutManager);
				// The layout manager and ShoppingCenterAdapter are created anew on every bind, and
				// the nested adapter gets the same bean and tourist flag.
				ShoppingCenterAdapter shoppingCenterAdapter = new ShoppingCenterAdapter(context,shoppingMainBean,isTourist);
				holderCenter.recycler.setAdapter(shoppingCenterAdapter);

			} else if (holder instanceof HolderDown) {
				HolderDown holderDown = (HolderDown) holder;
				// This logs the size of the first goods list. If getMapListGood() returns null,
				// the NullPointerException is thrown here and the catch below skips the whole row.
				LogUtils.e("dev+首页", shoppingMainBean.getMapListGood().getSHOP_8_100().size() + "");

				//8-100
				if (shoppingMainBean.getMapListGood().getSHOP_8_100().size() > 0 && shoppingMainBean.getMapListGood().getSHOP_8_100().size() == 3) {
					// Images load only when this list holds exactly three goods, so the > 0 test
					// adds nothing. With two goods, for example, none of the three views gets an
					// image.
					GlideUtils.GlideDefaultOblongImage(context, shoppingMainBean.getMapListGood().getSHOP_8_100().get(0).getGoodImage(), 10, holderDown.shopingLayoutOne);
					GlideUtils.GlideDefaultOblongImage(context, shoppingMainBean.getMapListGood().getSHOP_8_100().get(1).getGoodImage(), 10, holderDown.shopingLayoutTwo);
					GlideUtils.GlideDefaultOblongImage(context, shoppingMainBean.getMapListGood().getSHOP_8_100().get(2).getGoodImage(), 10, holderDown.shopingLayoutThree);
				}

				//9-100
				if (shoppingMainBean.getMapListGood().getSHOP_9_100().size() > 0 && shoppingMainBean.getMapListGood().getSHOP_9_100().size() == 2) {
					// In the same way, the two icons load only when the second goods list holds
					// exactly two entries.
					GlideUtils.GlideDefaultOblongImage(context, shoppingMainBean.getMapListGood().getSHOP_9_100().get(0).getGoodImage(), 10, holderDown.leftGoodsIcon);
					GlideUtils.GlideDefaultOblongImage(context, shoppingMainBean.getMapListGood().getSHOP_9_100().get(1).getGoodImage(), 10, holderDown.rightGoodsIcon);
				}

				//5个点击事件
				holderDown.shopingLayoutOne.setOnClickListener(new View.OnClickListener() {
					// Each of the five handlers checks only that its own index exists. With two
					// goods in the first list, the first two views still navigate even though the
					// exact-size test above loaded no images.
					@Override
					@SingleClick
					public void onClick(View v) {

						if (isTourist){
							goLogin();
						}else if (shoppingMainBean.getMapListGood().getSHOP_8_100().size() > 0) {
							// navigationToWebShop receives entry 0's getGoodChannel, getGoodId and
							// getCouponShort values, read when the click fires.
							NavigationUtils.navigationToWebShop(context, shoppingMainBean.getMapListGood().getSHOP_8_100().get(0).getGoodChannel(),
									shoppingMainBean.getMapListGood().getSHOP_8_100().get(0).getGoodId(),
									shoppingMainBean.getMapListGood().getSHOP_8_100().get(0).getCouponShort());
						}
					}
				});
				holderDown.shopingLayoutTwo.setOnClickListener(new View.OnClickListener() {
					@Override
					@SingleClick
					public void onClick(View v) {
						if (isTourist){
							goLogin();
						}else if (shoppingMainBean.getMapListGood().getSHOP_8_100().size() > 1) {
							NavigationUtils.navigationToWebShop(context, shoppingMainBean.getMapListGood().getSHOP_8_100().get(1).getGoodChannel(),
									shoppingMainBean.getMapListGood().getSHOP_8_100().get(1).getGoodId(),
									shoppingMainBean.getMapListGood().getSHOP_8_100().get(1).getCouponShort());
						}
					}
				});
				holderDown.shopingLayoutThree.setOnClickListener(new View.OnClickListener() {
					@Override
					@SingleClick
					public void onClick(View v) {
						if (isTourist){
							goLogin();
						}else if (shoppingMainBean.getMapListGood().getSHOP_8_100().size() > 2) {
							NavigationUtils.navigationToWebShop(context, shoppingMainBean.getMapListGood().getSHOP_8_100().get(2).getGoodChannel(),
									shoppingMainBean.getMapListGood().getSHOP_8_100().get(2).getGoodId(),
									shoppingMainBean.getMapListGood().getSHOP_8_100().get(2).getCouponShort());
						}

					}
				});
				holderDown.leftGoodsIcon.setOnClickListener(new View.OnClickListener() {
					@Override
					@SingleClick
					public void onClick(View v) {
						if (isTourist){
							goLogin();
						}else if (shoppingMainBean.getMapListGood().getSHOP_9_100().size() > 0) {
							NavigationUtils.navigationToWebShop(context, shoppingMainBean.getMapListGood().getSHOP_9_100().get(0).getGoodChannel(),
									shoppingMainBean.getMapListGood().getSHOP_9_100().get(0).getGoodId(),
									shoppingMainBean.getMapListGood().getSHOP_9_100().get(0).getCouponShort());
						}
					}
				});
				holderDown.rightGoodsIcon.setOnClickListener(new View.OnClickListener() {
					@Override
					@SingleClick
					public void onClick(View v) {
						if (isTourist){
							goLogin();
						}else if (shoppingMainBean.getMapListGood().getSHOP_9_100().size() > 1) {
							NavigationUtils.navigationToWebShop(context, shoppingMainBean.getMapListGood().getSHOP_9_100().get(1).getGoodChannel(),
									shoppingMainBean.getMapListGood().getSHOP_9_100().get(1).getGoodId(),
									shoppingMainBean.getMapListGood().getSHOP_9_100().get(1).getCouponShort());
						}
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getItemCount() {
		// There are always three rows, whatever the bean holds; empty lists only leave parts of a
		// row blank.
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		switch (position) {
			case 0:
				return TYPE_UP;
			case 1:
				return TYPE_CENTER;
			case 2:
				return TYPE_DOWN;
		}
		// This is not reached for positions 0 to 2. RecyclerView.Adapter's default returns 0,
		// which equals TYPE_UP.
		return super.getItemViewType(position);
	}

	/**
	 * Holder for the banner row; ButterKnife fills its field in onCreateViewHolder.
	 */
	class HolderUp extends RecyclerView.ViewHolder {
		@BindView(R.id.banner_fgh)
		BannerView bannerFgh;

		public HolderUp(View itemView) {
			super(itemView);
		}
	}


	/**
	 * Holder for the center row: the single image plus the nested RecyclerView.
	 */
	class HolderCenter extends RecyclerView.ViewHolder {

		@BindView(R.id.imgPurchase)
		ImageView imgPurchase;
		@BindView(R.id.recycler)
		RecyclerView recycler;

		public HolderCenter(View itemView) {
			super(itemView);
		}
	}


	/**
	 * Holder for the bottom row: three views for the first goods list and two for the second.
	 */
	class HolderDown extends RecyclerView.ViewHolder {

		@BindView(R.id.shopingLayoutOne)
		ImageView shopingLayoutOne;
		@BindView(R.id.shopingLayoutTwo)
		ImageView shopingLayoutTwo;
		@BindView(R.id.shopingLayoutThree)
		ImageView shopingLayoutThree;
		@BindView(R.id.leftGoodsIcon)
		ImageView leftGoodsIcon;
		@BindView(R.id.rightGoodsIcon)
		ImageView rightGoodsIcon;

		public HolderDown(View itemView) {
			super(itemView);

		}
	}

	public void goLogin() {
		// Shows a two-button dialog. The left-button and show-change callbacks do nothing, so only
		// the right button acts.
		DialogInstance.showCommonTwoBtnCustomDialog(context, "登录提示", "您是否登录「小红蚁APP」？", "取消", "确定",true, new DialogInstance.DialogTwoButtonClick() {
			@Override
			public void ClickedLeft() {

			}

			@Override
			public void ClickedRight() {
				// Starts LoginActivity with isLogin set to false, then finishes the current
				// Activity, which removes it from the back stack.
				Intent intent = new Intent(context, LoginActivity.class);
				intent.putExtra("isLogin", false);
				context.startActivity(intent);
				context.finish();
			}

			@Override
			public void onShowChange(boolean showing) {

			}
		});
	}
}
