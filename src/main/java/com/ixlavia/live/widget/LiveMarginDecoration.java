/*
 * Offsets every RecyclerView item by one fixed margin, read from resources once in the
 * constructor.
 */
package com.ixlavia.live.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixlavia.live.R;

public class LiveMarginDecoration extends RecyclerView.ItemDecoration {

    private int margin;

    public LiveMarginDecoration(Context context) {
        margin = context.getResources().getDimensionPixelSize(R.dimen.live_item_number_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Top and right get the margin, left and bottom zero: with a margin of 8px, each item sits
        // 8px below and left of its neighbours' edges.
        outRect.set(0, margin, margin, 0);
    }
}
