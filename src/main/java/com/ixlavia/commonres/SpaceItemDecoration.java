/*
 * Adds the given space below every item except the last, judged by each view's adapter position.
 */
package com.ixlavia.commonres;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Leaves the given space (px) below every item but the last. */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // With 5 items, positions 0 to 3 get space below them and position 4 gets none.
        outRect.set(0, 0, 0, position < count - 1 ? space : 0);
    }
}
