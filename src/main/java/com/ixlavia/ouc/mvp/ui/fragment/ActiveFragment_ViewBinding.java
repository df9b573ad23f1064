/*
 * Binds ActiveFragment's annotated fields to views found in the given root, and clears them again.
 * The constructor looks up each required view by id, casts it to the field's type, and hooks a
 * debounced click on the date label to onViewClicked. unbind nulls every field and detaches that
 * click listener; it works once, and a second call throws.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.necer.calendar.MonthCalendar;

import ezy.ui.layout.LoadingLayout;

public class ActiveFragment_ViewBinding implements Unbinder {
    private ActiveFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View dateClickView;

    @UiThread
    public ActiveFragment_ViewBinding(final ActiveFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, naming the field and method in its message.
        view = Utils.findRequiredView(source, R.id.activeDate, "field 'activeDate' and method 'onViewClicked'");
        target.activeDate = Utils.castView(view, R.id.activeDate, "field 'activeDate'", TextView.class);
        dateClickView = view;
        // The debouncing listener ignores further clicks that arrive in quick succession, so a
        // double tap toggles the calendar only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        // Each remaining view is found and cast to its field's type in one call.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.monthLayout = Utils.findRequiredViewAsType(source, R.id.monthLayout, "field 'monthLayout'", LinearLayout.class);
        target.monthCalendar = Utils.findRequiredViewAsType(source, R.id.monthCalendar, "field 'monthCalendar'", MonthCalendar.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ActiveFragment target = this.target;
        // Nulling target right away makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activeDate = null;
        target.recyclerView = null;
        target.monthLayout = null;
        target.monthCalendar = null;
        target.loading = null;
        target.swipeRefresh = null;

        // Removing the listener drops the view's reference to the fragment.
        dateClickView.setOnClickListener(null);
        dateClickView = null;
    }
}
