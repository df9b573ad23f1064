/*
 * Connects StateBaseInfoFragment's view fields to the views of an already inflated layout, and
 * later tears those links down again. The constructor looks up each required id in the source view
 * and stores the result in the fragment's package-visible field. For the eight clickable views it
 * also keeps its own reference and installs a debouncing listener that forwards the click to
 * target.onViewClicked. unbind must come after the constructor and may run at most once: it nulls
 * the fragment fields, removes each listener and drops the kept views, so the fragment stops
 * reaching views once its layout is gone.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.ouc.R;

public class StateBaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private StateBaseInfoFragment target;

  /**
   * Clickable views are also held here as plain View, so unbind can still detach their listeners
   * after it has nulled the fragment's typed fields.
   */
  private View tvPlaceView;

  private View tvNationView;

  private View tvPoliticsStatusView;

  private View tvMarrStatusView;

  private View tvHukouStatusView;

  private View tvJobStatusView;

  private View tvHukouPlaceView;

  private View btnNextView;

  @UiThread
  public StateBaseInfoFragment_ViewBinding(final StateBaseInfoFragment target, View source) {
    this.target = target;

    View view;
    // Display-only fields are bound by type with no listener, so taps on them never reach the
    // fragment.
    target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", GroupTextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", GroupTextView.class);
    target.stuId = Utils.findRequiredViewAsType(source, R.id.stu_id, "field 'stuId'", GroupTextView.class);
    target.tvCertType = Utils.findRequiredViewAsType(source, R.id.tv_cert_type, "field 'tvCertType'", GroupTextView.class);
    target.tvCertId = Utils.findRequiredViewAsType(source, R.id.tv_cert_id, "field 'tvCertId'", GroupTextView.class);
    // Clickable views are found untyped first, so the same View can be cast into the field and
    // also given the listener. The description string names both the field and the method for
    // error messages.
    view = Utils.findRequiredView(source, R.id.tv_place, "field 'tvPlace' and method 'onViewClicked'");
    target.tvPlace = Utils.castView(view, R.id.tv_place, "field 'tvPlace'", GroupTextView.class);
    tvPlaceView = view;
    // The debouncing listener drops clicks that follow in quick succession, so a double tap calls
    // onViewClicked once. Every clickable view shares that one handler, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nation, "field 'tvNation' and method 'onViewClicked'");
    target.tvNation = Utils.castView(view, R.id.tv_nation, "field 'tvNation'", GroupTextView.class);
    tvNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_politics_status, "field 'tvPoliticsStatus' and method 'onViewClicked'");
    target.tvPoliticsStatus = Utils.castView(view, R.id.tv_politics_status, "field 'tvPoliticsStatus'", GroupTextView.class);
    tvPoliticsStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marr_status, "field 'tvMarrStatus' and method 'onViewClicked'");
    target.tvMarrStatus = Utils.castView(view, R.id.tv_marr_status, "field 'tvMarrStatus'", GroupTextView.class);
    tvMarrStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hukou_status, "field 'tvHukouStatus' and method 'onViewClicked'");
    target.tvHukouStatus = Utils.castView(view, R.id.tv_hukou_status, "field 'tvHukouStatus'", GroupTextView.class);
    tvHukouStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", GroupTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_job_status, "field 'tvJobStatus' and method 'onViewClicked'");
    target.tvJobStatus = Utils.castView(view, R.id.tv_job_status, "field 'tvJobStatus'", GroupTextView.class);
    tvJobStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hukou_place, "field 'tvHukouPlace' and method 'onViewClicked'");
    target.tvHukouPlace = Utils.castView(view, R.id.tv_hukou_place, "field 'tvHukouPlace'", GroupTextView.class);
    tvHukouPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The next button is cast to Button rather than GroupTextView, yet it routes to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StateBaseInfoFragment target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realName = null;
    target.sex = null;
    target.stuId = null;
    target.tvCertType = null;
    target.tvCertId = null;
    target.tvPlace = null;
    target.tvNation = null;
    target.tvPoliticsStatus = null;
    target.tvMarrStatus = null;
    target.tvHukouStatus = null;
    target.tvBirthday = null;
    target.tvJobStatus = null;
    target.tvHukouPlace = null;
    target.btnNext = null;

    // Listeners are removed so views that outlive the binding no longer hold the anonymous
    // listener, and through it the fragment.
    tvPlaceView.setOnClickListener(null);
    tvPlaceView = null;
    tvNationView.setOnClickListener(null);
    tvNationView = null;
    tvPoliticsStatusView.setOnClickListener(null);
    tvPoliticsStatusView = null;
    tvMarrStatusView.setOnClickListener(null);
    tvMarrStatusView = null;
    tvHukouStatusView.setOnClickListener(null);
    tvHukouStatusView = null;
    tvJobStatusView.setOnClickListener(null);
    tvJobStatusView = null;
    tvHukouPlaceView.setOnClickListener(null);
    tvHukouPlaceView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
