/*
 * Binds the exam detail screen's views into the activity's fields and sends six clickable views to
 * the activity's single onViewClicked handler. The constructor looks up each view in the source
 * view by resource id, checks its type and stores it in the matching field. It also keeps its own
 * reference to each clickable view so that unbind can detach their listeners later. The
 * constructor runs once per binding and unbind may follow once. A second unbind throws, because
 * unbind sets target to null.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.widget.LearnExamGuideView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class LearnExamDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. Unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private LearnExamDetailActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those fields first and still needs
   * these views to remove their click listeners.
   */
  private View btnExamlocalModifyView;

  private View btnQuestionView;

  private View btnCancelBkView;

  private View layoutAddressView;

  private View layoutAddressKdView;

  private View txtScorePercentage3View;

  /**
   * Must run on the UI thread. ButterKnife's required lookups throw if an id is absent from source
   * or the view has another type. The quoted text names the field in that error.
   */
  @UiThread
  public LearnExamDetailActivity_ViewBinding(final LearnExamDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the same View object is stored, cast
    // into the field and given the listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.mImgBkIcon1 = Utils.findRequiredViewAsType(source, R.id.imgBkIcon1, "field 'mImgBkIcon1'", ImageView.class);
    target.mTxtBkState1 = Utils.findRequiredViewAsType(source, R.id.txtBkState1, "field 'mTxtBkState1'", TextView.class);
    // Lookup and cast are split here, unlike plain fields, because the uncast View must also be
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btnCancelBk, "field 'mBtnCancelBk' and method 'onViewClicked'");
    target.mBtnCancelBk = Utils.castView(view, R.id.btnCancelBk, "field 'mBtnCancelBk'", Button.class);
    btnCancelBkView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // current click has been handled and the main loop has run again. A quick double tap therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call this one method, so the activity has to tell them apart by v's
        // id.
        target.onViewClicked(v);
      }
    });
    target.mTxtCourseName1 = Utils.findRequiredViewAsType(source, R.id.txtCourseName1, "field 'mTxtCourseName1'", TextView.class);
    target.mTxtDistanceTip = Utils.findRequiredViewAsType(source, R.id.txtDistanceTip, "field 'mTxtDistanceTip'", TextView.class);
    target.mTxtDays1 = Utils.findRequiredViewAsType(source, R.id.txtDays1, "field 'mTxtDays1'", TextView.class);
    target.mTxtDays1Unit = Utils.findRequiredViewAsType(source, R.id.txtDays1Unit, "field 'mTxtDays1Unit'", TextView.class);
    target.mTxtTime1 = Utils.findRequiredViewAsType(source, R.id.txtTime1, "field 'mTxtTime1'", TextView.class);
    target.mTxtExamType1 = Utils.findRequiredViewAsType(source, R.id.txtExamType1, "field 'mTxtExamType1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnQuestion, "field 'mBtnQuestion' and method 'onViewClicked'");
    target.mBtnQuestion = Utils.castView(view, R.id.btnQuestion, "field 'mBtnQuestion'", Button.class);
    btnQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImgBkIcon2 = Utils.findRequiredViewAsType(source, R.id.imgBkIcon2, "field 'mImgBkIcon2'", ImageView.class);
    target.mTxtBkState2 = Utils.findRequiredViewAsType(source, R.id.txtBkState2, "field 'mTxtBkState2'", TextView.class);
    target.mTxtCourseName2 = Utils.findRequiredViewAsType(source, R.id.txtCourseName2, "field 'mTxtCourseName2'", TextView.class);
    target.mImgFace = Utils.findRequiredViewAsType(source, R.id.imgFace, "field 'mImgFace'", ImageView.class);
    target.mTxtBkState3 = Utils.findRequiredViewAsType(source, R.id.txtBkState3, "field 'mTxtBkState3'", TextView.class);
    target.mTxtAddress1 = Utils.findRequiredViewAsType(source, R.id.txtAddress1, "field 'mTxtAddress1'", TextView.class);
    target.mBtnLocation1 = Utils.findRequiredViewAsType(source, R.id.btnLocation1, "field 'mBtnLocation1'", Button.class);
    target.mTxtAddress2 = Utils.findRequiredViewAsType(source, R.id.txtAddress2, "field 'mTxtAddress2'", TextView.class);
    target.mBtnLocation2 = Utils.findRequiredViewAsType(source, R.id.btnLocation2, "field 'mBtnLocation2'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnExamlocalModify, "field 'mBtnExamlocalModify' and method 'onViewClicked'");
    target.mBtnExamlocalModify = Utils.castView(view, R.id.btnExamlocalModify, "field 'mBtnExamlocalModify'", Button.class);
    btnExamlocalModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtScore1 = Utils.findRequiredViewAsType(source, R.id.txtScore1, "field 'mTxtScore1'", TextView.class);
    target.mTxtScorePercentage1 = Utils.findRequiredViewAsType(source, R.id.txtScorePercentage1, "field 'mTxtScorePercentage1'", TextView.class);
    target.mTxtScore2 = Utils.findRequiredViewAsType(source, R.id.txtScore2, "field 'mTxtScore2'", TextView.class);
    target.mTxtScorePercentage2 = Utils.findRequiredViewAsType(source, R.id.txtScorePercentage2, "field 'mTxtScorePercentage2'", TextView.class);
    target.mTxtScore3 = Utils.findRequiredViewAsType(source, R.id.txtScore3, "field 'mTxtScore3'", TextView.class);
    // A TextView, not a button, is made clickable here, so it goes through the same lookup, store
    // and listener steps as the buttons.
    view = Utils.findRequiredView(source, R.id.txtScorePercentage3, "field 'mTxtScorePercentage3' and method 'onViewClicked'");
    target.mTxtScorePercentage3 = Utils.castView(view, R.id.txtScorePercentage3, "field 'mTxtScorePercentage3'", TextView.class);
    txtScorePercentage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTxtScoreTip = Utils.findRequiredViewAsType(source, R.id.txtScoreTip, "field 'mTxtScoreTip'", TextView.class);
    target.mTxtScoreTipContent1 = Utils.findRequiredViewAsType(source, R.id.txtScoreTipContent1, "field 'mTxtScoreTipContent1'", TextView.class);
    target.mTxtBkTipContent1 = Utils.findRequiredViewAsType(source, R.id.txtBkTipContent1, "field 'mTxtBkTipContent1'", TextView.class);
    target.mTxtBkTipContent2 = Utils.findRequiredViewAsType(source, R.id.txtBkTipContent2, "field 'mTxtBkTipContent2'", TextView.class);
    target.mTxtBkTipContent3 = Utils.findRequiredViewAsType(source, R.id.txtBkTipContent3, "field 'mTxtBkTipContent3'", TextView.class);
    target.mTxtBkTipContent4 = Utils.findRequiredViewAsType(source, R.id.txtBkTipContent4, "field 'mTxtBkTipContent4'", TextView.class);
    // Checked as ImageView despite the field name, so the layout must hold an ImageView under this
    // id or the lookup throws.
    target.mTxtTeacherPhoto = Utils.findRequiredViewAsType(source, R.id.txtTeacherPhoto, "field 'mTxtTeacherPhoto'", ImageView.class);
    target.mTxtTeacherAdviceTitle = Utils.findRequiredViewAsType(source, R.id.txtTeacherAdviceTitle, "field 'mTxtTeacherAdviceTitle'", TextView.class);
    target.mTxtTeacherAdviceText = Utils.findRequiredViewAsType(source, R.id.txtTeacherAdviceText, "field 'mTxtTeacherAdviceText'", TextView.class);
    target.mTxtTeacherAdviceContent = Utils.findRequiredViewAsType(source, R.id.txtTeacherAdviceContent, "field 'mTxtTeacherAdviceContent'", TextView.class);
    target.mBtnCheckDetail = Utils.findRequiredViewAsType(source, R.id.btnCheckDetail, "field 'mBtnCheckDetail'", Button.class);
    // Custom view type from this module; the type check fails if the layout declares another class
    // under guideView.
    target.mGuideView = Utils.findRequiredViewAsType(source, R.id.guideView, "field 'mGuideView'", LearnExamGuideView.class);
    target.mCircluarCyclerview = Utils.findRequiredViewAsType(source, R.id.circluarCyclerview, "field 'mCircluarCyclerview'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.layoutBkTopView = Utils.findRequiredViewAsType(source, R.id.layoutBkTopView, "field 'layoutBkTopView'", LinearLayout.class);
    target.layoutRegisterTopView = Utils.findRequiredViewAsType(source, R.id.layoutRegisterTopView, "field 'layoutRegisterTopView'", LinearLayout.class);
    target.layoutScoreStatement = Utils.findRequiredViewAsType(source, R.id.layoutScoreStatement, "field 'layoutScoreStatement'", LinearLayout.class);
    // Both address rows are RelativeLayouts that act as click targets. Taps anywhere inside them
    // reach onViewClicked unless a child consumes them.
    view = Utils.findRequiredView(source, R.id.layoutAddressKd, "field 'layoutAddressKd' and method 'onViewClicked'");
    target.layoutAddressKd = Utils.castView(view, R.id.layoutAddressKd, "field 'layoutAddressKd'", RelativeLayout.class);
    layoutAddressKdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutArticle = Utils.findRequiredViewAsType(source, R.id.layoutArticle, "field 'layoutArticle'", LinearLayout.class);
    target.layoutAdvice = Utils.findRequiredViewAsType(source, R.id.layoutAdvice, "field 'layoutAdvice'", LinearLayout.class);
    target.layoutStudents = Utils.findRequiredViewAsType(source, R.id.layoutStudents, "field 'layoutStudents'", LinearLayout.class);
    target.layoutScore = Utils.findRequiredViewAsType(source, R.id.layoutScore, "field 'layoutScore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutAddress, "field 'layoutAddress' and method 'onViewClicked'");
    target.layoutAddress = Utils.castView(view, R.id.layoutAddress, "field 'layoutAddress'", RelativeLayout.class);
    layoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call at most once, on the UI thread, and only after the constructor has finished.
   */
  @Override
  @CallSuper
  public void unbind() {
    LearnExamDetailActivity target = this.target;
    // Guards against a double unbind, which would otherwise dereference the already-nulled
    // listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees the bindings as gone even if a step
    // below fails.
    this.target = null;

    // After this point the activity must not touch any of these fields; reading one gives null.
    target.titleBar = null;
    target.mImgBkIcon1 = null;
    target.mTxtBkState1 = null;
    target.mBtnCancelBk = null;
    target.mTxtCourseName1 = null;
    target.mTxtDistanceTip = null;
    target.mTxtDays1 = null;
    target.mTxtDays1Unit = null;
    target.mTxtTime1 = null;
    target.mTxtExamType1 = null;
    target.mBtnQuestion = null;
    target.mImgBkIcon2 = null;
    target.mTxtBkState2 = null;
    target.mTxtCourseName2 = null;
    target.mImgFace = null;
    target.mTxtBkState3 = null;
    target.mTxtAddress1 = null;
    target.mBtnLocation1 = null;
    target.mTxtAddress2 = null;
    target.mBtnLocation2 = null;
    target.mBtnExamlocalModify = null;
    target.mTxtScore1 = null;
    target.mTxtScorePercentage1 = null;
    target.mTxtScore2 = null;
    target.mTxtScorePercentage2 = null;
    target.mTxtScore3 = null;
    target.mTxtScorePercentage3 = null;
    target.mTxtScoreTip = null;
    target.mTxtScoreTipContent1 = null;
    target.mTxtBkTipContent1 = null;
    target.mTxtBkTipContent2 = null;
    target.mTxtBkTipContent3 = null;
    target.mTxtBkTipContent4 = null;
    target.mTxtTeacherPhoto = null;
    target.mTxtTeacherAdviceTitle = null;
    target.mTxtTeacherAdviceText = null;
    target.mTxtTeacherAdviceContent = null;
    target.mBtnCheckDetail = null;
    target.mGuideView = null;
    target.mCircluarCyclerview = null;
    target.mLoadingLayout = null;
    target.layoutBkTopView = null;
    target.layoutRegisterTopView = null;
    target.layoutScoreStatement = null;
    target.layoutAddressKd = null;
    target.layoutArticle = null;
    target.layoutAdvice = null;
    target.layoutStudents = null;
    target.layoutScore = null;
    target.layoutAddress = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    btnCancelBkView.setOnClickListener(null);
    btnCancelBkView = null;
    btnQuestionView.setOnClickListener(null);
    btnQuestionView = null;
    btnExamlocalModifyView.setOnClickListener(null);
    btnExamlocalModifyView = null;
    txtScorePercentage3View.setOnClickListener(null);
    txtScorePercentage3View = null;
    layoutAddressKdView.setOnClickListener(null);
    layoutAddressKdView = null;
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
  }
}
