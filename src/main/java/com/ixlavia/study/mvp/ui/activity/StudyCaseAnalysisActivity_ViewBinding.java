/*
 * ButterKnife binding for StudyCaseAnalysisActivity. The constructor finds nine views in source
 * and writes them into the activity's fields, and unbind sets those fields back to null. No
 * listeners are attached here, so unbinding only drops view references, and a second unbind
 * throws.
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

public class StudyCaseAnalysisActivity_ViewBinding implements Unbinder {
    private StudyCaseAnalysisActivity target;

    @UiThread
    public StudyCaseAnalysisActivity_ViewBinding(StudyCaseAnalysisActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, and the message names the field from the description string.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.caseTitle = Utils.findRequiredViewAsType(source, R.id.caseTitle, "field 'caseTitle'", TextView.class);
        target.caseContent = Utils.findRequiredViewAsType(source, R.id.caseContent, "field 'caseContent'", TextView.class);
        target.caseQuestionTitle = Utils.findRequiredViewAsType(source, R.id.caseQuestionTitle, "field 'caseQuestionTitle'", TextView.class);
        target.caseQuestionContent = Utils.findRequiredViewAsType(source, R.id.caseQuestionContent, "field 'caseQuestionContent'", TextView.class);
        target.commentReq = Utils.findRequiredViewAsType(source, R.id.commentReq, "field 'commentReq'", TextView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyCaseAnalysisActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later call stops at the check above.
        this.target = null;

        target.titleBar = null;
        target.loading = null;
        target.caseTitle = null;
        target.caseContent = null;
        target.caseQuestionTitle = null;
        target.caseQuestionContent = null;
        target.commentReq = null;
        target.indicator = null;
        target.viewpager = null;
    }
}
