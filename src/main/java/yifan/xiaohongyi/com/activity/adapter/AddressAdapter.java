/*
 * Shows a list of AddressBean entries in a RecyclerView, one item_address row per entry, with
 * name, phone, joined address and a default marker. Row taps go to one OnItemClickListener along
 * with the row position. The caller supplies the list through setmData. The adapter keeps that
 * reference and does not notify the view itself, so the caller must trigger a refresh. Each row is
 * bound through ButterKnife onto a HolderItem. Every click handler reads the listener at click
 * time, so setListener can replace or clear it at any point.
 */
package yifan.xiaohongyi.com.activity.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.AddressBean;

public class AddressAdapter extends RecyclerView.Adapter {
    /**
     * This list is null until setmData is called. Until then getItemCount reports zero, so no rows
     * are bound.
     */
    List<AddressBean>  mData;
    Activity mActivity;
    private OnItemClickListener listener;

    public AddressAdapter(Activity activity, OnItemClickListener listener) {
        mActivity = activity;
        this.listener = listener;
    }

    public void setmData(List<AddressBean> mData) {
        this.mData=mData;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        HolderItem holderItem = new HolderItem(view);
        ButterKnife.bind(holderItem, view);
        return holderItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HolderItem holder1 = (HolderItem) holder;
        AddressBean bean = mData.get(position);
        holder1.userinfoTv.setText(bean.getName());
        holder1.userinfoPhone.setText(bean.getMobile());
        // Address and detail are joined directly, with no separator between them.
        holder1.addressTv.setText(bean.getAddress() + bean.getDetail());
        // The marker is selected only when isDefault equals 1. Any other value, such as 0, shows
        // it unselected.
        holder1.imageSelect.setSelected(bean.getIsDefault() == 1);
        holder1.editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onEdit(position);
                }
            }
        });
        holder1.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onDetele(position);
                }
            }
        });
        holder1.imageSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this row's icon as selected before the listener runs. Other rows keep
                // their marker state until they are bound again.
                holder1.imageSelect.setSelected(true);
                if(listener!=null){
                    listener.onDefaultSet(position);
                }
            }
        });
        // Tapping the set-default text has the same effect as tapping the icon.
        holder1.setDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder1.imageSelect.setSelected(true);
                if(listener!=null){
                    listener.onDefaultSet(position);
                }
            }
        });
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData!=null?mData.size():0;
    }

    public class HolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.userinfo_tv)
        TextView  userinfoTv;
        @BindView(R.id.userinfo_phone)
        TextView  userinfoPhone;
        @BindView(R.id.address_tv)
        TextView  addressTv;
        @BindView(R.id.image_select)
        ImageView imageSelect;
        @BindView(R.id.set_default)
        TextView  setDefault;
        @BindView(R.id.edit_tv)
        TextView  editTv;
        @BindView(R.id.delete_tv)
        TextView  deleteTv;

        public HolderItem(View view) {
            super(view);
        }
    }
    /**
     * Each callback receives the row position. onDetele fires from the delete view, onDefaultSet
     * from either the icon or the set-default text, and onClick from the whole row.
     */
    public interface OnItemClickListener {
        void onEdit(int position);
        void onDetele(int position);
        void onDefaultSet(int position);
        void onClick(int position);
    }
}
