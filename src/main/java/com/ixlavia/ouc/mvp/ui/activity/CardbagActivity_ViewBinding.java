/*
 * Binds the title bar, coupon list and loading layout of CardbagActivity from the inflated view.
 * unbind nulls those three fields again. None of these views gets a click listener, so there is
 * nothing to detach.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class CardbagActivity_ViewBinding implements Unbinder {
    private CardbagActivity activity;

    @UiThread
    public CardbagActivity_ViewBinding(CardbagActivity activity, View source) {
        this.activity = activity;
        // A missing id or a wrong view type makes the lookup throw, with the quoted field name in
        // the error.
        activity.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardbagActivity activity = this.activity;
        // A second unbind on the same binding object throws here.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.titleBar = null;
        activity.recyclerView = null;
        activity.loading = null;
    }
}
