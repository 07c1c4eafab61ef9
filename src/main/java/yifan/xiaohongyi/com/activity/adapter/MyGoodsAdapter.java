/*
 * Shows a user's goods as rows in a RecyclerView, each with an image, name, sale price,
 * struck-through old price, an audit tag and a selector icon. The list and click listener are
 * supplied through setters. onCreateViewHolder inflates a row and binds its views,
 * onBindViewHolder fills them from the bean at that position, and a row tap reports the position
 * to the listener.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.MyGoodsBean;
import yifan.xiaohongyi.com.utils.aop.SingleClick;

public class MyGoodsAdapter extends RecyclerView.Adapter {

	Activity mActivity;
	/**
	 * This value is only compared against 0, and zero keeps the selector hidden on every row.
	 */
	int lastpage=0;
	List<MyGoodsBean> mData;
	OnItemClickListener mListener;

	public MyGoodsAdapter(Activity activity,int lastpage) {
		mActivity = activity;
		this.lastpage=lastpage;
	}

	/**
	 * Keeps the caller's list reference and does not notify the adapter.
	 */
	public void setData(List<MyGoodsBean> data) {
		mData = data;
	}

	public void setListener(OnItemClickListener listener) {
		mListener = listener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_goods,
				viewGroup, false);
		HolderItem holder = new HolderItem(v);
		ButterKnife.bind(holder, v);
		return holder;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
		// Any exception while filling a row, such as a null list or a bad index, is printed, and
		// the row is left partly updated from its previous content.
		try {
			HolderItem holderItem = (HolderItem) viewHolder;
			MyGoodsBean myGoodsBean = mData.get(i);
			Glide.with(mActivity).load(myGoodsBean.getGoodImage()).into(holderItem.itemImg);
			holderItem.itemText.setText(myGoodsBean.getGoodName());
			holderItem.itemPrice.setText(myGoodsBean.getGoodPriceSell() + "");
			holderItem.itemPrice2.setText("¥" + myGoodsBean.getGoodPrice());
			// setFlags replaces every paint flag with anti-aliasing plus strikethrough.
			holderItem.itemPrice2.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
			// The selector is only shown for approved goods when opened from another page
			holderItem.itemSelector.setVisibility(
					lastpage!=0 &&
					myGoodsBean.getAuditStatus() == 1 ? View.VISIBLE : View.GONE);
			// Status 1 hides the tag, while 0 and 2 get their own labels. Any other value shows
			// the tag with empty text.
			holderItem.itemTag.setVisibility(myGoodsBean.getAuditStatus() == 1 ? View.GONE : View.VISIBLE);
			holderItem.itemTag.setText(myGoodsBean.getAuditStatus()==0?"审核中":
					(myGoodsBean.getAuditStatus()==2?"审核未通过":""));
			holderItem.itemSelector.setSelected(myGoodsBean.isSlected());
			// The click reports the position captured at this bind, not the holder's current
			// adapter position.
			holderItem.itemView.setOnClickListener(new View.OnClickListener() {
				@SingleClick
				@Override
				public void onClick(View v) {
					if (mListener != null) {
						mListener.onClick(i);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getItemCount() {
		// A null list yields zero rows instead of an exception.
		return mData != null ? mData.size() : 0;
	}

	public interface OnItemClickListener {
		void onClick(int position);
	}

	public class HolderItem extends RecyclerView.ViewHolder {

		@BindView(R.id.item_img)
		ImageView itemImg;
		@BindView(R.id.item_img_selector)
		ImageView itemSelector;
		@BindView(R.id.item_text)
		TextView itemText;
		@BindView(R.id.item_price)
		TextView itemPrice;
		@BindView(R.id.item_price_old)
		TextView itemPrice2;
		@BindView(R.id.item_tv_tag)
		TextView itemTag;

		public HolderItem(@NonNull View itemView) {
			super(itemView);

		}
	}
}
