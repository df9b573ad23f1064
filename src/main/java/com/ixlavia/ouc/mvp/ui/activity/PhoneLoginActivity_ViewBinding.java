/*
 * Connects the views of PhoneLoginActivity to its fields and click handler, in the form
 * ButterKnife generates. The constructor finds each view by id in the source view, casts it and
 * stores it on the target; for the seven clickable views it installs a debouncing listener that
 * calls onViewClicked and keeps the view so unbind can remove that listener. unbind may run only
 * once: it clears the target's fields and the listeners, and a second call throws.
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

public class PhoneLoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks bindings that have already been
     * cleared.
     */
    private PhoneLoginActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; txtTermsOfUse is among them
     * although the activity has no field for it.
     */
    private View viewTxtCode;
    private View viewImgQQLogin;
    private View viewImgWeixinLogin;
    private View viewTxtLogin;
    private View viewImgClose;
    private View viewTxtTermsOfUse;
    private View viewTxtPasswordLogin;

    @UiThread
    public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the layout lacks the id or the view has another type;
        // the string names the field in that error.
        target.mTxtPhontHint = Utils.findRequiredViewAsType(source, R.id.txtPhontHint, "field 'mTxtPhontHint'", TextView.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", EditText.class);
        target.mImgFormatCorrect = Utils.findRequiredViewAsType(source, R.id.imgFormatCorrect, "field 'mImgFormatCorrect'", ImageView.class);
        target.mLayoutPhone = Utils.findRequiredViewAsType(source, R.id.layoutPhone, "field 'mLayoutPhone'", LinearLayout.class);
        target.mTxtCodeHint = Utils.findRequiredViewAsType(source, R.id.txtCodeHint, "field 'mTxtCodeHint'", TextView.class);
        target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'mEdtCode'", EditText.class);
        // Views that are both a field and a click target are found once, cast for the field, and
        // reused for the listener.
        view = Utils.findRequiredView(source, R.id.txtCode, "field 'mTxtCode' and method 'onViewClicked'");
        target.mTxtCode = Utils.castView(view, R.id.txtCode, "field 'mTxtCode'", TextView.class);
        viewTxtCode = view;
        // DebouncingOnClickListener debounces rapid repeated taps before they reach onViewClicked,
        // which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLayoutCode = Utils.findRequiredViewAsType(source, R.id.layoutCode, "field 'mLayoutCode'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txtLogin, "field 'mTxtLogin' and method 'onViewClicked'");
        target.mTxtLogin = Utils.castView(view, R.id.txtLogin, "field 'mTxtLogin'", TextView.class);
        viewTxtLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgQQLogin, "field 'mImgQQLogin' and method 'onViewClicked'");
        target.mImgQQLogin = Utils.castView(view, R.id.imgQQLogin, "field 'mImgQQLogin'", ImageView.class);
        viewImgQQLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgWeixinLogin, "field 'mImgWeixinLogin' and method 'onViewClicked'");
        target.mImgWeixinLogin = Utils.castView(view, R.id.imgWeixinLogin, "field 'mImgWeixinLogin'", ImageView.class);
        viewImgWeixinLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtPasswordLogin, "field 'mTxtPasswordLogin' and method 'onViewClicked'");
        target.mTxtPasswordLogin = Utils.castView(view, R.id.txtPasswordLogin, "field 'mTxtPasswordLogin'", TextView.class);
        viewTxtPasswordLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'mImgClose' and method 'onViewClicked'");
        target.mImgClose = Utils.castView(view, R.id.imgClose, "field 'mImgClose'", ImageView.class);
        viewImgClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // txtTermsOfUse is bound for its click only, so it is found without a cast and no target
        // field is set.
        view = Utils.findRequiredView(source, R.id.txtTermsOfUse, "method 'onViewClicked'");
        viewTxtTermsOfUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PhoneLoginActivity target = this.target;
        // Guards against a second unbind: after the first one target is null, and this throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that this binding no longer holds the activity.
        this.target = null;

        target.mTxtPhontHint = null;
        target.mEdtPhone = null;
        target.mImgFormatCorrect = null;
        target.mLayoutPhone = null;
        target.mTxtCodeHint = null;
        target.mEdtCode = null;
        target.mTxtCode = null;
        target.mLayoutCode = null;
        target.mTxtLogin = null;
        target.mImgQQLogin = null;
        target.mImgWeixinLogin = null;
        target.mTxtPasswordLogin = null;
        target.mImgClose = null;

        // Removing each listener drops the anonymous class that refers to the activity, so a
        // retained view no longer keeps the activity alive.
        viewTxtCode.setOnClickListener(null);
        viewTxtCode = null;
        viewTxtLogin.setOnClickListener(null);
        viewTxtLogin = null;
        viewImgQQLogin.setOnClickListener(null);
        viewImgQQLogin = null;
        viewImgWeixinLogin.setOnClickListener(null);
        viewImgWeixinLogin = null;
        viewTxtPasswordLogin.setOnClickListener(null);
        viewTxtPasswordLogin = null;
        viewImgClose.setOnClickListener(null);
        viewImgClose = null;
        viewTxtTermsOfUse.setOnClickListener(null);
        viewTxtTermsOfUse = null;
    }
}
