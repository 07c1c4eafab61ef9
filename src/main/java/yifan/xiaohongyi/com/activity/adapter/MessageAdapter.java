package yifan.xiaohongyi.com.activity.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yifan.xiaohongyi.com.R;
import yifan.xiaohongyi.com.bean.MessageBean;

/**
 * Message list rows. Clicks report the message id and its read flag, and long presses report the
 * id.
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean.ListDataBean, BaseViewHolder> {

    private OnItemClickListener onItemClickListener = null;
    private OnItemLongClickListener onItemLongClickListener = null;


    public MessageAdapter(@Nullable List<MessageBean.ListDataBean> data) {
        super(R.layout.item_message, data);
    }


    /**
     * Both listeners are set together, and either may be null to disable that gesture.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener, OnItemLongClickListener onItemLongClickListener) {
        this.onItemClickListener = onItemClickListener;
        this.onItemLongClickListener = onItemLongClickListener;
    }




    @Override
    protected void convert(BaseViewHolder helper, MessageBean.ListDataBean item) {

        ImageView iconImageView = helper.getView(R.id.icon);
        ImageView iv_yi_group_red = helper.getView(R.id.iv_yi_group_red);
        TextView title = helper.getView(R.id.title);
        TextView content = helper.getView(R.id.content);
        TextView time = helper.getView(R.id.time);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onItemClickListener != null) {

                    // The read flag is passed at bind time, so it may be stale if the item changed
                    // without a rebind.
                    onItemClickListener.onItemClick(item.getId(),item.getIsRead());

                }
            }
        });
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if (onItemLongClickListener != null) {

                    onItemLongClickListener.onItemLongClickListener(item.getId());

                }
                // Returning false lets the normal click also fire after a long press.
                return false;
            }
        });
        // The unread dot is only hidden, never shown here. It depends on the layout's default
        // visibility.
        if(item.getIsRead()== 1){
            iv_yi_group_red.setVisibility(View.GONE);
        }
        title.setText(item.getContent());
        content.setText(item.getContent());
        time.setText(item.getMessageTime());

    }


    public interface OnItemClickListener {
        void onItemClick(int id,int state);
    }

    public interface OnItemLongClickListener{
        void onItemLongClickListener(int id);
    }


}
