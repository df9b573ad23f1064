/*
 * Fills the activity's three view fields by looking each id up under the given root view. unbind
 * later nulls them, so the activity stops holding those views. A binding can be cleared only once.
 */
package com.ixlavia.live.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.live.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LiveStudyMainActivity_ViewBinding implements Unbinder {
  private LiveStudyMainActivity target;

  @UiThread
  public LiveStudyMainActivity_ViewBinding(LiveStudyMainActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", CommonTitleBar.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStudyMainActivity target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTabs = null;
    target.mViewPager = null;
  }
}
