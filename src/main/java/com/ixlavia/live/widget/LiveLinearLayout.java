/*
 * Defers touch interception to a BooleanCheck. When one is set, its check() result alone decides
 * interception for every event, so returning true keeps touches from reaching children. Without
 * one, the default LinearLayout behaviour applies.
 */
package com.ixlavia.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.ixlavia.live.player.BooleanCheck;

public class LiveLinearLayout extends LinearLayout {
    private BooleanCheck mOnKeyboardDismissListener;

    public LiveLinearLayout(Context context) {
        super(context);
    }

    public LiveLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mOnKeyboardDismissListener != null) {
            // The motion event isn't passed to the check, so its decision can't depend on the
            // touch's position or action.
            return mOnKeyboardDismissListener.check();
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnKeyboardDismissListener(BooleanCheck onKeyboardDismissListener) {
        mOnKeyboardDismissListener = onKeyboardDismissListener;
    }

}
