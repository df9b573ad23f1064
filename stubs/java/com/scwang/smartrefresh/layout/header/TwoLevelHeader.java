/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): only the members this app calls. */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.d;

/** Header above the content; pulled far enough it opens as a full "second floor". */
public class TwoLevelHeader extends FrameLayout {
    private d listener;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the two-level listener. */
    public TwoLevelHeader a(d listener) {
        this.listener = listener;
        return this;
    }

    public d getTwoLevelListener() {
        return listener;
    }

    /** Closes the second floor. */
    public TwoLevelHeader a() {
        ViewParent parent = getParent();
        if (parent instanceof SmartRefreshLayout) {
            ((SmartRefreshLayout) parent).closeHeader();
        }
        return this;
    }
}
