/*
 * A RelativeLayout that holds at most two children, the first pinned to the bottom and the second
 * placed above it. It detects the soft keyboard opening and closing by watching the window's
 * visible frame. Once a height has been recorded, it keeps measuring itself at its first laid-out
 * height. Listeners are called on each change in keyboard height seen after attachWindow.
 */
package com.ixlavia.community.widget.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.RelativeLayout;

import com.ixlavia.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * AutoRelativeLayout:聊天界面RelativeLayout，监听软键盘弹出和关闭事件
 */
public class AutoRelativeLayout extends RelativeLayout {
    private static final int ID_CHILD = R.id.sns_id_autolayout;
    /**
     * These hold the current and previous keyboard heights in pixels. -1 means no layout pass has
     * been seen yet.
     */
    private int mNowh = -1;
    private int mOldh = -1;
    /**
     * This is the first nonzero height from onSizeChanged, and onMeasure reuses it.
     */
    private int mMaxParentHeight;
    private int mSoftKeyboardHeight;

    private List<OnResizeListener> mListenerList;
    private boolean mIsSoftKeyboardPop = false;
    private int mScreenHeight = 0;//屏幕高度

    public interface OnResizeListener {
        void onSoftClose();

        void onSoftPop(int keyboardHeight);

        void onSoftKeyboardHeightChanged(int keyboardHeight);
    }

    /**
     * A null listener is ignored. Adding the same listener twice makes it get each callback twice.
     */
    public void addResizeListener(OnResizeListener onResizeListener) {
        if (mListenerList == null) {
            mListenerList = new ArrayList<OnResizeListener>();
        }
        if (onResizeListener != null) {
            mListenerList.add(onResizeListener);
        }
    }

    public AutoRelativeLayout(Context context) {
        super(context);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor loads the default keyboard height. The one-argument constructor
        // leaves it at 0.
        mSoftKeyboardHeight = KeyboardUtils.getDefKeyboardHeight(context);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {

        int childcount = getChildCount();
        // The count is checked before adding, so adding a third child throws.
        if (childcount > 1) {
            throw new IllegalStateException("can host only one direct child");
        }
        super.addView(child, index, params);
        RelativeLayout.LayoutParams lp;
        switch (childcount) {
            case 0:
                // A first child with no id is given ID_CHILD. The second child is laid out above
                // whichever child has ID_CHILD.
                if (child.getId() < 0) {
                    child.setId(ID_CHILD);
                }
                lp = (RelativeLayout.LayoutParams) child.getLayoutParams();
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case 1:
                lp = (RelativeLayout.LayoutParams) child.getLayoutParams();
                lp.addRule(RelativeLayout.ABOVE, ID_CHILD);
                break;
            default:
                return;
        }
        child.setLayoutParams(lp);
    }

    /**
     * Keyboard callbacks start only after this is called, and they are checked on every global
     * layout pass.
     */
    public void attachWindow(final Window window) {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                window.getDecorView().getWindowVisibleDisplayFrame(rect);

                // 获取屏幕原始高度
                if (mScreenHeight == 0)
                    mScreenHeight = rect.bottom;
                // 屏幕原始高度减去显示高度即软键盘高度
                mNowh = mScreenHeight - rect.bottom;

                // The first pass only records a baseline. After that, a change to a height above 0
                // calls onSoftPop again (for example 820 then 900), and a drop to 0 or below calls
                // onSoftClose.
                if (mOldh != -1 && mNowh != mOldh) {
                    if (mNowh > 0) {//键盘弹出
                        mIsSoftKeyboardPop = true;
                        if (mListenerList != null) {
                            for (OnResizeListener listener : mListenerList) {
                                listener.onSoftPop(mNowh);
                            }
                        }
                    } else {//键盘关闭
                        mIsSoftKeyboardPop = false;
                        if (mListenerList != null) {
                            for (OnResizeListener listener : mListenerList) {
                                listener.onSoftClose();
                            }
                        }
                    }
                }
                mOldh = mNowh;
            }
        });
    }

    public boolean isSoftKeyboardPop() {
        return mIsSoftKeyboardPop;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only listeners registered before inflation finishes get the default height.
        if (mListenerList != null) {
            for (OnResizeListener listener : mListenerList) {
                listener.onSoftKeyboardHeightChanged(mSoftKeyboardHeight);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once a height is stored, the layout is measured at that height with the parent's mode. A
        // smaller height offered later, such as after the window resizes, is then ignored.
        int preFetchedHeight = (mMaxParentHeight != 0) ? mMaxParentHeight : MeasureSpec.getSize(heightMeasureSpec);
        if (mMaxParentHeight != 0) {
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(preFetchedHeight, heightSpecMode);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A zero height leaves the field at 0, so the next nonzero size is recorded instead.
        if (mMaxParentHeight == 0) {
            mMaxParentHeight = h;
        }
    }
}
