/*
 * Binds the logistics screen's views. The constructor looks up each required view by id in the
 * given root and stores it in the matching field of the activity, and unbind clears those fields
 * again. A lookup that finds no view, or a view of another type, throws at bind time instead of
 * leaving a null field.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class LearnOrderLogisticsActivity_ViewBinding implements Unbinder {
    private LearnOrderLogisticsActivity target;

    /**
     * Must run on the UI thread, before the activity touches any bound field.
     */
    @UiThread
    public LearnOrderLogisticsActivity_ViewBinding(LearnOrderLogisticsActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.tvDiscuss = Utils.findRequiredViewAsType(source, R.id.tv_discuss, "field 'tvDiscuss'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LearnOrderLogisticsActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvDiscuss = null;
        target.tvState = null;
        target.tvCompany = null;
        target.recyclerview = null;
        target.loading = null;
    }
}
