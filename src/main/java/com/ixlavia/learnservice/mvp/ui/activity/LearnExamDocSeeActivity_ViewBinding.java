/*
 * Connects LearnExamDocSeeActivity's title bar and web container fields to views in its layout by
 * id, and nulls them on unbind. unbind clears the target reference first, so a second call throws
 * IllegalStateException.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LearnExamDocSeeActivity_ViewBinding implements Unbinder {
  private LearnExamDocSeeActivity target;

  @UiThread
  public LearnExamDocSeeActivity_ViewBinding(LearnExamDocSeeActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnExamDocSeeActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webLayout = null;
  }
}
