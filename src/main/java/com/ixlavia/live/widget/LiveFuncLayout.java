/*
 * Holds function views by integer key, shows at most the one matching mCurrentFuncKey, and shows
 * or hides the panel itself, telling listeners about both. addFuncView registers views hidden.
 * toggleFuncView switches between a function view and the soft keyboard, hiding or showing the
 * keyboard through KeyboardUtils, and hideAllFuncView closes everything. updateHeight should run
 * before the panel is shown, since OnFuncPop reports the stored height, which is 0 until then.
 */
package com.ixlavia.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixlavia.live.player.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel under the input bar that shows one function view (e.g. the emoticons) at a time, in
 * place of the soft keyboard and at its height.
 */
public class LiveFuncLayout extends LinearLayout {
    /** Key when no function view is shown (only the soft keyboard, or nothing). */
    public static final int DEF_KEY = Integer.MIN_VALUE;

    private final SparseArray<View> mFuncViews = new SparseArray<>();
    /**
     * Listeners are not de-duplicated, so a listener added twice is told twice.
     */
    private final List<OnFuncKeyBoardListener> mListeners = new ArrayList<>();
    private OnFuncChangeListener mOnFuncChangeListener;
    private int mCurrentFuncKey = DEF_KEY;
    private int mHeight;

    public LiveFuncLayout(Context context) {
        super(context);
    }

    public LiveFuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addFuncView(int key, View view) {
        // A key is registered only once; a second view under the same key is ignored and not
        // added.
        if (mFuncViews.get(key) != null) {
            return;
        }
        mFuncViews.put(key, view);
        // Added hidden, so it stays out of sight until showFuncView picks its key.
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener listener) {
        mListeners.add(listener);
    }

    public void setOnFuncChangeListener(OnFuncChangeListener listener) {
        mOnFuncChangeListener = listener;
    }

    public int getCurrentFuncKey() {
        return mCurrentFuncKey;
    }

    public boolean isOnlyShowSoftKeyboard() {
        return mCurrentFuncKey == DEF_KEY;
    }

    /** Shows the panel (keeping the keyboard's room) or hides it. */
    public void setVisibility(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
        for (OnFuncKeyBoardListener listener : mListeners) {
            if (visible) {
                listener.OnFuncPop(mHeight);
            } else {
                listener.OnFuncClose();
            }
        }
    }

    public void updateHeight(int height) {
        mHeight = height;
        ViewGroup.LayoutParams params = getLayoutParams();
        // Relayout happens only when the height really changes, but mHeight is updated even when
        // there are no layout params yet.
        if (params != null && params.height != height) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    /** Shows the view of key, or, when it is already shown, goes back to the soft keyboard. */
    public void toggleFuncView(int key, boolean isSoftKeyboardPop, EditText editText) {
        // Pressing the shown key again: with key 1 shown and the keyboard down, this brings the
        // keyboard up and hides every function view, while the panel itself stays visible.
        if (mCurrentFuncKey == key) {
            if (isSoftKeyboardPop) {
                KeyboardUtils.hideSoftInput(editText);
            } else {
                editText.requestFocus();
                KeyboardUtils.showSoftInput(editText);
            }
            showFuncView(DEF_KEY);
            return;
        }
        if (isSoftKeyboardPop) {
            KeyboardUtils.hideSoftInput(editText);
        }
        showFuncView(key);
        setVisibility(true);
    }

    public void hideAllFuncView() {
        showFuncView(DEF_KEY);
        setVisibility(false);
    }

    private void showFuncView(int key) {
        // DEF_KEY matches no registered key unless a view was added under Integer.MIN_VALUE, so
        // passing it hides all views.
        for (int i = 0; i < mFuncViews.size(); i++) {
            mFuncViews.valueAt(i).setVisibility(mFuncViews.keyAt(i) == key ? VISIBLE : GONE);
        }
        mCurrentFuncKey = key;
        if (mOnFuncChangeListener != null) {
            // Called on every switch, even when key equals the old one.
            mOnFuncChangeListener.onFuncChange(key);
        }
    }

    public interface OnFuncChangeListener {
        void onFuncChange(int key);
    }

    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }
}
