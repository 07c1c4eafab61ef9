/*
 * The rows of the peer ranking ("同行榜", PeerTopFragment), under the top-three header that
 * PeerTopPresenter adds. There is no ranking request in the API, so, like AllRankedTopAdapter beside
 * it, it shows a fixed number of ranking rows (ranks 4 to 7) drawn from the row layout.
 */
package yifan.xiaohongyi.com.activity.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import yifan.xiaohongyi.com.R;

public class PeerTopAdapter extends BaseAdapter {

    /** Rows under the header, which shows ranks 1 to 3. */
    private static final int ROWS = 4;
    /**
     * Ranks 1 to 3 are in the header, so row 0 shows rank 4 and row 3 shows rank 7.
     */
    private static final int FIRST_RANK = 4;

    private final Activity activity;

    public PeerTopAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return ROWS;
    }

    @Override
    public Object getItem(int position) {
        // The item is the rank as a boxed Integer, not a data object.
        return FIRST_RANK + position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_allranked, parent, false);
        }
        TextView rank = view.findViewById(R.id.nomal);
        // The rank is set on every call, so a reused row never keeps its old rank. A layout
        // without the nomal view is left as is.
        if (rank != null) {
            rank.setText(String.valueOf(FIRST_RANK + position));
        }
        return view;
    }
}
