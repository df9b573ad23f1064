/*
 * Finds the eboard screen's video player, tab indicator and view pager in the given root view and
 * assigns them to the activity's fields, and unbind clears those fields again. Each lookup is
 * required, so a missing id or a view of the wrong type throws during construction instead of
 * leaving a field null.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.GsyVideoPlayerStandard;
import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.study.R;

public class StudyEboardActivity_ViewBinding implements Unbinder {
  private StudyEboardActivity target;

  @UiThread
  public StudyEboardActivity_ViewBinding(StudyEboardActivity target, View source) {
    this.target = target;

    target.studyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.studyVideoPlayer, "field 'studyVideoPlayer'", GsyVideoPlayerStandard.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyEboardActivity target = this.target;
    // A second unbind is rejected, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studyVideoPlayer = null;
    target.indicator = null;
    target.mViewPager = null;
  }
}
