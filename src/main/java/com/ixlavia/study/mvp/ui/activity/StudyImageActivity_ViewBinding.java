/*
 * Looks up the title bar and image view of a StudyImageActivity in the given root view and stores
 * them in its fields. unbind later clears those fields and this binder's target reference, and a
 * second unbind throws IllegalStateException.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyImageActivity_ViewBinding implements Unbinder {
  private StudyImageActivity target;

  @UiThread
  public StudyImageActivity_ViewBinding(StudyImageActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.imgShow = Utils.findRequiredViewAsType(source, R.id.img_show, "field 'imgShow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyImageActivity target = this.target;
    // A null target means an earlier unbind already ran, so a repeated call fails here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgShow = null;
  }
}
