/*
 * Binds RollInfoActivity's single title-bar field by id and nulls it on unbind. A second unbind
 * throws, because the target reference is already cleared.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class RollInfoActivity_ViewBinding implements Unbinder {
  private RollInfoActivity target;

  @UiThread
  public RollInfoActivity_ViewBinding(RollInfoActivity target, View source) {
    this.target = target;

    // A missing R.id.titleBar view, or one of another class, fails here with an exception naming
    // the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RollInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
