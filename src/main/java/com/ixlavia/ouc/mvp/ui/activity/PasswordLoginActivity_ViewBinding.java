/*
 * Connects PasswordLoginActivity to its layout. The constructor looks up each view by id, casts it
 * into the activity's fields, and routes clicks on seven views to onViewClicked through
 * DebouncingOnClickListener. A missing or wrongly typed view makes ButterKnife's Utils throw
 * during binding. unbind reverses this, clearing the activity's fields and each listener, and may
 * run only once.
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

public class PasswordLoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private PasswordLoginActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the activity's
     * own fields are cleared.
     */
    private View viewImgSee;
    private View viewTxtCodeLogin;
    private View viewTxtForget;
    private View viewTxtLogin;
    private View viewTxtTermsOfUse;
    private View viewImgQQLogin;
    private View viewImgWeixinLogin;

    @UiThread
    public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup, which throws when the layout lacks the id. The message names the
        // field to make that error readable.
        target.mBindTitleBar = Utils.findRequiredViewAsType(source, R.id.bindTitleBar, "field 'mBindTitleBar'", CommonTitleBar.class);
        target.mTxtAccountHint = Utils.findRequiredViewAsType(source, R.id.txtAccountHint, "field 'mTxtAccountHint'", TextView.class);
        target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edtAccount, "field 'mEdtAccount'", EditText.class);
        target.mLayoutAccount = Utils.findRequiredViewAsType(source, R.id.layoutAccount, "field 'mLayoutAccount'", LinearLayout.class);
        target.mTxtPasswordHint = Utils.findRequiredViewAsType(source, R.id.txtPasswordHint, "field 'mTxtPasswordHint'", TextView.class);
        target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'mEdtPassword'", EditText.class);
        // This view is looked up once and then both cast into the field and given a click
        // listener. Its description names both uses.
        view = Utils.findRequiredView(source, R.id.imgSee, "field 'mImgSee' and method 'onViewClicked'");
        target.mImgSee = Utils.castView(view, R.id.imgSee, "field 'mImgSee'", ImageView.class);
        viewImgSee = view;
        // The debouncing listener ignores further clicks until its posted reset runs, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutPassword = Utils.findRequiredViewAsType(source, R.id.layoutPassword, "field 'mLayoutPassword'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txtForget, "field 'mTxtForget' and method 'onViewClicked'");
        target.mTxtForget = Utils.castView(view, R.id.txtForget, "field 'mTxtForget'", TextView.class);
        viewTxtForget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtLogin, "field 'mTxtLogin' and method 'onViewClicked'");
        target.mTxtLogin = Utils.castView(view, R.id.txtLogin, "field 'mTxtLogin'", TextView.class);
        viewTxtLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgQQLogin, "field 'mImgQQLogin' and method 'onViewClicked'");
        target.mImgQQLogin = Utils.castView(view, R.id.imgQQLogin, "field 'mImgQQLogin'", ImageView.class);
        viewImgQQLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgWeixinLogin, "field 'mImgWeixinLogin' and method 'onViewClicked'");
        target.mImgWeixinLogin = Utils.castView(view, R.id.imgWeixinLogin, "field 'mImgWeixinLogin'", ImageView.class);
        viewImgWeixinLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtCodeLogin, "field 'mTxtCodeLogin' and method 'onViewClicked'");
        target.mTxtCodeLogin = Utils.castView(view, R.id.txtCodeLogin, "field 'mTxtCodeLogin'", TextView.class);
        viewTxtCodeLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The terms-of-use view has no field in the activity. It is bound only for its click, so
        // it is kept solely in viewTxtTermsOfUse.
        view = Utils.findRequiredView(source, R.id.txtTermsOfUse, "method 'onViewClicked'");
        viewTxtTermsOfUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target locally before clearing it, so the fields below can still be nulled
        // through it.
        PasswordLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity holds no views after unbinding. The activity
        // must not touch these fields afterwards.
        target.mBindTitleBar = null;
        target.mTxtAccountHint = null;
        target.mEdtAccount = null;
        target.mLayoutAccount = null;
        target.mTxtPasswordHint = null;
        target.mEdtPassword = null;
        target.mImgSee = null;
        target.mLayoutPassword = null;
        target.mTxtForget = null;
        target.mTxtLogin = null;
        target.mImgQQLogin = null;
        target.mImgWeixinLogin = null;
        target.mTxtCodeLogin = null;

        // Clears each listener, because each one captures the target. After unbind, clicks on
        // these views do nothing.
        viewImgSee.setOnClickListener(null);
        viewImgSee = null;
        viewTxtForget.setOnClickListener(null);
        viewTxtForget = null;
        viewTxtLogin.setOnClickListener(null);
        viewTxtLogin = null;
        viewImgQQLogin.setOnClickListener(null);
        viewImgQQLogin = null;
        viewImgWeixinLogin.setOnClickListener(null);
        viewImgWeixinLogin = null;
        viewTxtCodeLogin.setOnClickListener(null);
        viewTxtCodeLogin = null;
        viewTxtTermsOfUse.setOnClickListener(null);
        viewTxtTermsOfUse = null;
    }
}
