/*
 * Connects the course data screen's title bar, tab indicator, pager and loading layout to their
 * views by ID, failing at lookup if a view is missing or of the wrong type. unbind sets those
 * fields to null so the activity stops holding the views, and it throws if the binding was already
 * cleared.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyCourseDataActivity_ViewBinding implements Unbinder {
    private StudyCourseDataActivity target;

    @UiThread
    public StudyCourseDataActivity_ViewBinding(StudyCourseDataActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyCourseDataActivity target = this.target;
        // The check runs before anything is cleared, so a repeated unbind changes nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.indicator = null;
        target.mViewPager = null;
        target.loading = null;
    }
}
