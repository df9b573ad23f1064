/*
 * Binds the five text views and the bind button of CardbagTipActivity. Clicks on the button are
 * routed to the activity's no-argument onViewClicked. unbind nulls the fields, detaches the
 * listener and may be called only once.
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

public class CardbagTipActivity_ViewBinding implements Unbinder {
    private CardbagTipActivity activity;
    /**
     * The button is kept here so unbind can remove its listener after the activity's btnBind field
     * has been nulled.
     */
    private View bindView;

    @UiThread
    public CardbagTipActivity_ViewBinding(final CardbagTipActivity activity, View source) {
        this.activity = activity;
        activity.tipNum = Utils.findRequiredViewAsType(source, R.id.tipNum, "field 'tipNum'", TextView.class);
        activity.tipmoney = Utils.findRequiredViewAsType(source, R.id.tipmoney, "field 'tipmoney'", TextView.class);
        activity.cardBagMoney = Utils.findRequiredViewAsType(source, R.id.cardBagMoney, "field 'cardBagMoney'", TextView.class);
        activity.cardBagContent = Utils.findRequiredViewAsType(source, R.id.cardBagContent, "field 'cardBagContent'", TextView.class);
        activity.cardBagTime = Utils.findRequiredViewAsType(source, R.id.cardBagTime, "field 'cardBagTime'", TextView.class);
        View view;
        // The view is looked up as a plain View and then cast to Button, so the same instance can
        // be stored in bindView.
        view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
        activity.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
        bindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The target method takes no arguments, so the clicked view is not passed on.
                activity.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CardbagTipActivity activity = this.activity;
        // Repeating unbind on the same object throws here, because the first call cleared the
        // activity reference.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.tipNum = null;
        activity.tipmoney = null;
        activity.cardBagMoney = null;
        activity.cardBagContent = null;
        activity.cardBagTime = null;
        activity.btnBind = null;

        // The stored view is used because activity.btnBind is already null at this point.
        bindView.setOnClickListener(null);
        bindView = null;
    }
}
