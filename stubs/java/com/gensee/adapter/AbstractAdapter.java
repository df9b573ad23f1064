/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** A list adapter whose rows are bound by a holder kept in the row's tag. */
public abstract class AbstractAdapter extends BaseAdapter {
    protected final Context context;
    protected final List<Object> items = new ArrayList<>();

    public AbstractAdapter(Context context) {
        this.context = context;
    }

    protected abstract View createView(LayoutInflater inflater);

    protected abstract AbstractViewHolder createViewHolder(View view);

    protected void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createView(LayoutInflater.from(parent.getContext()));
            convertView.setTag(createViewHolder(convertView));
        }
        ((AbstractViewHolder) convertView.getTag()).init(position);
        return convertView;
    }

    public abstract class AbstractViewHolder {
        public abstract void init(int position);

        public Object getItem(int position) {
            return AbstractAdapter.this.getItem(position);
        }
    }
}
