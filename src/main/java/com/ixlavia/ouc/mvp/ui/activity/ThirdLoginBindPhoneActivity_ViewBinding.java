/*
 * Binds the views of the phone-binding screen to fields of ThirdLoginBindPhoneActivity and sends
 * clicks on the code and submit text views to its single onViewClicked method. The constructor
 * runs on the UI thread against the inflated layout and fills every field before returning. unbind
 * nulls those fields and detaches both click listeners, and it works once only, since a second
 * call throws.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ThirdLoginBindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind and set to null there, which is how a repeated unbind is detected.
     */
    private ThirdLoginBindPhoneActivity target;

    /**
     * Kept apart from the activity's fields so unbind can still reach these two views and clear
     * their listeners after the activity's fields are nulled.
     */
    private View txtCodeView;
    private View txtSubmitView;

    @UiThread
    public ThirdLoginBindPhoneActivity_ViewBinding(final ThirdLoginBindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field name in its message if the layout lacks the id
        // or the view has another type, so the layout and the activity's fields must stay in step.
        target.mBindTitleBar = Utils.findRequiredViewAsType(source, R.id.bindTitleBar, "field 'mBindTitleBar'", CommonTitleBar.class);
        target.mTxtPhontHint = Utils.findRequiredViewAsType(source, R.id.txtPhontHint, "field 'mTxtPhontHint'", TextView.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", EditText.class);
        target.mTxtCodeHint = Utils.findRequiredViewAsType(source, R.id.txtCodeHint, "field 'mTxtCodeHint'", TextView.class);
        target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'mEdtCode'", EditText.class);
        // Fetched as a plain View first so the same reference can be cast into the field, kept for
        // unbind and given the listener; the message names both uses for the failure case.
        view = Utils.findRequiredView(source, R.id.txtCode, "field 'mTxtCode' and method 'onViewClicked'");
        target.mTxtCode = Utils.castView(view, R.id.txtCode, "field 'mTxtCode'", TextView.class);
        txtCodeView = view;
        // The debouncing listener drops a quick repeat click, so a double tap reaches
        // onViewClicked once; both buttons share that method, which must tell them apart by the
        // clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtSubmit, "field 'mTxtSubmit' and method 'onViewClicked'");
        target.mTxtSubmit = Utils.castView(view, R.id.txtSubmit, "field 'mTxtSubmit'", TextView.class);
        txtSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mImgFormatCorrect = Utils.findRequiredViewAsType(source, R.id.imgFormatCorrect, "field 'mImgFormatCorrect'", ImageView.class);
        target.mLayoutPhone = Utils.findRequiredViewAsType(source, R.id.layoutPhone, "field 'mLayoutPhone'", LinearLayout.class);
        target.mLayoutCode = Utils.findRequiredViewAsType(source, R.id.layoutCode, "field 'mLayoutCode'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThirdLoginBindPhoneActivity target = this.target;
        // A second unbind stops here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBindTitleBar = null;
        target.mTxtPhontHint = null;
        target.mEdtPhone = null;
        target.mTxtCodeHint = null;
        target.mEdtCode = null;
        target.mTxtCode = null;
        target.mTxtSubmit = null;
        target.mImgFormatCorrect = null;
        target.mLayoutPhone = null;
        target.mLayoutCode = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so these
        // views no longer keep it reachable.
        txtCodeView.setOnClickListener(null);
        txtCodeView = null;
        txtSubmitView.setOnClickListener(null);
        txtSubmitView = null;
    }
}
