/*
 * A concrete brow grid adapter that gives AbstractBrowAdapter its single-expression layout and a
 * holder whose image view is R.id.image; paging and click handling stay in the base class.
 */
package com.ixlavia.live.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.ixlavia.live.R;
import com.gensee.adapter.SelectAvatarInterface;

public class BrowGridAdapter extends AbstractBrowAdapter {
    public BrowGridAdapter(Context context, SelectAvatarInterface selectListener, int pageNo, int count) {
        super(context, selectListener, pageNo, count);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.live_single_expression;
    }

    @Override
    protected BrowViewHolder createHolder(View view) {
        return new ImageViewHolder(view);
    }

    /**
     * Exists only to name the image view id that the base holder looks up in its constructor.
     */
    private class ImageViewHolder extends BrowViewHolder {
        public ImageViewHolder(View view) {
            super(view);
        }

        @Override
        protected int getImageViewId() {
            return R.id.image;
        }
    }
}
