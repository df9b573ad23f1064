/*
 * Connects the fragment's recyclerView, loading and releaseBtn fields to views found by id in the
 * source view, throwing when a view is missing or of the wrong type. It also routes taps on the
 * release button to onViewClicked. unbind nulls the fields, removes the click listener and throws
 * if called a second time.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

import ezy.ui.layout.LoadingLayout;

public class StudyCaseMyAnalyseFragment_ViewBinding implements Unbinder {
    private StudyCaseMyAnalyseFragment target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View releaseView;

    @UiThread
    public StudyCaseMyAnalyseFragment_ViewBinding(final StudyCaseMyAnalyseFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.releaseBtn, "field 'releaseBtn' and method 'onViewClicked'");
        target.releaseBtn = Utils.castView(view, R.id.releaseBtn, "field 'releaseBtn'", Button.class);
        releaseView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyCaseMyAnalyseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.loading = null;
        target.releaseBtn = null;

        releaseView.setOnClickListener(null);
        releaseView = null;
    }
}
