/*
 * Scrolls the list a little on every tick while started, by re-posting one Runnable to the view's
 * own message queue. Two flags share the state: canRun says the owner wants scrolling, and running
 * says a tick is pending. A finger down clears only running, so lifting or cancelling the touch
 * starts ticking again. stop() clears both flags, so touches can't restart scrolling, and
 * detaching from the window calls stop().
 */
package com.ixlavia.commonres;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A list that scrolls by itself while started; a touch pauses it until the finger is lifted. */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * Delay between ticks in ms. With STEP_PX the list moves 2 px every 16 ms, about 125 px a
     * second.
     */
    private static final long TIME_AUTO_POLL = 16;
    private static final int STEP_PX = 2;
    private boolean running;
    private boolean canRun;
    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            if (running && canRun) {
                // Both axes are passed. RecyclerView only scrolls along the axes its layout
                // manager allows, so vertical and horizontal lists both work.
                scrollBy(STEP_PX, STEP_PX);
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (running) {
            // Any pending tick is removed first, so a second start() never leaves two chains of
            // ticks running.
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        canRun = false;
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    running = false;
                    removeCallbacks(autoPollTask);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun) {
                    start();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
