/*
 * Connects InformationActivity's title bar, avatar views and profile rows to the inflated layout,
 * and sends clicks on the avatar row and the five profile rows to onViewClicked. Each clickable
 * view is kept in its own field, so unbind can detach its listener and drop the reference after
 * nulling the activity's fields.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  private View rlHeadView;
  private View superNameView;
  private View superSexView;
  private View superAgeView;
  private View superBirthdayView;
  private View superPhoneView;

  /**
   * Runs on the UI thread once the layout is inflated. Each lookup throws if its id is missing or
   * the view has the wrong class, and the message names the field and method.
   */
  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    target.infoTitleBar = Utils.findRequiredViewAsType(source, R.id.infoTitleBar, "field 'infoTitleBar'", CommonTitleBar.class);
    target.headIn = Utils.findRequiredViewAsType(source, R.id.head_in, "field 'headIn'", ImageView.class);
    target.woIcon = Utils.findRequiredViewAsType(source, R.id.woIcon, "field 'woIcon'", CircleImageView.class);
    // Clickable rows are first found as plain views and stored for unbind, then cast into the
    // activity field, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.rlHead, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = Utils.castView(view, R.id.rlHead, "field 'rlHead'", RelativeLayout.class);
    rlHeadView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.superName, "field 'superName' and method 'onViewClicked'");
    target.superName = Utils.castView(view, R.id.superName, "field 'superName'", SuperTextView.class);
    superNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sex, age, birthday and phone rows repeat the same find, cast, store and listen steps.
    view = Utils.findRequiredView(source, R.id.superSex, "field 'superSex' and method 'onViewClicked'");
    target.superSex = Utils.castView(view, R.id.superSex, "field 'superSex'", SuperTextView.class);
    superSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.superAge, "field 'superAge' and method 'onViewClicked'");
    target.superAge = Utils.castView(view, R.id.superAge, "field 'superAge'", SuperTextView.class);
    superAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.superBirthday, "field 'superBirthday' and method 'onViewClicked'");
    target.superBirthday = Utils.castView(view, R.id.superBirthday, "field 'superBirthday'", SuperTextView.class);
    superBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.superPhone, "field 'superPhone' and method 'onViewClicked'");
    target.superPhone = Utils.castView(view, R.id.superPhone, "field 'superPhone'", SuperTextView.class);
    superPhoneView = view;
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
    InformationActivity target = this.target;
    // Clearing target first makes a second unbind fail at once with this exception, before any
    // view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTitleBar = null;
    target.headIn = null;
    target.woIcon = null;
    target.rlHead = null;
    target.superName = null;
    target.superSex = null;
    target.superAge = null;
    target.superBirthday = null;
    target.superPhone = null;

    // Removing each listener stops the stored views from holding the activity through these
    // anonymous listeners.
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    superNameView.setOnClickListener(null);
    superNameView = null;
    superSexView.setOnClickListener(null);
    superSexView = null;
    superAgeView.setOnClickListener(null);
    superAgeView = null;
    superBirthdayView.setOnClickListener(null);
    superBirthdayView = null;
    superPhoneView.setOnClickListener(null);
    superPhoneView = null;
  }
}
