package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.study.R;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds indicator, mViewPager and loading from the inflated layout. A missing view or a wrong type
 * fails here.
 */
public class StudyCourseFragment_ViewBinding implements Unbinder {
  private StudyCourseFragment target;

  @UiThread
  public StudyCourseFragment_ViewBinding(StudyCourseFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCourseFragment target = this.target;
    // Each binding can be cleared only once. A second unbind throws, and afterwards the fragment
    // fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.mViewPager = null;
    target.loading = null;
  }
}
