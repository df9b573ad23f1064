/*
 * Listens to every global layout of its window and compares the root view's height with the bottom
 * of the visible frame; a large gap means the soft keyboard is up. A changed height is stored in
 * KeyboardUtils and passed to onSoftKeyboardHeightChanged. OnSoftPop and OnSoftClose fire only
 * when mIsSoftKeyboardPop changes, and only the base versions set that flag, so subclasses that
 * override them keep it correct only by calling super.
 */
package com.ixlavia.community.widget.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Base of the input bars: watches the window's visible frame and reports when the soft keyboard
 * pops up (with its height) or closes.
 */
public abstract class AutoHeightLayout extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    protected Context mContext;
    protected boolean mIsSoftKeyboardPop = false;
    private int mKeyboardHeight;

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and removed on detach, so a detached layout stops measuring and
        // never reports a keyboard for a window it is no longer in.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        getWindowVisibleDisplayFrame(rect);
        int screenHeight = getRootView().getHeight();
        // Worked example: with a root height of 2000 px and a visible bottom of 1150, the gap is
        // 850, above 500, so it counts as a keyboard. A bottom of 1900 gives 100, which counts as
        // closed.
        int keyboardHeight = screenHeight - rect.bottom;
        // Less than a quarter of the screen is taken as bars (navigation, status), not a keyboard.
        if (screenHeight > 0 && keyboardHeight > screenHeight / 4) {
            // The height is stored and reported only when it differs from the last one seen, so
            // repeated layouts at the same height send nothing.
            if (keyboardHeight != mKeyboardHeight) {
                mKeyboardHeight = keyboardHeight;
                KeyboardUtils.setDefKeyboardHeight(keyboardHeight);
                onSoftKeyboardHeightChanged(keyboardHeight);
            }
            if (!mIsSoftKeyboardPop) {
                OnSoftPop(keyboardHeight);
            }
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
