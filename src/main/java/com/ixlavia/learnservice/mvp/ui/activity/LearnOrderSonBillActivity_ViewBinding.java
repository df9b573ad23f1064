/*
 * Binds the title bar, list and loading layout of the child bill screen into the activity's fields
 * by id, throwing at bind time if any view is missing or of another type. unbind sets those fields
 * back to null and throws if called a second time.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class LearnOrderSonBillActivity_ViewBinding implements Unbinder {
    private LearnOrderSonBillActivity target;

    @UiThread
    public LearnOrderSonBillActivity_ViewBinding(LearnOrderSonBillActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LearnOrderSonBillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes the second-call check above work.
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.loading = null;
    }
}
