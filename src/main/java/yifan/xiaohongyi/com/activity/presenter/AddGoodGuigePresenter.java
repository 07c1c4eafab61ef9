/*
 * Keeps an editable list of strings shown in a RecyclerView through GuigeItemAdapter. The
 * adapter's delete callback removes rows, and addGuige appends new strings after a duplicate
 * check. initView must run first, since addGuige uses the adapter it creates. getData hands the
 * current list back to the caller.
 */
package yifan.xiaohongyi.com.activity.presenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import yifan.xiaohongyi.com.activity.adapter.GuigeItemAdapter;
import yifan.xiaohongyi.com.framework.AutoLayoutManager;
import yifan.xiaohongyi.com.framework.BaseBean;
import yifan.xiaohongyi.com.framework.BasePresenter;
import yifan.xiaohongyi.com.framework.CallBackListener;
import yifan.xiaohongyi.com.utils.ToastUtil;

public class AddGoodGuigePresenter extends BasePresenter<CallBackListener<BaseBean>> {

    Activity activity;
    RecyclerView recycler;
    private List<String> mData = new ArrayList<>();
    GuigeItemAdapter adapter;

    public AddGoodGuigePresenter(CallBackListener<BaseBean> callBack) {
        super(callBack);

    }

    /**
     * A non-empty input list becomes the backing list itself, so edits here also change the
     * caller's list; null or empty input keeps the internal empty ArrayList.
     */
    public void initView(Activity activity, RecyclerView recycler, ArrayList<String> data) {
        this.activity = activity;
        this.recycler = recycler;
        if (null != data && !data.isEmpty()) {
            mData = data;
        }
        AutoLayoutManager layoutManager = new AutoLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        this.recycler.setLayoutManager(layoutManager);
        adapter = new GuigeItemAdapter(activity, mData, new GuigeItemAdapter.OnClickListener() {
            @Override
            public void onDete(int position) {
                if (null != mData ) {
                    // Removes by the position the adapter reports; a position outside the list
                    // makes remove throw IndexOutOfBoundsException.
                    mData.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        this.recycler.setAdapter(adapter);
    }

    public boolean addGuige(String guige){
        // contains compares with equals, so adding the same string twice returns false the second
        // time and shows a toast instead.
        if(!mData.contains(guige)){
            mData.add(guige);
            adapter.setData(mData);
            adapter.notifyDataSetChanged();
            return true;
        }else{
            ToastUtil.toastLong("规格不能重复");
            return false;
        }
    }

    public ArrayList<String> getData(){
        // The cast holds because mData is either the initial ArrayList or the ArrayList passed to
        // initView.
        return (ArrayList<String>)mData;
    }
}
