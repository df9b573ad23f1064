package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

/**
 * Binding object that fills the phone field, code field and buttons of BindPhoneActivity, and
 * routes clicks on btnCode and btnBindPhone to onViewClicked.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity activity;
    /**
     * The two clickable views are kept apart from the activity's fields so unbind can detach their
     * listeners after those fields are nulled.
     */
    private View sendCodeView;
    private View bindView;

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity activity, View source) {
        this.activity = activity;
        activity.bindTitleBar = Utils.findRequiredViewAsType(source, R.id.bindTitleBar, "field 'bindTitleBar'", CommonTitleBar.class);
        activity.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", XEditText.class);
        activity.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
        View view;
        // The view is looked up as a plain View and then cast, so the same instance can be stored
        // in sendCodeView.
        view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onViewClicked'");
        activity.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", SuperButton.class);
        sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same handler, which switches on the view id to either
                // request a code or submit the binding.
                activity.onViewClicked(p0);
            }
        });
        // Each lookup is independent, so binding etCode between the two buttons has no effect on
        // their wiring.
        activity.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", XEditText.class);
        view = Utils.findRequiredView(source, R.id.btnBindPhone, "field 'btnBindPhone' and method 'onViewClicked'");
        activity.btnBindPhone = Utils.castView(view, R.id.btnBindPhone, "field 'btnBindPhone'", SuperButton.class);
        bindView = view;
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
        BindPhoneActivity activity = this.activity;
        // Calling unbind twice throws here, because the first call already set the activity
        // reference to null.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.bindTitleBar = null;
        activity.etPhone = null;
        activity.ivCode = null;
        activity.btnCode = null;
        activity.etCode = null;
        activity.btnBindPhone = null;

        // The stored views are used here because the activity's btnCode and btnBindPhone fields
        // were nulled just above.
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        bindView.setOnClickListener(null);
        bindView = null;
    }
}
