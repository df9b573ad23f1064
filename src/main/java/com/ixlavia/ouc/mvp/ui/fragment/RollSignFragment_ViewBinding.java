/*
 * Assigns RollSignFragment's three annotated view fields from an inflated layout by id and class,
 * and clears them again in unbind, which may be called only once. A missing id or a view of
 * another class makes the constructor throw IllegalStateException naming the quoted field.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.InfoTypeGroup;
import com.ixlavia.ouc.R;

public class RollSignFragment_ViewBinding implements Unbinder {
    private RollSignFragment target;

    @UiThread
    public RollSignFragment_ViewBinding(RollSignFragment target, View source) {
        this.target = target;

        target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'mIvSign'", ImageView.class);
        target.mSign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'mSign'", InfoTypeGroup.class);
        target.mLlSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'mLlSign'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RollSignFragment target = this.target;
        // Clearing target before the fields marks this binding as used, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvSign = null;
        target.mSign = null;
        target.mLlSign = null;
    }
}
