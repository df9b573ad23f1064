/*
 * Binds the avatar preview screen's title bar and PhotoView from the inflated layout into the
 * activity, and nulls both fields on unbind.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class InformationHeadActivity_ViewBinding implements Unbinder {
  private InformationHeadActivity target;

  @UiThread
  public InformationHeadActivity_ViewBinding(InformationHeadActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.headTitleBar = Utils.findRequiredViewAsType(source, R.id.headTitleBar, "field 'headTitleBar'", CommonTitleBar.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationHeadActivity target = this.target;
    // A second unbind call fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTitleBar = null;
    target.photoView = null;
  }
}
