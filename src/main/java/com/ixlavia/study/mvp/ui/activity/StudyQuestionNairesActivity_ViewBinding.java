/*
 * Connects the questionnaire activity's layout views to its fields and sends clicks on both
 * navigation buttons to its onViewClicked. The constructor finds each required view, failing on a
 * missing id or wrong type. It keeps the two button views so unbind can remove their listeners.
 * unbind nulls the activity's fields, must run only once, and throws if it is called again.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.CustomViewPager;
import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyQuestionNairesActivity_ViewBinding implements Unbinder {
  private StudyQuestionNairesActivity target;

  /**
   * lastBtnView and nextBtnView are kept only so unbind can clear the listeners set here.
   */
  private View lastBtnView;

  private View nextBtnView;

  @UiThread
  public StudyQuestionNairesActivity_ViewBinding(final StudyQuestionNairesActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    // The plain lookup is followed by a cast, because the same view serves both as the field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.lastBtn, "field 'lastBtn' and method 'onViewClicked'");
    target.lastBtn = Utils.castView(view, R.id.lastBtn, "field 'lastBtn'", Button.class);
    lastBtnView = view;
    // Both buttons share one handler, which tells them apart by view id. Debouncing drops clicks
    // repeated before it re-enables, so one double tap cannot skip two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyQuestionNairesActivity target = this.target;
    // A null target marks bindings that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewpager = null;
    target.lastBtn = null;
    target.nextBtn = null;
    target.loading = null;

    // Removing the listeners stops the buttons from keeping this binding and the activity
    // reachable.
    lastBtnView.setOnClickListener(null);
    lastBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
