/*
 * Connects the state-college fragment's fields to views in its inflated layout and routes clicks
 * from nine of those views to the fragment. The constructor looks up eighteen views by id and
 * stores each in the matching fragment field. For each clickable view it also keeps the view here
 * and attaches a debouncing listener that calls target.onViewClicked with the clicked view. unbind
 * reverses all of this: it clears the fragment fields, detaches every listener and drops the kept
 * views, and it may run only once per binding.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.ouc.R;

public class StateCollegeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the binding has already been released.
   */
  private StateCollegeFragment target;

  /**
   * Each of these View fields holds a clickable view only so that unbind can remove its listener;
   * the fragment's own field for the same view is nulled separately.
   */
  private View originalLevelView;

  private View gradTimeView;

  private View origSubView;

  private View origSubtypeView;

  private View origStudywayView;

  private View proveMaterialView;

  private View origTypeView;

  private View elecUniverView;

  private View nextButtonView;

  /**
   * Must run on the main thread after source is inflated. findRequiredView throws if an id is
   * absent from source, and castView throws if the view is not of the requested class, so a layout
   * edit that drops or retypes one of these views fails here rather than later as a null field.
   */
  @UiThread
  public StateCollegeFragment_ViewBinding(final StateCollegeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same object is cast into the fragment field, kept for
    // unbind and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.et_original_level, "field 'etOriginalLevel' and method 'onViewClicked'");
    target.etOriginalLevel = Utils.castView(view, R.id.et_original_level, "field 'etOriginalLevel'", GroupTextView.class);
    originalLevelView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still being handled, so a double tap does not run the handler twice. The listener captures
    // target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so one fragment method serves all nine clickable views
        // and must tell them apart from v.
        target.onViewClicked(v);
      }
    });
    // Fields that are only displayed need no listener, so they are found and cast in one call and
    // are not kept here.
    target.etOriginalSchool = Utils.findRequiredViewAsType(source, R.id.et_original_school, "field 'etOriginalSchool'", GroupTextView.class);
    view = Utils.findRequiredView(source, R.id.et_grad_time, "field 'etGradTime' and method 'onViewClicked'");
    target.etGradTime = Utils.castView(view, R.id.et_grad_time, "field 'etGradTime'", GroupTextView.class);
    gradTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_orig_sub, "field 'etOrigSub' and method 'onViewClicked'");
    target.etOrigSub = Utils.castView(view, R.id.et_orig_sub, "field 'etOrigSub'", GroupTextView.class);
    origSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOriginalSub = Utils.findRequiredViewAsType(source, R.id.ll_original_sub, "field 'llOriginalSub'", LinearLayout.class);
    target.llElectContinue = Utils.findRequiredViewAsType(source, R.id.ll_elect_continue, "field 'llElectContinue'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_orig_subtype, "field 'etOrigSubtype' and method 'onViewClicked'");
    target.etOrigSubtype = Utils.castView(view, R.id.et_orig_subtype, "field 'etOrigSubtype'", GroupTextView.class);
    origSubtypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_orig_studyway, "field 'etOrigStudyway' and method 'onViewClicked'");
    target.etOrigStudyway = Utils.castView(view, R.id.et_orig_studyway, "field 'etOrigStudyway'", GroupTextView.class);
    origStudywayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOrigMajor = Utils.findRequiredViewAsType(source, R.id.et_orig_major, "field 'etOrigMajor'", GroupTextView.class);
    target.etOrigCertnum = Utils.findRequiredViewAsType(source, R.id.et_orig_certnum, "field 'etOrigCertnum'", GroupTextView.class);
    view = Utils.findRequiredView(source, R.id.et_orig_prove_material, "field 'etOrigProveMaterial' and method 'onViewClicked'");
    target.etOrigProveMaterial = Utils.castView(view, R.id.et_orig_prove_material, "field 'etOrigProveMaterial'", GroupTextView.class);
    proveMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOrigMaterialnum = Utils.findRequiredViewAsType(source, R.id.et_orig_materialnum, "field 'etOrigMaterialnum'", GroupTextView.class);
    target.etOrigName = Utils.findRequiredViewAsType(source, R.id.et_orig_name, "field 'etOrigName'", GroupTextView.class);
    view = Utils.findRequiredView(source, R.id.et_orig_type, "field 'etOrigType' and method 'onViewClicked'");
    target.etOrigType = Utils.castView(view, R.id.et_orig_type, "field 'etOrigType'", GroupTextView.class);
    origTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOrigNum = Utils.findRequiredViewAsType(source, R.id.et_orig_num, "field 'etOrigNum'", GroupTextView.class);
    target.bachelorLayout = Utils.findRequiredViewAsType(source, R.id.bachelorLayout, "field 'bachelorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_elec_univer, "field 'etElecUniver' and method 'onViewClicked'");
    target.etElecUniver = Utils.castView(view, R.id.et_elec_univer, "field 'etElecUniver'", GroupTextView.class);
    elecUniverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The Next button uses the same onViewClicked(View) as the selectable fields, unlike the two
    // other state fragments here, whose Next handler takes no argument.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fragment fields below can still be
    // nulled.
    StateCollegeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the discarded view tree be garbage-collected while the fragment
    // instance itself stays alive.
    target.etOriginalLevel = null;
    target.etOriginalSchool = null;
    target.etGradTime = null;
    target.etOrigSub = null;
    target.llOriginalSub = null;
    target.llElectContinue = null;
    target.etOrigSubtype = null;
    target.etOrigStudyway = null;
    target.etOrigMajor = null;
    target.etOrigCertnum = null;
    target.etOrigProveMaterial = null;
    target.etOrigMaterialnum = null;
    target.etOrigName = null;
    target.etOrigType = null;
    target.etOrigNum = null;
    target.bachelorLayout = null;
    target.etElecUniver = null;
    target.btnNext = null;

    // Each anonymous listener captures target, so a listener left attached would keep the fragment
    // reachable from its view.
    originalLevelView.setOnClickListener(null);
    originalLevelView = null;
    gradTimeView.setOnClickListener(null);
    gradTimeView = null;
    origSubView.setOnClickListener(null);
    origSubView = null;
    origSubtypeView.setOnClickListener(null);
    origSubtypeView = null;
    origStudywayView.setOnClickListener(null);
    origStudywayView = null;
    proveMaterialView.setOnClickListener(null);
    proveMaterialView = null;
    origTypeView.setOnClickListener(null);
    origTypeView = null;
    elecUniverView.setOnClickListener(null);
    elecUniverView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
