package com.ixlavia.learnservice.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/** A list nested in another list's row: it takes the full height of its items and never scrolls. */
public class LearnNoScrollView extends RecyclerView {
    public LearnNoScrollView(Context context) {
        super(context);
    }

    public LearnNoScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
