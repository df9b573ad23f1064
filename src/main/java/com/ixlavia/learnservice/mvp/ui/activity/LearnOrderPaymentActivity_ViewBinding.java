/*
 * Binds the payment screen. The constructor finds the back icon and the three switch buttons,
 * stores each one in its activity field and in a field of its own, and attaches a click listener
 * that forwards to onViewClicked; the title bar and pager are bound without listeners. unbind
 * clears the activity fields and then removes every listener through the kept view references,
 * which is why those references exist.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnOrderPaymentActivity_ViewBinding implements Unbinder {
    private LearnOrderPaymentActivity target;

    /**
     * Kept only so unbind can detach the listeners after the activity fields have been nulled.
     */
    private View viewIvBack;
    private View viewSwapLeft;
    private View viewSwapMid;
    private View viewSwapRight;

    @UiThread
    public LearnOrderPaymentActivity_ViewBinding(final LearnOrderPaymentActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.iv_back, "field 'ibBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener ignores a click on any debounced view that arrives before the
        // main thread runs the step that re-enables clicks after the previous one. A fast double
        // tap therefore runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.swap_left, "field 'imSwapLeft' and method 'onViewClicked'");
        target.imSwapLeft = Utils.castView(view, R.id.swap_left, "field 'imSwapLeft'", TextView.class);
        viewSwapLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.swap_mid, "field 'imSwapMid' and method 'onViewClicked'");
        target.imSwapMid = Utils.castView(view, R.id.swap_mid, "field 'imSwapMid'", TextView.class);
        viewSwapMid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.swap_right, "field 'imSwapRight' and method 'onViewClicked'");
        target.imSwapRight = Utils.castView(view, R.id.swap_right, "field 'imSwapRight'", TextView.class);
        viewSwapRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LearnOrderPaymentActivity target = this.target;
        // Calling unbind twice throws rather than touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.imSwapLeft = null;
        target.imSwapMid = null;
        target.imSwapRight = null;
        target.titleBar = null;
        target.pager = null;

        // Listener removal goes through the saved views because the activity fields were nulled
        // just above. Without it the views would keep the activity reachable through the
        // listeners, which capture target.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewSwapLeft.setOnClickListener(null);
        viewSwapLeft = null;
        viewSwapMid.setOnClickListener(null);
        viewSwapMid = null;
        viewSwapRight.setOnClickListener(null);
        viewSwapRight = null;
    }
}
