/*
 * Connects the fragment's view fields to views found by id in the inflated layout and routes
 * clicks on the four clickable views to its onViewClicked method. The constructor must be given
 * the fragment and the root view that holds every required id. unbind reverses the work once: it
 * nulls every field on the fragment and removes the click listeners, and a second call throws.
 */
package com.ixlavia.learnservice.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

import ezy.ui.layout.LoadingLayout;

/**
 * Unbinder for the exam-page fragment; the fragment's fields stay valid only between construction
 * and unbind.
 */
public class LearnExamIndexSubFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect and reject a
   * repeat call.
   */
  private LearnExamIndexSubFragment target;

  /**
   * The four clickable views are kept here so unbind can still remove their listeners after the
   * fragment's own fields have been nulled.
   */
  private View btnStudyView;
  private View btnExamPlanView;
  private View coachView;
  private View btnBkView;

  @UiThread
  public LearnExamIndexSubFragment_ViewBinding(final LearnExamIndexSubFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_emptyText, "field 'tvEmptyText'", TextView.class);
    target.tvTipText = Utils.findRequiredViewAsType(source, R.id.tv_tipText, "field 'tvTipText'", TextView.class);
    // Looked up once and then cast, so the same view is both stored on the fragment and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_study, "field 'btnStudy' and method 'onViewClicked'");
    target.btnStudy = Utils.castView(view, R.id.btn_study, "field 'btnStudy'", Button.class);
    btnStudyView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain fields without click handling are bound directly by id and type, and the binding keeps
    // no reference of its own to them.
    target.llCourseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_courseEmpty, "field 'llCourseEmpty'", LinearLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvExamTitle = Utils.findRequiredViewAsType(source, R.id.tv_examTitle, "field 'tvExamTitle'", TextView.class);
    target.tvExamEndTime = Utils.findRequiredViewAsType(source, R.id.tv_examEndTime, "field 'tvExamEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_examPlan, "field 'btnExamPlan' and method 'onViewClicked'");
    target.btnExamPlan = Utils.castView(view, R.id.btn_examPlan, "field 'btnExamPlan'", Button.class);
    btnExamPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.coach, "field 'coach' and method 'onViewClicked'");
    target.coach = Utils.castView(view, R.id.coach, "field 'coach'", TextView.class);
    coachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llCourseInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_courseInfoLayout, "field 'llCourseInfoLayout'", LinearLayout.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvDaysUnit = Utils.findRequiredViewAsType(source, R.id.tv_daysUnit, "field 'tvDaysUnit'", TextView.class);
    target.llCourseDayLayout = Utils.findRequiredViewAsType(source, R.id.ll_courseDayLayout, "field 'llCourseDayLayout'", LinearLayout.class);
    target.llTopLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_topLayout1, "field 'llTopLayout1'", RelativeLayout.class);
    target.tvBkText = Utils.findRequiredViewAsType(source, R.id.tv_bkText, "field 'tvBkText'", TextView.class);
    target.lvCourseListView = Utils.findRequiredViewAsType(source, R.id.lv_courseListView, "field 'lvCourseListView'", RecyclerView.class);
    target.tvYbkCount = Utils.findRequiredViewAsType(source, R.id.tv_ybkCount, "field 'tvYbkCount'", TextView.class);
    target.tvDbkCount = Utils.findRequiredViewAsType(source, R.id.tv_dbkCount, "field 'tvDbkCount'", TextView.class);
    target.tvKbkCount = Utils.findRequiredViewAsType(source, R.id.tv_kbkCount, "field 'tvKbkCount'", TextView.class);
    target.tvMaxCount = Utils.findRequiredViewAsType(source, R.id.tv_maxCount, "field 'tvMaxCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bk, "field 'btnBk' and method 'onViewClicked'");
    target.btnBk = Utils.castView(view, R.id.btn_bk, "field 'btnBk'", Button.class);
    btnBkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBkLayout = Utils.findRequiredViewAsType(source, R.id.ll_bkLayout, "field 'llBkLayout'", LinearLayout.class);
    target.svCourseContent = Utils.findRequiredViewAsType(source, R.id.sv_courseContent, "field 'svCourseContent'", NestedScrollView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  /**
   * Must be called on the main thread after the fragment's view is done; afterwards the fragment's
   * view fields are null, which its hideLoading method checks for.
   */
  @Override
  @CallSuper
  public void unbind() {
    LearnExamIndexSubFragment target = this.target;
    // A second unbind finds target already cleared and fails fast instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmptyText = null;
    target.tvTipText = null;
    target.btnStudy = null;
    target.llCourseEmpty = null;
    target.tvDistance = null;
    target.tvExamTitle = null;
    target.tvExamEndTime = null;
    target.btnExamPlan = null;
    target.coach = null;
    target.llCourseInfoLayout = null;
    target.tvDays = null;
    target.tvDaysUnit = null;
    target.llCourseDayLayout = null;
    target.llTopLayout1 = null;
    target.tvBkText = null;
    target.lvCourseListView = null;
    target.tvYbkCount = null;
    target.tvDbkCount = null;
    target.tvKbkCount = null;
    target.tvMaxCount = null;
    target.btnBk = null;
    target.llBkLayout = null;
    target.svCourseContent = null;
    target.loading = null;
    target.swipeRefresh = null;

    // Listeners are removed through the stored views because the fragment's fields pointing at
    // them were nulled just above.
    btnStudyView.setOnClickListener(null);
    btnStudyView = null;
    btnExamPlanView.setOnClickListener(null);
    btnExamPlanView = null;
    coachView.setOnClickListener(null);
    coachView = null;
    btnBkView.setOnClickListener(null);
    btnBkView = null;
  }
}
