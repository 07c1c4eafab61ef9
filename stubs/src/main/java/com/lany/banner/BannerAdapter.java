/*
 * Stand-in for com.lany.banner, which no registry serves: the banner's items and how each is
 * shown and handled; only the members this app calls.
 */
package com.lany.banner;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public abstract class BannerAdapter<T> {

    private final List<T> data;

    public BannerAdapter(List<T> data) {
        this.data = data == null ? Collections.<T>emptyList() : data;
    }

    public abstract void bindImage(ImageView imageView, T item);

    public abstract void bindTitle(TextView titleView, T item);

    public abstract void onItemClicked(int position, T item);

    int getCount() {
        return data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }
}
