/*
 * Stand-in for Android-PickerView, which no registry serves: instead of wheels, a dialog with a
 * list of first options and, beside it, the second options of the chosen one; "确定" reports the
 * chosen indexes. Options show their IPickerViewData text, or else toString(). Only the members
 * this app calls.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * The two option lists and the two chosen indexes are shared by both lists and the confirm button.
 * setPicker sets both indexes to 0. A tap in the first list chooses that option and sets the
 * second index back to 0. Confirm always reports 0 as the third index.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String titleText;
    private final int dividerColor;
    private final int textColorCenter;
    private final int contentTextSize;

    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private int selected1;
    private int selected2;

    /** Made by OptionsPickerBuilder.build(). */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText,
                             int dividerColor, int textColorCenter, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.titleText = titleText;
        this.dividerColor = dividerColor;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
    }

    public void setPicker(List<T> optionsItems, List<List<T>> options2Items) {
        options1 = optionsItems == null ? Collections.<T>emptyList() : optionsItems;
        options2 = options2Items;
        selected1 = 0;
        selected2 = 0;
    }

    /**
     * Each call builds a new Dialog, but the chosen indexes stay from the last show until
     * setPicker is called again.
     */
    public void show() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消");
        TextView title = barText(titleText);
        title.setGravity(Gravity.CENTER);
        final TextView confirm = barText("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        View line = new View(context);
        line.setBackgroundColor(dividerColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout lists = new LinearLayout(context);
        final OptionAdapter adapter1 = new OptionAdapter(true);
        final OptionAdapter adapter2 = new OptionAdapter(false);
        ListView list1 = list(adapter1);
        ListView list2 = list(adapter2);
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected1 = position;
                selected2 = 0;
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
            }
        });
        list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected2 = position;
                adapter2.notifyDataSetChanged();
            }
        });
        lists.addView(list1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // With no second options, only the first list appears and confirm reports 0 as the second
        // index.
        if (options2 != null) {
            lists.addView(list2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(250)));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onOptionsSelect(selected1, selected2, 0, v);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private List<T> secondOptions() {
        if (options2 == null || selected1 >= options2.size() || options2.get(selected1) == null) {
            return Collections.emptyList();
        }
        return options2.get(selected1);
    }

    private TextView barText(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(0xff057dff);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    private ListView list(OptionAdapter adapter) {
        ListView list = new ListView(context);
        list.setDivider(new ColorDrawable(dividerColor));
        list.setDividerHeight(1);
        list.setAdapter(adapter);
        return list;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static String text(Object item) {
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    private class OptionAdapter extends BaseAdapter {

        private final boolean first;

        OptionAdapter(boolean first) {
            this.first = first;
        }

        private List<T> items() {
            return first ? options1 : secondOptions();
        }

        @Override
        public int getCount() {
            return items().size();
        }

        @Override
        public Object getItem(int position) {
            return items().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, dp(10), 0, dp(10));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
            boolean selected = position == (first ? selected1 : selected2);
            view.setTextColor(selected ? textColorCenter : 0xffa8a8a8);
            view.setText(text(getItem(position)));
            return view;
        }
    }
}
