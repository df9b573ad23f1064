/*
 * Assigns the title bar and content frame of StudyExamFileWebActivity from the inflated layout,
 * throwing when either id is missing, and clears both references on unbind. No click listeners are
 * attached, so unbind only nulls fields.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyExamFileWebActivity_ViewBinding implements Unbinder {
    private StudyExamFileWebActivity target;

    @UiThread
    public StudyExamFileWebActivity_ViewBinding(StudyExamFileWebActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyExamFileWebActivity target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.content = null;
    }
}
