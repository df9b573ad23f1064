/*
 * Connects LearnScoreDetailActivity's annotated view fields to the views of its inflated layout,
 * and later releases them. The constructor looks up each view by id and stores it on the target,
 * and unbind nulls the same fields so the activity no longer holds the views. The ids here come
 * from R, while the activity's annotations use R2 for the same names, and each pair must name the
 * same view.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Holds the activity between binding and unbind; a null target marks the bindings as already
 * released.
 */
public class LearnScoreDetailActivity_ViewBinding implements Unbinder {
  private LearnScoreDetailActivity target;

  @UiThread
  public LearnScoreDetailActivity_ViewBinding(LearnScoreDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view, or one of another type, fails with the quoted field
    // description instead of leaving the field null.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", CommonTitleBar.class);
    target.mTvAllGrade = Utils.findRequiredViewAsType(source, R.id.tvAllGrade, "field 'mTvAllGrade'", TextView.class);
    target.mTxtCourseModule = Utils.findRequiredViewAsType(source, R.id.txtCourseModule, "field 'mTxtCourseModule'", SuperTextView.class);
    target.mTxtCourseType = Utils.findRequiredViewAsType(source, R.id.txtCourseType, "field 'mTxtCourseType'", SuperTextView.class);
    target.mTxtCredit = Utils.findRequiredViewAsType(source, R.id.txtCredit, "field 'mTxtCredit'", SuperTextView.class);
    target.mTxtGainCredit = Utils.findRequiredViewAsType(source, R.id.txtGainCredit, "field 'mTxtGainCredit'", SuperTextView.class);
    target.mTxtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'mTxtType'", SuperTextView.class);
    target.mTxtXkpercent = Utils.findRequiredViewAsType(source, R.id.txtXkpercent, "field 'mTxtXkpercent'", SuperTextView.class);
    target.mTxtProgress = Utils.findRequiredViewAsType(source, R.id.txtProgress, "field 'mTxtProgress'", SuperTextView.class);
    target.mTxtGrade = Utils.findRequiredViewAsType(source, R.id.txtGrade, "field 'mTxtGrade'", SuperTextView.class);
    target.mTxtTestCredit = Utils.findRequiredViewAsType(source, R.id.txtTestCredit, "field 'mTxtTestCredit'", SuperTextView.class);
    target.mTxtTotalScore = Utils.findRequiredViewAsType(source, R.id.txtTotalScore, "field 'mTxtTotalScore'", SuperTextView.class);
    target.mTxtTestPass = Utils.findRequiredViewAsType(source, R.id.txtTestPass, "field 'mTxtTestPass'", SuperTextView.class);
    target.mTxtTestNum = Utils.findRequiredViewAsType(source, R.id.txtTestNum, "field 'mTxtTestNum'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnScoreDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so adding a bound view means editing both
    // places.
    target.mTitlebar = null;
    target.mTvAllGrade = null;
    target.mTxtCourseModule = null;
    target.mTxtCourseType = null;
    target.mTxtCredit = null;
    target.mTxtGainCredit = null;
    target.mTxtType = null;
    target.mTxtXkpercent = null;
    target.mTxtProgress = null;
    target.mTxtGrade = null;
    target.mTxtTestCredit = null;
    target.mTxtTotalScore = null;
    target.mTxtTestPass = null;
    target.mTxtTestNum = null;
  }
}
