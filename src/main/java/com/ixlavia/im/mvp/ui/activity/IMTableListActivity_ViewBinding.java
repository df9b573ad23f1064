/*
 * Finds IMTableListActivity's title bar, recycler view and loading layout by id and assigns them
 * to its fields. unbind nulls those fields and throws IllegalStateException if it is called a
 * second time.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.im.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class IMTableListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null marks the bindings as already released.
     */
    private IMTableListActivity target;

    @UiThread
    public IMTableListActivity_ViewBinding(IMTableListActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IMTableListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
        target.mLoading = null;
    }
}
