/*
 * Generic list adapter base that holds one backing list and answers count, item and id queries
 * from it. Subclasses build their rows with the shared inflater. setData replaces the list's
 * contents in place and then refreshes the view.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    private List<T> data;
    private Context context;


    protected LayoutInflater inflater;

    public BaseListAdapter(Context context) {
        this(context, null);
    }

    public BaseListAdapter(Context context, List<T> data) {
        this.context = context;
        // A null list becomes an empty one, so size and get never meet null; a list that is passed
        // in is kept by reference, not copied.
        this.data = data == null ? new ArrayList<T>() : data;
        this.inflater = LayoutInflater.from(context);
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        if (data != null) {
            // The input is copied first because the caller may pass the very list returned by
            // getData, and clear would empty it before addAll runs.
            List<T> items = new ArrayList<T>(data);
            this.data.clear();
            this.data.addAll(items);
            this.notifyDataSetChanged();
        }
    }

    protected Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
