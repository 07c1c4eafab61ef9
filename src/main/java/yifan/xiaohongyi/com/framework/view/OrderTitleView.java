/*
 * Shows a row of four tabs, each a label with an underline, and reports which tab the user picks.
 * Construction inflates the tab layout into this view, binds the eight child views through
 * ButterKnife and marks tab 0 as current. A tap on a label goes through onViewClicked to
 * switchTab, which restyles the row and calls the OnclickCallBack with the new index. setSelected
 * restyles the row from code and makes no callback, and setText relabels the tabs. Both paths
 * share the int selected, which decides whether a tap counts as a change.
 */
package yifan.xiaohongyi.com.framework.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.framework.utils.DensityUtil;

public class OrderTitleView extends LinearLayout {
    Context mContext;
    @BindView(R.id.item_label0)
    TextView itemLabel0;
    @BindView(R.id.item_line0)
    View itemLine0;
    @BindView(R.id.item_label1)
    TextView itemLabel1;
    @BindView(R.id.item_line1)
    View itemLine1;
    @BindView(R.id.item_label2)
    TextView itemLabel2;
    @BindView(R.id.item_line2)
    View itemLine2;
    @BindView(R.id.item_label3)
    TextView itemLabel3;
    @BindView(R.id.item_line3)
    View itemLine3;
    /**
     * Index of the current tab, 0 to 3; switchTab compares each tap against it to decide whether
     * to notify.
     */
    int selected = 0;
    /**
     * Receives tab changes from taps; it may stay null, and then taps only restyle the row.
     */
    OnclickCallBack listener;

    public void setListener(OnclickCallBack listener) {
        this.listener = listener;
    }

    public OrderTitleView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public OrderTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public OrderTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public OrderTitleView(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void initView() {
        try {
            // Inflating with a null parent gives the root no layout params, so the null branch
            // below normally runs and builds them.
            View mView = LayoutInflater.from(getContext()).inflate(
                    R.layout.layout_order_title_fixview, null);
            LayoutParams mParams = (LayoutParams) mView.getLayoutParams();
            if (mParams == null) {
                // The bar fills the width and has a fixed height of 40dp, converted to pixels for
                // this screen's density.
                mParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), 40f));
            } else {
                mParams
                        .width = LayoutParams.MATCH_PARENT;
                mParams
                        .height = DensityUtil.dp2px(getContext(), 40f);
            }

            mView.setLayoutParams(mParams);
            addView(mView);
            // Binding has to follow inflation, and setSelected(0) has to follow binding, because
            // it writes to the bound fields.
            ButterKnife.bind(this, mView);
            setSelected(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.item_label0, R.id.item_label1, R.id.item_label2, R.id.item_label3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_label0:
                switchTab(0);
                break;
            case R.id.item_label1:
                switchTab(1);
                break;
            case R.id.item_label2:
                switchTab(2);
                break;
            case R.id.item_label3:
                switchTab(3);
                break;
        }
    }

    /**
     * Restyles the row from code: the chosen label is selected and only its underline is visible,
     * but the listener is not called. A value outside 0 to 3, such as 4, is stored and leaves
     * every label unselected and every underline invisible.
     */
    public void setSelected(int selected) {
        this.selected = selected;
        itemLabel0.setSelected(selected == 0 ? true : false);
        itemLabel1.setSelected(selected == 1 ? true : false);
        itemLabel2.setSelected(selected == 2 ? true : false);
        itemLabel3.setSelected(selected == 3 ? true : false);
        itemLine0.setVisibility(selected == 0 ? View.VISIBLE : View.INVISIBLE);
        itemLine1.setVisibility(selected == 1 ? View.VISIBLE : View.INVISIBLE);
        itemLine2.setVisibility(selected == 2 ? View.VISIBLE : View.INVISIBLE);
        itemLine3.setVisibility(selected == 3 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Restyles first, then notifies. The stored index and the callback change together, and only
     * when a listener is set and the tapped index differs from the stored one, so tapping the
     * current tab again only restyles.
     */
    private void switchTab(int position) {
        itemLabel0.setSelected(position == 0 ? true : false);
        itemLabel1.setSelected(position == 1 ? true : false);
        itemLabel2.setSelected(position == 2 ? true : false);
        itemLabel3.setSelected(position == 3 ? true : false);
        itemLine0.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        itemLine1.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        itemLine2.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
        itemLine3.setVisibility(position == 3 ? View.VISIBLE : View.INVISIBLE);
        if (selected != position) {
            if (listener != null) {
                selected = position;
                listener.onClick(position);
            }
        }

    }

    /**
     * Only a list of exactly four labels is applied, in tab order; null or any other size leaves
     * the labels unchanged. Appending an empty string turns a null element into the text "null".
     */
    public void setText(List<String> lables) {
        if (lables != null && lables.size() == 4) {
            itemLabel0.setText(lables.get(0) + "");
            itemLabel1.setText(lables.get(1) + "");
            itemLabel2.setText(lables.get(2) + "");
            itemLabel3.setText(lables.get(3) + "");
        }
    }

    /**
     * Implemented by the owner to learn the index, 0 to 3, of a newly chosen tab.
     */
    public interface OnclickCallBack {
        void onClick(int position);
    }
}
