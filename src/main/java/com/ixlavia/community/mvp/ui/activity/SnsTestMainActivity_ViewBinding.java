/*
 * ButterKnife binding for SnsTestMainActivity. It assigns the two edit fields and the login button
 * from the source view, and routes button clicks to onViewClicked through a debouncing listener.
 * unbind clears these references and throws if called a second time.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.ixlavia.community.R;
import com.xw.repo.XEditText;

public class SnsTestMainActivity_ViewBinding implements Unbinder {
  private SnsTestMainActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View btnLoginView;

  @UiThread
  public SnsTestMainActivity_ViewBinding(final SnsTestMainActivity target, View source) {
    this.target = target;

    View view;
    target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edtAccount, "field 'mEdtAccount'", XEditText.class);
    target.mEdtPassWord = Utils.findRequiredViewAsType(source, R.id.edtPassWord, "field 'mEdtPassWord'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btnLogin, "field 'mBtnLogin'", SuperButton.class);
    btnLoginView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap starts the next screen
    // once.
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
    SnsTestMainActivity target = this.target;
    // A null target marks bindings as already cleared, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtAccount = null;
    target.mEdtPassWord = null;
    target.mBtnLogin = null;

    // Detaching the listener drops the anonymous class that captured the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
