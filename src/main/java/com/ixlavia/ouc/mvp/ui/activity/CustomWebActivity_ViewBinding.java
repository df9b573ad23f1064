/*
 * Binds the activity's title bar and web container from the inflated layout and clears them again
 * on unbind. Both lookups are required, so a layout without either id fails at binding time.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CustomWebActivity_ViewBinding implements Unbinder {
  private CustomWebActivity target;

  @UiThread
  public CustomWebActivity_ViewBinding(CustomWebActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.webContainer, "field 'webContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomWebActivity target = this.target;
    // Unbinding works only once: the target reference is dropped first, so a second call throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webContainer = null;
  }
}
