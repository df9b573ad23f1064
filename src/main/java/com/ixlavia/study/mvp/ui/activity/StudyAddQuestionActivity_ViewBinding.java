/*
 * ButterKnife binding for StudyAddQuestionActivity. The constructor finds each annotated view in
 * source, writes it into the activity's fields, and routes clicks on the add-photograph layout to
 * onViewClicked through a debouncing listener. unbind clears every field and removes that listener
 * so the activity no longer holds the views, and it may run only once.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.ixlavia.study.widget.StudyGridImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyAddQuestionActivity_ViewBinding implements Unbinder {
  private StudyAddQuestionActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields have been cleared.
   */
  private View addPhotographView;

  @UiThread
  public StudyAddQuestionActivity_ViewBinding(final StudyAddQuestionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, and the
    // message names the field from the description string.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.txtAddUQTitle = Utils.findRequiredViewAsType(source, R.id.txt_addUQTitle, "field 'txtAddUQTitle'", EditText.class);
    target.txtAddUQContent = Utils.findRequiredViewAsType(source, R.id.txt_addUQContent, "field 'txtAddUQContent'", EditText.class);
    target.multiImagView = Utils.findRequiredViewAsType(source, R.id.multiImagView, "field 'multiImagView'", StudyGridImageView.class);
    target.imgIconDayi = Utils.findRequiredViewAsType(source, R.id.img_icon_dayi, "field 'imgIconDayi'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    // One lookup serves both the field and the click binding, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.rl_add_photograph, "field 'rlAddPhotograph' and method 'onViewClicked'");
    target.rlAddPhotograph = Utils.castView(view, R.id.rl_add_photograph, "field 'rlAddPhotograph'", RelativeLayout.class);
    addPhotographView = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a rapid
    // double tap starts the permission flow once.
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
    StudyAddQuestionActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.txtAddUQTitle = null;
    target.txtAddUQContent = null;
    target.multiImagView = null;
    target.imgIconDayi = null;
    target.imgRight = null;
    target.txtNumber = null;
    target.rlAddPhotograph = null;

    // Without this the view would keep a listener that points back at the activity after
    // unbinding.
    addPhotographView.setOnClickListener(null);
    addPhotographView = null;
  }
}
