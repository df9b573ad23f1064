/*
 * Binds the views in PerfectInfoActivity's layout to its fields and sends clicks on the avatar and
 * the submit button to onViewClicked. The constructor looks up each view and fails if any view is
 * missing or has the wrong type. unbind undoes this once: it clears the fields and detaches the
 * listeners.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class PerfectInfoActivity_ViewBinding implements Unbinder {
  private PerfectInfoActivity target;

  /**
   * The bound avatar and button views are kept here so unbind can remove their click listeners
   * later.
   */
  private View woIconView;

  private View btnPerfectView;

  @UiThread
  public PerfectInfoActivity_ViewBinding(final PerfectInfoActivity target, View source) {
    this.target = target;

    View view;
    target.perfectTitleBar = Utils.findRequiredViewAsType(source, R.id.perfectTitleBar, "field 'perfectTitleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.woIcon, "field 'woIcon' and method 'onViewClicked'");
    target.woIcon = Utils.castView(view, R.id.woIcon, "field 'woIcon'", CircleImageView.class);
    woIconView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // A double tap therefore cannot open two pickers or send two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.btnPerfect, "field 'btnPerfect' and method 'onViewClicked'");
    target.btnPerfect = Utils.castView(view, R.id.btnPerfect, "field 'btnPerfect'", SuperButton.class);
    btnPerfectView = view;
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
    PerfectInfoActivity target = this.target;
    // A second call to unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.perfectTitleBar = null;
    target.woIcon = null;
    target.etName = null;
    target.btnPerfect = null;

    // Removing the listeners keeps the views from holding the activity through the anonymous click
    // handlers.
    woIconView.setOnClickListener(null);
    woIconView = null;
    btnPerfectView.setOnClickListener(null);
    btnPerfectView = null;
  }
}
