/*
 * Connects LearnExamHelpActivity's title bar, loading layout and contact button fields to their
 * views, and routes contact-button clicks to onViewClicked. The button view is kept so unbind can
 * remove its listener after the fields are nulled. unbind clears the target first, so a second
 * call throws IllegalStateException.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class LearnExamHelpActivity_ViewBinding implements Unbinder {
  private LearnExamHelpActivity target;

  /**
   * Still holds the view after target.btnContact is nulled, which lets unbind remove the listener.
   */
  private View contactView;

  @UiThread
  public LearnExamHelpActivity_ViewBinding(final LearnExamHelpActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    // One lookup serves both the button field and the click method. castView then checks the
    // Button type.
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onViewClicked'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
    contactView = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap does not start
    // two permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnExamHelpActivity target = this.target;
    // A null target means unbind has already been called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loading = null;
    target.btnContact = null;

    // Removes the listener so the button stops holding the anonymous listener, which captures the
    // activity.
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
