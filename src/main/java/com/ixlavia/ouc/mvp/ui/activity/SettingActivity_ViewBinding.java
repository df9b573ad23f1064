/*
 * Binds SettingActivity's view fields by looking up each id in source, casting it to the field
 * type and storing it on the activity. The five clickable views are also kept in this class and
 * given a debouncing listener that forwards to onViewClicked. unbind nulls the activity fields,
 * detaches those listeners and marks the binding cleared. A second unbind throws.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is what marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach the view to detach its
   * listener after those fields are nulled.
   */
  private View viewSuperCheck;

  private View viewSuperAbout;

  private View viewSuperCache;

  private View viewSuperPassword;

  private View viewBtnLogOut;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, and puts the quoted description
    // in the message.
    target.settingTitleBar = Utils.findRequiredViewAsType(source, R.id.settingTitleBar, "field 'settingTitleBar'", CommonTitleBar.class);
    // The description names both the field and the click method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.superCheck, "field 'superCheck' and method 'onViewClicked'");
    target.superCheck = Utils.castView(view, R.id.superCheck, "field 'superCheck'", SuperTextView.class);
    viewSuperCheck = view;
    // The anonymous listener holds the final target, so the view keeps the activity reachable
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.superAbout, "field 'superAbout' and method 'onViewClicked'");
    target.superAbout = Utils.castView(view, R.id.superAbout, "field 'superAbout'", SuperTextView.class);
    viewSuperAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.superCache, "field 'superCache' and method 'onViewClicked'");
    target.superCache = Utils.castView(view, R.id.superCache, "field 'superCache'", SuperTextView.class);
    viewSuperCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.superPassword, "field 'superPassword' and method 'onViewClicked'");
    target.superPassword = Utils.castView(view, R.id.superPassword, "field 'superPassword'", SuperTextView.class);
    viewSuperPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogOut, "field 'btnLogOut' and method 'onViewClicked'");
    target.btnLogOut = Utils.castView(view, R.id.btnLogOut, "field 'btnLogOut'", SuperButton.class);
    viewBtnLogOut = view;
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
    SettingActivity target = this.target;
    // Guards against a second unbind; the check and the nulling of target come before any other
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingTitleBar = null;
    target.superCheck = null;
    target.superAbout = null;
    target.superCache = null;
    target.superPassword = null;
    target.btnLogOut = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    viewSuperCheck.setOnClickListener(null);
    viewSuperCheck = null;
    viewSuperAbout.setOnClickListener(null);
    viewSuperAbout = null;
    viewSuperCache.setOnClickListener(null);
    viewSuperCache = null;
    viewSuperPassword.setOnClickListener(null);
    viewSuperPassword = null;
    viewBtnLogOut.setOnClickListener(null);
    viewBtnLogOut = null;
  }
}
