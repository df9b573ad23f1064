/*
 * Connects the activity's @BindView fields and its onViewClicked handler to views in the inflated
 * layout, and disconnects them in unbind. Each lookup uses the R id that matches the R2 id on the
 * field, plus a description naming the field for the error raised when a required view is absent.
 * Only layoutArea gets a click listener; its view is kept so unbind can detach that listener.
 * unbind may run only once.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LearnEditAddressActivity_ViewBinding implements Unbinder {
  private LearnEditAddressActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View layoutAreaClickListener;

  @UiThread
  public LearnEditAddressActivity_ViewBinding(final LearnEditAddressActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", CommonTitleBar.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'mEdtName'", EditText.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", EditText.class);
    target.mTxtArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'mTxtArea'", TextView.class);
    // One lookup serves both the field and the click handler, so its description names both.
    View view = Utils.findRequiredView(source, R.id.layoutArea, "field 'mLayoutArea' and method 'onViewClicked'");
    target.mLayoutArea = Utils.castView(view, R.id.layoutArea, "field 'mLayoutArea'", LinearLayout.class);
    layoutAreaClickListener = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mEdtStreet = Utils.findRequiredViewAsType(source, R.id.edtStreet, "field 'mEdtStreet'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnEditAddressActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mEdtName = null;
    target.mEdtPhone = null;
    target.mTxtArea = null;
    target.mLayoutArea = null;
    target.mEdtStreet = null;

    // The anonymous listener holds target, so detaching it stops the view from keeping the
    // activity reachable.
    layoutAreaClickListener.setOnClickListener(null);
    layoutAreaClickListener = null;
  }
}
