/*
 * Fills in the two hooks of the library's AbsGridViewAvatarAdapter, the item layout and the image
 * view id, using the same layout and id as BrowGridAdapter. The constructor arguments go straight
 * to the base class.
 */
package com.ixlavia.live.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.ixlavia.live.R;
import com.gensee.adapter.AbsGridViewAvatarAdapter;
import com.gensee.adapter.SelectAvatarInterface;

public class ExpressionGridAdapter extends AbsGridViewAvatarAdapter {

    public ExpressionGridAdapter(Context context, SelectAvatarInterface selectListener, int pageNo, int count) {
        super(context, selectListener, pageNo, count);
    }

    @Override
    protected int getChatGvItemLyId() {
        return R.layout.live_single_expression;
    }

    @Override
    protected AbsGridViewHolder getGridViewHolder(View gridItemView) {
        return new ExpressionGridViewHolder(gridItemView);
    }

    /**
     * Has no state of its own; it only tells the base holder which view id to find.
     */
    private class ExpressionGridViewHolder extends AbsGridViewHolder {

        public ExpressionGridViewHolder(View view) {
            super(view);
        }

        @Override
        protected int getChatExpressionIvId() {
            return R.id.image;
        }
    }
}
