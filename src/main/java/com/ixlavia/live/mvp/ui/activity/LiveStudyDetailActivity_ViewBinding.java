/*
 * Connects LiveStudyDetailActivity to its layout. Each required view is found under the source
 * view and cast to its field type. The participant count row and the tutoring button get debounced
 * listeners that both call the activity's onViewClicked, which tells them apart by view id. unbind
 * releases the fields and listeners once, and a second call throws.
 */
package com.ixlavia.live.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.ixlavia.live.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LiveStudyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private LiveStudyDetailActivity activity;

  /**
   * Kept apart from the activity's field so unbind can still remove the listener after that field
   * is cleared.
   */
  private View txtCountsView;

  private View btnTutoringView;

  @UiThread
  public LiveStudyDetailActivity_ViewBinding(final LiveStudyDetailActivity target, View source) {
    this.activity = target;

    View view;
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'mImgLogo'", ImageView.class);
    target.mTxtLogo = Utils.findRequiredViewAsType(source, R.id.txtLogo, "field 'mTxtLogo'", TextView.class);
    target.mTxtCourse = Utils.findRequiredViewAsType(source, R.id.txtCourse, "field 'mTxtCourse'", TextView.class);
    target.mTxtCourseDetail = Utils.findRequiredViewAsType(source, R.id.txtCourseDetail, "field 'mTxtCourseDetail'", TextView.class);
    target.mTxtTeacherName = Utils.findRequiredViewAsType(source, R.id.txtTeacherName, "field 'mTxtTeacherName'", SuperTextView.class);
    target.mTxtStarTime = Utils.findRequiredViewAsType(source, R.id.txtStarTime, "field 'mTxtStarTime'", SuperTextView.class);
    target.mTxtOverTime = Utils.findRequiredViewAsType(source, R.id.txtOverTime, "field 'mTxtOverTime'", SuperTextView.class);
    // Looked up as a plain View so the one reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.txtCounts, "field 'mTxtCounts' and method 'onViewClicked'");
    target.mTxtCounts = Utils.castView(view, R.id.txtCounts, "field 'mTxtCounts'", SuperTextView.class);
    txtCountsView = view;
    // The listener captures the final target parameter, so it keeps the activity reachable until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTutoring, "field 'mBtnTutoring' and method 'onViewClicked'");
    target.mBtnTutoring = Utils.castView(view, R.id.btnTutoring, "field 'mBtnTutoring'", Button.class);
    btnTutoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title bar gets no click binding here; the activity sets its listener in initData.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveStudyDetailActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mImgLogo = null;
    target.mTxtLogo = null;
    target.mTxtCourse = null;
    target.mTxtCourseDetail = null;
    target.mTxtTeacherName = null;
    target.mTxtStarTime = null;
    target.mTxtOverTime = null;
    target.mTxtCounts = null;
    target.mBtnTutoring = null;
    target.mTitlebar = null;

    // Removing the listeners releases the anonymous callbacks that reference the activity.
    txtCountsView.setOnClickListener(null);
    txtCountsView = null;
    btnTutoringView.setOnClickListener(null);
    btnTutoringView = null;
  }
}
