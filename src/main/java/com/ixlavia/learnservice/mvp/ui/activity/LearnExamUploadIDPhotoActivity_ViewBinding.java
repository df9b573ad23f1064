/*
 * Connects the ID-photo screen's title bar, image view and two buttons to its fields. Clicks on
 * the select-photo and next buttons go to onViewClicked through debounced listeners, and unbind
 * clears all of it once.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LearnExamUploadIDPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and a null value means the bindings were already cleared.
   */
  private LearnExamUploadIDPhotoActivity target;

  /**
   * The clickable views are held so that unbind can remove their listeners.
   */
  private View viewNextBtn;

  private View viewSelectPhotoBtn;

  @UiThread
  public LearnExamUploadIDPhotoActivity_ViewBinding(final LearnExamUploadIDPhotoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is absent or bound to a view of another
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.selectPhotoBtn, "field 'selectPhotoBtn' and method 'onViewClicked'");
    target.selectPhotoBtn = Utils.castView(view, R.id.selectPhotoBtn, "field 'selectPhotoBtn'", Button.class);
    viewSelectPhotoBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    viewNextBtn = view;
    // The debouncing listener guards against quick repeat taps on the submit button.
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
    LearnExamUploadIDPhotoActivity target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivPhoto = null;
    target.selectPhotoBtn = null;
    target.nextBtn = null;

    // Removing the listeners stops the buttons from keeping a reference to the finished activity.
    viewSelectPhotoBtn.setOnClickListener(null);
    viewSelectPhotoBtn = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
