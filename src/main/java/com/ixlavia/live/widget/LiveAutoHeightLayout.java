package com.ixlavia.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout that notices the soft keyboard by its own height: when the window shrinks by more than
 * a quarter of its height the keyboard has popped up, when it grows back the keyboard is closed.
 */
public abstract class LiveAutoHeightLayout extends FrameLayout {
    protected boolean mIsSoftKeyboardPop;
    private int mFullHeight;

    public LiveAutoHeightLayout(Context context) {
        super(context);
    }

    public LiveAutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        View root = getRootView();
        int height = root.getHeight() > 0 ? root.getHeight() : h;
        mFullHeight = Math.max(mFullHeight, height);
        int lost = mFullHeight - height;
        if (lost > mFullHeight / 4) {
            if (!mIsSoftKeyboardPop) {
                OnSoftPop(lost);
            }
            onSoftKeyboardHeightChanged(lost);
        } else if (mIsSoftKeyboardPop) {
            OnSoftClose();
        }
    }

    public boolean isSoftKeyboardPop() {
        return mIsSoftKeyboardPop;
    }

    public void OnSoftPop(int height) {
        mIsSoftKeyboardPop = true;
    }

    public void OnSoftClose() {
        mIsSoftKeyboardPop = false;
    }

    public abstract void onSoftKeyboardHeightChanged(int height);
}
