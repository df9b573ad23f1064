/*
 * Binds the three views of IMAssignNameActivity for ButterKnife. The constructor finds each view
 * by id in the source view and casts it to the field's type, and fails with the quoted field name
 * if the view is missing or of another type. unbind nulls the same fields.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.im.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IMAssignNameActivity_ViewBinding implements Unbinder {
  private IMAssignNameActivity target;

  @UiThread
  public IMAssignNameActivity_ViewBinding(IMAssignNameActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", TabPageIndicator.class);
    target.mMViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mMViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMAssignNameActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIndicator = null;
    target.mMViewPager = null;
  }
}
