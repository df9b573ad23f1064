/*
 * Binds LearnAskAgainActivity's view fields by looking up each required view in the source view,
 * failing if one is missing or of the wrong type. The photo view also gets a debounced click
 * listener that calls onViewClicked. unbind nulls the fields and removes that listener, and
 * calling it a second time throws.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.widget.LearnMultiImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LearnAskAgainActivity_ViewBinding implements Unbinder {
  private LearnAskAgainActivity target;

  /**
   * Held separately because unbind needs the view after the activity's tvPhoto field has been
   * nulled.
   */
  private View tvPhotoView;

  @UiThread
  public LearnAskAgainActivity_ViewBinding(final LearnAskAgainActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.multiImagView = Utils.findRequiredViewAsType(source, R.id.multiImagView, "field 'multiImagView'", LearnMultiImageView.class);
    // Fetched untyped first so the same view can be cast into the field and also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onViewClicked'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    tvPhotoView = view;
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
    LearnAskAgainActivity target = this.target;
    // Guards against a second unbind, since the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editContent = null;
    target.multiImagView = null;
    target.tvPhoto = null;

    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
  }
}
