/*
 * Calls the refresh listener once when the user drags down more than PULL_DISTANCE while the first
 * row is at the top. Further pulls are ignored until onRefreshFinished clears the refreshing flag,
 * and after dismiss no pull fires again.
 */
package com.ixlavia.customer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/** Message list that asks for older messages when pulled down at its top. */
public class KfChatListView extends ListView {
    /**
     * Distance in pixels, measured between the last ACTION_DOWN and a later move of the same
     * gesture.
     */
    private static final int PULL_DISTANCE = 60;

    public interface OnRefreshListener {
        void toRefresh();
    }

    private OnRefreshListener onRefreshListener;
    private boolean refreshable = true;
    private boolean refreshing;
    private float downY;

    public KfChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    /** No older messages are left: pulling no longer asks for more. */
    public void dismiss() {
        refreshable = false;
    }

    public void onRefreshFinished() {
        refreshing = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Each move is measured from where this gesture began. For example, a down at y=100
            // followed by a move at y=170 gives 70, which is over 60, so the listener fires.
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && refreshable && !refreshing
                && onRefreshListener != null && getFirstVisiblePosition() == 0
                && ev.getY() - downY > PULL_DISTANCE) {
            refreshing = true;
            onRefreshListener.toRefresh();
        }
        // Every touch still reaches ListView's own handling, so the list keeps scrolling during a
        // pull.
        return super.onTouchEvent(ev);
    }
}
