/*
 * An image button that fades in once a scrolled list comes to rest with its first item fully
 * visible, and fades out as soon as the user starts dragging. attach builds both 300 ms fades and
 * registers the scroll listener that drives them.
 */
package com.ixlavia.community.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;

/**
 * FloatingView：悬浮按钮，控制悬浮按钮的显示和隐藏
 */

public class FloatingView extends ImageButton {

    private static final String TAG = "FloatingView";

    private AlphaAnimation mShowAnim;
    private AlphaAnimation mHiddenAmin;

    public FloatingView(Context context) {
        super(context);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only call this with a RecyclerView that uses a LinearLayoutManager, because the scroll
     * callback casts to that type.
     */
    public void attach(RecyclerView recyclerView) {
        mShowAnim = new AlphaAnimation(0.0f, 1.0f);
        mShowAnim.setDuration(300);

        mHiddenAmin = new AlphaAnimation(1.0f, 0.0f);
        mHiddenAmin.setDuration(300);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The button is shown only at the top of the list. The position is -1 when no
                    // item is fully visible, so that case also returns.
                    if (0 != firstPosition)
                        return;
                    startAnimation(mShowAnim);
                    setVisibility(VISIBLE);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // If the button is already hidden, the fade-out is not replayed. Other scroll
                    // states, such as settling, are ignored.
                    if (getVisibility() != VISIBLE)
                        return;
                    startAnimation(mHiddenAmin);
                    setVisibility(INVISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
}
