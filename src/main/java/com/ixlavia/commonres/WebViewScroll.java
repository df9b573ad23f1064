/*
 * A WebView that reports scrolling to three optional listeners. Raw finger movement is measured as
 * a vertical delta between touch events and sent to OnObserverScrollListener when it exceeds the
 * touch slop. Every scroll change sends the absolute vertical offset to OnScrollListener. It also
 * tells OnPullDownListener whether the page is at the top. mDownY links the two touch methods:
 * dispatchTouchEvent sets it on a press, and onTouchEvent advances it on each move.
 */
package com.ixlavia.commonres;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.WebView;

public class WebViewScroll extends WebView {

    private OnObserverScrollListener mOnScrollListener;
    private OnScrollListener mOnNewScrollListener;
    public OnPullDownListener mOnPullDownListener;
    private float mDownY;
    /**
     * System touch slop in pixels, used as the threshold for reporting a drag.
     */
    private int mTouchSlop;

    public interface OnObserverScrollListener {
        void onScroll(int dy);
    }

    public interface OnScrollListener {
        void onScroll(int dy);
    }

    public interface OnPullDownListener {
        void onPull();

        void onDown();
    }

    public WebViewScroll(Context context) {
        super(context);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        mTouchSlop = viewConfiguration.getScaledTouchSlop();
    }

    public WebViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    public void setOnScrollListener(OnObserverScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }

    public void setOnNewScrollListener(OnScrollListener onScrollListener) {
        this.mOnNewScrollListener = onScrollListener;
    }

    public void setOnPullDownListener(OnPullDownListener onPullDownListener) {
        this.mOnPullDownListener = onPullDownListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The press position is captured before the WebView processes the event, so the first
            // move is measured from where the finger landed.
            mDownY = ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (mOnPullDownListener != null) {
            int scrollY = getScrollY();
            // A scroll offset of exactly 0 means the content is at the top and triggers onPull.
            // Any other offset triggers onDown, so one of the two fires on every scroll change.
            if (scrollY == 0) {
                mOnPullDownListener.onPull();
            } else {
                mOnPullDownListener.onDown();
            }
        }

        if (mOnNewScrollListener != null) {
            // This listener receives getScrollY(), the absolute offset, not a difference between
            // old and new positions.
            mOnNewScrollListener.onScroll(getScrollY());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The delta is current raw Y minus the previous one. With the previous Y at 500 and
            // the finger at 480, dis is -20 (finger moved up), and it is reported if 20 exceeds
            // the slop.
            int dis = (int) (event.getRawY() - mDownY);
            if (Math.abs(dis) > mTouchSlop)
                handleScroll(dis);
            // The reference point moves on every move event, even unreported ones, so a slow drag
            // whose steps each stay within the slop is never reported.
            mDownY = event.getRawY();
        }
        return super.onTouchEvent(event);
    }

    private void handleScroll(int dis) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(dis);
        }
    }

    public OnScrollListener getOnNewScrollListener() {
        return mOnNewScrollListener;
    }
}
