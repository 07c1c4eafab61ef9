/*
 * Stand-in for citypicker, which no registry serves: a dialog with the provinces of a small data
 * file (cities.json beside this class) and the cities of the chosen one; "确定" reports the choice
 * (with no district), "取消" or leaving the dialog reports a cancel. Only the members this app calls.
 */
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Collections;
import java.util.List;

public class CityPickerView {

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private List<ProvinceBean> provinces = Collections.emptyList();
    private int selectedProvince;
    private int selectedCity;
    private boolean chosen;

    public void init(Context context) {
        this.context = context;
        try (InputStream in = CityPickerView.class.getResourceAsStream("cities.json");
             Reader reader = new InputStreamReader(in, "UTF-8")) {
            provinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the city data", e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        selectedProvince = 0;
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).getName().equals(config.getDefaultProvinceName())) {
                selectedProvince = i;
            }
        }
        selectedCity = 0;
        chosen = false;

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barText("取消");
        TextView title = barText("选择城市");
        title.setGravity(Gravity.CENTER);
        title.setTextColor(0xff333333);
        TextView confirm = barText("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout lists = new LinearLayout(context);
        final ColumnAdapter provinceAdapter = new ColumnAdapter(true);
        final ColumnAdapter cityAdapter = new ColumnAdapter(false);
        ListView provinceList = list(provinceAdapter);
        ListView cityList = list(cityAdapter);
        provinceList.setSelection(selectedProvince);
        provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedProvince = position;
                selectedCity = 0;
                provinceAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
            }
        });
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedCity = position;
                cityAdapter.notifyDataSetChanged();
            }
        });
        lists.addView(provinceList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        lists.addView(cityList, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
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
                chosen = true;
                dialog.dismiss();
                if (listener != null) {
                    ProvinceBean province = provinces.get(selectedProvince);
                    listener.onSelected(province, province.getCityList().get(selectedCity), null);
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (!chosen && listener != null) {
                    listener.onCancel();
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

    private TextView barText(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(0xff0a73b4);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    private ListView list(ColumnAdapter adapter) {
        ListView list = new ListView(context);
        list.setDivider(new ColorDrawable(0xffe5e5e5));
        list.setDividerHeight(config.getLineHeigh());
        list.setAdapter(adapter);
        return list;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private class ColumnAdapter extends BaseAdapter {

        private final boolean provinceColumn;

        ColumnAdapter(boolean provinceColumn) {
            this.provinceColumn = provinceColumn;
        }

        private List<?> items() {
            if (provinceColumn) {
                return provinces;
            }
            List<CityBean> cities = provinces.isEmpty() ? null : provinces.get(selectedProvince).getCityList();
            return cities == null ? Collections.emptyList() : cities;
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
        public View getView(final int position, View convertView, final ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            view.setOnClickListener(new View.OnClickListener() { // a tap on a row picks it
                @Override
                public void onClick(View v) {
                    ((AdapterView<?>) parent).performItemClick(v, position, position);
                }
            });
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, dp(10), 0, dp(10));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            boolean selected = position == (provinceColumn ? selectedProvince : selectedCity);
            view.setTextColor(selected ? 0xff333333 : 0xffa8a8a8);
            view.setText(String.valueOf(getItem(position)));
            return view;
        }
    }
}
