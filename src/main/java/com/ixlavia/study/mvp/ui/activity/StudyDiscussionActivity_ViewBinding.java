/*
 * Connects StudyDiscussionActivity's view fields to the views under a given root. The constructor
 * looks up each view by id and expected type and assigns it straight into the activity's fields.
 * unbind drops the reference to the activity and clears those fields, so it may run only once per
 * binding.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyDiscussionActivity_ViewBinding implements Unbinder {
    private StudyDiscussionActivity target;

    @UiThread
    public StudyDiscussionActivity_ViewBinding(StudyDiscussionActivity target, View source) {
        this.target = target;

        // The assignments write directly into the activity's fields, so those fields must not be
        // private.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.discussionTitle = Utils.findRequiredViewAsType(source, R.id.discussionTitle, "field 'discussionTitle'", TextView.class);
        target.discussionContent = Utils.findRequiredViewAsType(source, R.id.discussionContent, "field 'discussionContent'", TextView.class);
        target.commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'commentNum'", TextView.class);
        target.commentReq = Utils.findRequiredViewAsType(source, R.id.commentReq, "field 'commentReq'", TextView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyDiscussionActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped before the fields are nulled, so this binding no
        // longer holds the activity.
        this.target = null;

        target.titleBar = null;
        target.loading = null;
        target.discussionTitle = null;
        target.discussionContent = null;
        target.commentNum = null;
        target.commentReq = null;
        target.indicator = null;
        target.viewpager = null;
    }
}
