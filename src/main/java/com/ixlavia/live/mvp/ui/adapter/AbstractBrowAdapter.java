/*
 * Backs a grid of expression images: the constructor loads the drawable map from SpanResource and
 * copies a contiguous run of its keys starting at pageNo, and getView binds each key and its
 * drawable through a holder that the subclass builds. Subclasses supply only the item layout and
 * the holder, and the holder's own subclass supplies the image view id. A click on a bound item
 * reports its key and drawable to the select listener, if one was given.
 */
package com.ixlavia.live.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.gensee.adapter.SelectAvatarInterface;
import com.gensee.chat.gif.SpanResource;

import java.util.Map;

public abstract class AbstractBrowAdapter extends BaseAdapter {
    private Map<String, Drawable> browMap;
    /**
     * The keys are fixed once, in the order the map's key set yields them, and every page indexes
     * into this same array.
     */
    private Object[] keys;
    private SelectAvatarInterface selectListener;
    private Object[] selected;

    protected abstract int getItemLayoutId();

    protected abstract BrowViewHolder createHolder(View itemView);

    /**
     * pageNo is used directly as the index of the first key, not multiplied by a page size. pageNo
     * plus the number of keys taken must not exceed keys.length, or the copy throws
     * ArrayIndexOutOfBoundsException. For example, pageNo 36 with count 20 copies keys 36 to 55.
     */
    public AbstractBrowAdapter(Context context, SelectAvatarInterface selectListener, int pageNo, int count) {
        this.browMap = SpanResource.getBrowMap(context);
        this.keys = this.browMap.keySet().toArray();
        this.selectListener = selectListener;
        // 从起始位置取出 count 个表情，count 不在 1~35 之间时取 36 个
        if (count >= 1 && count < 36) {
            this.selected = new Object[count];

            int selectCount = 0;
            for(int i = pageNo; i < pageNo + count; ++i) {
                this.selected[selectCount++] = this.keys[i];
            }
        } else {
            this.selected = new Object[36];
            int selectCount = 0;
            for(int i = pageNo; i < pageNo + 36; ++i) {
                this.selected[selectCount++] = this.keys[i];
            }
        }

    }

    @Override
    public int getCount() {
        return this.selected.length;
    }

    @Override
    public Object getItem(int position) {
        return this.selected[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbstractBrowAdapter.BrowViewHolder holder;
        if (convertView == null) {
            // A holder is created only for a freshly inflated row and kept in the view's tag, so
            // recycled rows reuse it.
            convertView = LayoutInflater.from(parent.getContext()).inflate(this.getItemLayoutId(), null);
            holder = this.createHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AbstractBrowAdapter.BrowViewHolder)convertView.getTag();
        }

        // The key is also the lookup into browMap, so a key with no entry passes a null drawable.
        holder.bindAvatar((String)this.getItem(position), this.browMap.get(this.getItem(position)), convertView);
        return convertView;
    }

    protected abstract class BrowViewHolder {
        private ImageView imageView;

        public BrowViewHolder(View itemView) {
            // getImageViewId is called from this constructor, so a subclass's id must not depend
            // on its own fields.
            this.imageView = (ImageView)itemView.findViewById(this.getImageViewId());
        }

        protected abstract int getImageViewId();

        public void bindAvatar(final String key, final Drawable drawable, View itemView) {
            this.imageView.setBackgroundDrawable(drawable);
            // The listener is replaced on every bind, so a recycled row reports the key of its
            // current position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AbstractBrowAdapter.this.selectListener != null) {
                        AbstractBrowAdapter.this.selectListener.selectAvatar(key, drawable);
                    }

                }
            });
        }
    }
}
