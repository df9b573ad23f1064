/*
 * Connects the introduction screen's title bar and web container to their views by ID, failing if
 * either is missing or of the wrong type. unbind sets both fields to null and throws on a second
 * call.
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

public class StudyCourseInfoActivity_ViewBinding implements Unbinder {
    private StudyCourseInfoActivity target;

    @UiThread
    public StudyCourseInfoActivity_ViewBinding(StudyCourseInfoActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyCourseInfoActivity target = this.target;
        // The check runs before anything is cleared, so a repeated unbind changes nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.webLayout = null;
    }
}
