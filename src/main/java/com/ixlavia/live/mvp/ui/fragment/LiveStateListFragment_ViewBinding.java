/*
 * Connects LiveStateListFragment's RecyclerView, LoadingLayout and SwipeRefreshLayout fields to
 * the recylerView, loadingLayout and swipeLayout views in a given root, and nulls all three on
 * unbind.
 */
package com.ixlavia.live.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.live.R;

import ezy.ui.layout.LoadingLayout;

public class LiveStateListFragment_ViewBinding implements Unbinder {
    private LiveStateListFragment target;

    @UiThread
    public LiveStateListFragment_ViewBinding(LiveStateListFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if its view is missing or has the wrong type.
        // The fields are bound in order, so a failure leaves the later ones unset.
        target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'mRecylerView'", RecyclerView.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveStateListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind throws rather than clearing
        // the fragment twice.
        this.target = null;

        target.mRecylerView = null;
        target.mLoadingLayout = null;
        target.mSwipeLayout = null;
    }
}
