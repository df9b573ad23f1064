/*
 * Adds a fixed 10-pixel bottom gap under every grid cell and a 10-pixel right gap after every cell
 * except the one that ends a row, based on its layout position and the column count.
 */
package com.ixlavia.commonres;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class NineGridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Number of cells per row; it must be nonzero, because it is the divisor in the modulo check
     * below.
     */
    private int column;

    public NineGridItemDecoration(int column) {
        this.column = column;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int totalCount = parent.getChildCount();
        int currentPosition = parent.getChildLayoutPosition(view);
        // A cell ends its row when its 1-based position is a multiple of the column count; with 3
        // columns, position 2 gives 3 % 3 == 0, so that cell gets no right gap.
        if ((currentPosition + 1) % column == 0) {
            outRect.bottom = 10;        //最右列无右偏移
        } else {
            outRect.bottom = 10;
            outRect.right = 10;        //其余列右侧偏移
        }
    }
}
