/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.gensee.chat.gif.SpanResource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One page of expressions (count from start) as a grid; a tap reports the expression. */
public abstract class AbsGridViewAvatarAdapter extends BaseAdapter {
    private final Map<String, Drawable> browMap;
    private final List<String> keys = new ArrayList<>();
    private final SelectAvatarInterface selectListener;

    public AbsGridViewAvatarAdapter(Context context, SelectAvatarInterface selectListener, int start, int count) {
        this.browMap = SpanResource.getBrowMap(context);
        this.selectListener = selectListener;
        List<String> all = new ArrayList<>(browMap.keySet());
        for (int i = Math.max(start, 0); i < Math.min(start + count, all.size()); i++) {
            keys.add(all.get(i));
        }
    }

    protected abstract int getChatGvItemLyId();

    protected abstract AbsGridViewHolder getGridViewHolder(View gridItemView);

    @Override
    public int getCount() {
        return keys.size();
    }

    @Override
    public Object getItem(int position) {
        return keys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(getChatGvItemLyId(), null);
            convertView.setTag(getGridViewHolder(convertView));
        }
        ((AbsGridViewHolder) convertView.getTag()).bind(keys.get(position), convertView);
        return convertView;
    }

    public abstract class AbsGridViewHolder {
        private final ImageView imageView;

        public AbsGridViewHolder(View view) {
            imageView = (ImageView) view.findViewById(getChatExpressionIvId());
        }

        protected abstract int getChatExpressionIvId();

        void bind(final String key, View itemView) {
            final Drawable drawable = browMap.get(key);
            imageView.setImageDrawable(drawable);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) {
                        selectListener.selectAvatar(key, drawable);
                    }
                }
            });
        }
    }
}
