/*
 * Connects the four views of the results activity to its fields by resource ID and clears them
 * again on unbind.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyQuestionNairesResultActivity_ViewBinding implements Unbinder {
  private StudyQuestionNairesResultActivity target;

  @UiThread
  public StudyQuestionNairesResultActivity_ViewBinding(StudyQuestionNairesResultActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception if the view is absent or of another type, and the message
    // names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.personNum = Utils.findRequiredViewAsType(source, R.id.personNum, "field 'personNum'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyQuestionNairesResultActivity target = this.target;
    // A second unbind is rejected. target is cleared before the fields, so the binding holds no
    // reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.personNum = null;
    target.viewPager = null;
    target.loading = null;
  }
}
