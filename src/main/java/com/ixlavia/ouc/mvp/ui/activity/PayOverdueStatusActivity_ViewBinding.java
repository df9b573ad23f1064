/*
 * Connects PayOverdueStatusActivity to its layout. The constructor fills the title bar, two
 * buttons and reason text, and sends both button clicks to onViewClicked through debouncing
 * listeners. unbind clears the fields and both listeners and may run only once.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PayOverdueStatusActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a repeated unbind throw.
     */
    private PayOverdueStatusActivity target;

    private View viewBtnPay;
    private View viewBtnService;

    @UiThread
    public PayOverdueStatusActivity_ViewBinding(final PayOverdueStatusActivity target, View source) {
        this.target = target;

        View view;
        // The title bar and the reason text are bound as fields only and get no click listener.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
        viewBtnPay = view;
        // Rapid repeat taps are ignored until the debounce reset runs, so one tap starts one
        // payment navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_service, "field 'btnService' and method 'onViewClicked'");
        target.btnService = Utils.castView(view, R.id.btn_service, "field 'btnService'", Button.class);
        viewBtnService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayOverdueStatusActivity target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.btnPay = null;
        target.btnService = null;
        target.reason = null;

        // Both button listeners are removed because they capture the activity.
        viewBtnPay.setOnClickListener(null);
        viewBtnPay = null;
        viewBtnService.setOnClickListener(null);
        viewBtnService = null;
    }
}
