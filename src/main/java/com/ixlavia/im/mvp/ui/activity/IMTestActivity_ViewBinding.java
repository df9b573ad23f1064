/*
 * Binds the two input fields and the button of IMTestActivity, and routes button clicks through a
 * debouncing listener to onViewClicked; unbind clears the fields and removes the listener.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.im.R;

public class IMTestActivity_ViewBinding implements Unbinder {
  private IMTestActivity target;

  private View viewBtnGoIn;

  @UiThread
  public IMTestActivity_ViewBinding(final IMTestActivity target, View source) {
    this.target = target;

    View view;
    target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edtAccount, "field 'mEdtAccount'", EditText.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'mEdtPassword'", EditText.class);
    // The button lookup names both the field and the click method, so a missing view is reported
    // for both.
    view = Utils.findRequiredView(source, R.id.btnGoIn, "field 'mBtnGoIn' and method 'onViewClicked'");
    target.mBtnGoIn = Utils.castView(view, R.id.btnGoIn, "field 'mBtnGoIn'", Button.class);
    // Kept so that unbind can detach the click listener after the target's fields are cleared.
    viewBtnGoIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IMTestActivity target = this.target;
    // Unbinding twice throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtAccount = null;
    target.mEdtPassword = null;
    target.mBtnGoIn = null;

    viewBtnGoIn.setOnClickListener(null);
    viewBtnGoIn = null;
  }
}
