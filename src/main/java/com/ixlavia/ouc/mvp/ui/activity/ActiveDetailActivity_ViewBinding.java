/*
 * Butter Knife binding for ActiveDetailActivity. The constructor looks up each view by id in the
 * inflated source view and stores it in the activity's fields. It gives order, submit and
 * groupIcon click listeners that all call the activity's single onViewClicked handler. unbind
 * reverses this by nulling the activity's fields and detaching the three listeners. It may be
 * called only once per binding object.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class ActiveDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect that the bindings
     * were already cleared.
     */
    private ActiveDetailActivity activity;
    /**
     * The raw clickable views are kept here because unbind nulls the activity's fields first and
     * still needs these views to remove their listeners.
     */
    private View orderView;
    private View submitView;
    private View groupIconView;

    @UiThread
    public ActiveDetailActivity_ViewBinding(final ActiveDetailActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType fails with an exception quoting the description string if the id
        // is absent from source or the view has another type.
        activity.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        activity.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        activity.iconActive = Utils.findRequiredViewAsType(source, R.id.iconActive, "field 'iconActive'", ImageView.class);
        activity.activeTitle = Utils.findRequiredViewAsType(source, R.id.activeTitle, "field 'activeTitle'", TextView.class);
        activity.teacherActive = Utils.findRequiredViewAsType(source, R.id.teacherActive, "field 'teacherActive'", TextView.class);
        // The field is named webView, but it is bound from the layout id webLayout.
        activity.webView = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webView'", WebView.class);
        activity.countdownLayout = Utils.findRequiredViewAsType(source, R.id.countdownLayout, "field 'countdownLayout'", LinearLayout.class);
        activity.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
        activity.orderLayout = Utils.findRequiredViewAsType(source, R.id.orderLayout, "field 'orderLayout'", LinearLayout.class);
        activity.timeType = Utils.findRequiredViewAsType(source, R.id.timeType, "field 'timeType'", TextView.class);
        View view;
        // The plain View is looked up first and cast separately so the same instance can be kept
        // in orderView for unbind.
        view = Utils.findRequiredView(source, R.id.order, "field 'order' and method 'onViewClicked'");
        activity.order = Utils.castView(view, R.id.order, "field 'order'", TextView.class);
        orderView = view;
        // Butter Knife's debouncing listener drops a click that arrives while a previous debounced
        // click is still pending, which limits double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views go to this one method, so the activity must tell them
                // apart by the view's id.
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        activity.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.groupIcon, "field 'groupIcon' and method 'onViewClicked'");
        activity.groupIcon = Utils.castView(view, R.id.groupIcon, "field 'groupIcon'", TextView.class);
        groupIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveDetailActivity activity = this.activity;
        // A second unbind on the same binding lands here and throws.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's reference is cleared before the fields are, so any later unbind call fails
        // at the check above.
        this.activity = null;
        activity.titleBar = null;
        activity.loading = null;
        activity.iconActive = null;
        activity.activeTitle = null;
        activity.teacherActive = null;
        activity.webView = null;
        activity.countdownLayout = null;
        activity.countdownView = null;
        activity.orderLayout = null;
        activity.timeType = null;
        activity.order = null;
        activity.submit = null;
        activity.groupIcon = null;

        // The stored views are used here because the activity's order, submit and groupIcon fields
        // are already null.
        orderView.setOnClickListener(null);
        orderView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        groupIconView.setOnClickListener(null);
        groupIconView = null;
    }
}
