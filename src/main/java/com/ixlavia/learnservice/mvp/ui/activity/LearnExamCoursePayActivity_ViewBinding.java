/*
 * Binds the pay screen's title bar and web container to its fields through Butterknife, looking
 * each up by id and casting it, and clears them again in unbind. There are no click handlers, so
 * unbind only nulls the fields.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LearnExamCoursePayActivity_ViewBinding implements Unbinder {
    private LearnExamCoursePayActivity target;

    @UiThread
    public LearnExamCoursePayActivity_ViewBinding(LearnExamCoursePayActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LearnExamCoursePayActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.webLayout = null;
    }
}
