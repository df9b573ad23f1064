/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): only the members this app calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.g;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

/**
 * Pull-down-to-refresh layout. The header child (a TwoLevelHeader) sits above the content and is
 * dragged into view; released past the refresh height it refreshes, past twice that height it
 * asks the header's two-level listener whether to open the second floor (the full height).
 */
public class SmartRefreshLayout extends FrameLayout implements j {
    private RefreshState state = RefreshState.None;
    private g refreshListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private final int touchSlop;
    private final int refreshHeight;
    private float downY;
    private boolean dragging;
    private int offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A pull triggers a refresh past 70dp of header travel here, whereas SmartRefreshLayout's
        // default header height, and so its trigger point, is 100dp.
        refreshHeight = (int) (70 * context.getResources().getDisplayMetrics().density);
    }

    /** Sets the refresh listener. */
    public SmartRefreshLayout a(g listener) {
        refreshListener = listener;
        return this;
    }

    /** Enables or disables loading more (this layout has no footer, so the flag is only kept). */
    public SmartRefreshLayout b(boolean enable) {
        enableLoadMore = enable;
        return this;
    }

    /** Enables or disables pull-down refresh. */
    public SmartRefreshLayout c(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    /** Finishes the refresh and hides the header. */
    public SmartRefreshLayout g() {
        // The header goes back at once here, while SmartRefreshLayout's finishRefresh() first
        // waits out a short delay and the header's finish animation.
        if (state == RefreshState.Refreshing) {
            closeHeader();
        }
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    /** Moves the header back out of sight. */
    public void closeHeader() {
        state = RefreshState.None;
        moveTo(0);
    }

    private TwoLevelHeader header() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TwoLevelHeader) {
                return (TwoLevelHeader) getChildAt(i);
            }
        }
        return null;
    }

    private void moveTo(int y) {
        offset = y;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(child instanceof TwoLevelHeader ? y - child.getHeight() : y);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        moveTo(offset);
    }

    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof TwoLevelHeader) && child.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableRefresh || state == RefreshState.Refreshing || state == RefreshState.TwoLevel) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop && !contentCanScrollUp()) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            // Content that takes no touch leaves the whole gesture here: a pull starts as in onInterceptTouchEvent.
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = ev.getY();
                return enableRefresh;
            }
            if (!enableRefresh || ev.getActionMasked() != MotionEvent.ACTION_MOVE || ev.getY() - downY <= touchSlop) {
                return false;
            }
            dragging = true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int y = (int) Math.max(0, (ev.getY() - downY) / 2);
                TwoLevelHeader h = header();
                state = y < refreshHeight ? RefreshState.PullDownToRefresh
                        : (y >= refreshHeight * 2 && h != null && h.getTwoLevelListener() != null)
                        ? RefreshState.ReleaseToTwoLevel : RefreshState.ReleaseToRefresh;
                moveTo(y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                release();
                return true;
        }
        return true;
    }

    private void release() {
        if (state == RefreshState.ReleaseToTwoLevel && header().getTwoLevelListener().a(this)) {
            state = RefreshState.TwoLevel;
            moveTo(getHeight());
        } else if (state == RefreshState.ReleaseToRefresh || state == RefreshState.ReleaseToTwoLevel) {
            state = RefreshState.Refreshing;
            moveTo(refreshHeight);
            if (refreshListener != null) {
                refreshListener.a(this);
            }
        } else {
            closeHeader();
        }
    }
}
