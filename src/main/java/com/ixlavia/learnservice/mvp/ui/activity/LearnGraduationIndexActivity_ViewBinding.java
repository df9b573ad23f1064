/*
 * Wires a LearnGraduationIndexActivity to the views of an inflated layout and later undoes that
 * wiring. The constructor looks up each view by resource id under a given root, casts it to the
 * field's type and stores it on the activity. It also attaches click listeners that forward taps
 * on ten share rows, an image button and a register button to activity methods. The views that
 * carry listeners are kept here as well, so that unbind can detach them. Construction must finish
 * before the activity touches any bound field, and unbind may run once afterwards; a second call
 * throws.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.widget.LearnGradProcessView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this one object and release every
 * view reference and listener through a single unbind call.
 */
public class LearnGraduationIndexActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value here is how unbind
   * recognises that it has already run.
   */
  private LearnGraduationIndexActivity target;

  /**
   * These twelve fields each keep a view that received a listener below; unbind nulls the activity
   * fields before it removes listeners, so these separate references are what it uses to reach the
   * views.
   */
  private View share0View;
  private View share1View;
  private View share2View;
  private View share3View;
  private View share4View;
  private View share5View;
  private View share6View;
  private View share7View;
  private View share8View;
  private View share9View;
  private View gradImageView;
  private View gradRegisterView;

  /**
   * Must run on the main thread, as the annotation states, because it reads and modifies views.
   * Source must contain every id looked up below; a missing id or a view of the wrong class stops
   * binding with an IllegalStateException whose message quotes the description string, such as
   * "field 'titleBar'".
   */
  @UiThread
  public LearnGraduationIndexActivity_ViewBinding(LearnGraduationIndexActivity target,
      View source) {
    this.target = target;

    // Scratch variable for the views that also need a listener; it is overwritten before each such
    // lookup, so its value is copied into the matching shareN or grad field straight after.
    View view;
    // findRequiredViewAsType finds and casts in one call; it is used for views that need no
    // listener, so nothing beyond the activity field is kept for them.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.mVGradProcessView = Utils.findRequiredViewAsType(source, R.id.v_gradProcessView, "field 'mVGradProcessView'", LearnGradProcessView.class);
    target.mTxtLine0 = Utils.findRequiredViewAsType(source, R.id.txt_line0, "field 'mTxtLine0'", TextView.class);
    target.mTvGradIndexDesc0 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_desc0, "field 'mTvGradIndexDesc0'", TextView.class);
    target.mTvGradIndexScore0 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_score0, "field 'mTvGradIndexScore0'", TextView.class);
    // The description names both the field and the handler method, so an error about a missing
    // rl_share0 points at both uses of that id.
    view = Utils.findRequiredView(source, R.id.rl_share0, "field 'mRlShare0' and method 'onClickShare'");
    // Casts the view already found instead of looking it up again, so the same View object ends up
    // in mRlShare0, in share0View and as the listener's owner.
    target.mRlShare0 = Utils.castView(view, R.id.rl_share0, "field 'mRlShare0'", RelativeLayout.class);
    share0View = view;
    // DebouncingOnClickListener drops further clicks until a re-enable task it posts to the view
    // has run; its enabled flag is shared by all such listeners, so one tap on a share row also
    // ignores a near-simultaneous tap on any other button bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, so the one onClickShare handler receives whichever of the
        // ten share rows fired and has to tell them apart itself. The listener captures the
        // constructor's target parameter, not this.target, so it keeps calling into the activity
        // until unbind removes it.
        target.onClickShare(clicked);
      }
    });
    // The numbered steps do not all bind the same set of views: this block adds an apply button
    // next to the step 1 texts, while step 1 has no line text of its own.
    target.mBtGradApplyGrad = Utils.findRequiredViewAsType(source, R.id.bt_grad_apply_grad, "field 'mBtGradApplyGrad'", Button.class);
    target.mTvGradIndexDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_desc1, "field 'mTvGradIndexDesc1'", TextView.class);
    target.mTvGradIndexScore1 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_score1, "field 'mTvGradIndexScore1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_share1, "field 'mRlShare1' and method 'onClickShare'");
    target.mRlShare1 = Utils.castView(view, R.id.rl_share1, "field 'mRlShare1'", RelativeLayout.class);
    share1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickShare(clicked);
      }
    });
    target.mBtGradQuitApplyGrad = Utils.findRequiredViewAsType(source, R.id.bt_grad_quit_apply_grad, "field 'mBtGradQuitApplyGrad'", Button.class);
    target.mBtGradDelayGrad = Utils.findRequiredViewAsType(source, R.id.bt_grad_delay_grad, "field 'mBtGradDelayGrad'", Button.class);
    // Step 2 binds a line text and a score but no description view, unlike the other numbered
    // steps; each field assigned in this constructor has a matching null assignment in unbind, and
    // the two lists need to change together.
    target.mTxtLine2 = Utils.findRequiredViewAsType(source, R.id.txt_line2, "field 'mTxtLine2'", TextView.class);
    target.mTvGradIndexScore2 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_score2, "field 'mTvGradIndexScore2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_share2, "field 'mRlShare2' and method 'onClickShare'");
    target.mRlShare2 = Utils.castView(view, R.id.rl_share2, "field 'mRlShare2'", RelativeLayout.class);
    share2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickShare(clicked);
      }
    });
    target.mBtGradApplyDegree = Utils.findRequiredViewAsType(source, R.id.bt_grad_apply_degree, "field 'mBtGradApplyDegree'", Button.class);
    target.mTvGradIndexDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_desc3, "field 'mTvGradIndexDesc3'", TextView.class);
    target.mTvGradIndexScore3 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_score3, "field 'mTvGradIndexScore3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_share3, "field 'mRlShare3' and method 'onClickShare'");
    target.mRlShare3 = Utils.castView(view, R.id.rl_share3, "field 'mRlShare3'", RelativeLayout.class);
    share3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickShare(clicked);
      }
    });
    target.mTxtLine4 = Utils.findRequiredViewAsType(source, R.id.txt_line4, "field 'mTxtLine4'", TextView.class);
    target.mTvGradIndexDesc4 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_desc4, "field 'mTvGradIndexDesc4'", TextView.class);
    target.mTvGradIndexScore4 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_score4, "field 'mTvGradIndexScore4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_share4, "field 'mRlShare4' and method 'onClickShare'");
    target.mRlShare4 = Utils.castView(view, R.id.rl_share4, "field 'mRlShare4'", RelativeLayout.class);
    share4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickShare(clicked);
      }
    });
    target.mBtGradRefuseRealized = Utils.findRequiredViewAsType(source, R.id.bt_grad_refuse_realized, "field 'mBtGradRefuseRealized'", Button.class);
    target.mTvGradIndexDesc5 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_desc5, "field 'mTvGradIndexDesc5'", TextView.class);
    target.mTvGradIndexScore5 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_score5, "field 'mTvGradIndexScore5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_share5, "field 'mRlShare5' and method 'onClickShare'");
    target.mRlShare5 = Utils.castView(view, R.id.rl_share5, "field 'mRlShare5'", RelativeLayout.class);
    share5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickShare(clicked);
      }
    });
    target.mTxtLine6 = Utils.findRequiredViewAsType(source, R.id.txt_line6, "field 'mTxtLine6'", TextView.class);
    target.mTvGradIndexDesc6 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_desc6, "field 'mTvGradIndexDesc6'", TextView.class);
    target.mTvGradIndexScore6 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_score6, "field 'mTvGradIndexScore6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_share6, "field 'mRlShare6' and method 'onClickShare'");
    target.mRlShare6 = Utils.castView(view, R.id.rl_share6, "field 'mRlShare6'", RelativeLayout.class);
    share6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickShare(clicked);
      }
    });
    target.mTxtLine7 = Utils.findRequiredViewAsType(source, R.id.txt_line7, "field 'mTxtLine7'", TextView.class);
    target.mTvGradIndexDesc7 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_desc7, "field 'mTvGradIndexDesc7'", TextView.class);
    target.mTvGradIndexScore7 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_score7, "field 'mTvGradIndexScore7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_share7, "field 'mRlShare7' and method 'onClickShare'");
    target.mRlShare7 = Utils.castView(view, R.id.rl_share7, "field 'mRlShare7'", RelativeLayout.class);
    share7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickShare(clicked);
      }
    });
    target.mTxtLine8 = Utils.findRequiredViewAsType(source, R.id.txt_line8, "field 'mTxtLine8'", TextView.class);
    target.mBtnGetDiploma = Utils.findRequiredViewAsType(source, R.id.btn_getDiploma, "field 'mBtnGetDiploma'", Button.class);
    target.mTvGradIndexDesc8 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_desc8, "field 'mTvGradIndexDesc8'", TextView.class);
    target.mTvGradIndexScore8 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_score8, "field 'mTvGradIndexScore8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_share8, "field 'mRlShare8' and method 'onClickShare'");
    target.mRlShare8 = Utils.castView(view, R.id.rl_share8, "field 'mRlShare8'", RelativeLayout.class);
    share8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickShare(clicked);
      }
    });
    target.mBtGradAttend = Utils.findRequiredViewAsType(source, R.id.bt_grad_attend, "field 'mBtGradAttend'", Button.class);
    target.mTvGradIndexDesc9 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_desc9, "field 'mTvGradIndexDesc9'", TextView.class);
    target.mTvGradIndexScore9 = Utils.findRequiredViewAsType(source, R.id.tv_grad_index_score9, "field 'mTvGradIndexScore9'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_share9, "field 'mRlShare9' and method 'onClickShare'");
    target.mRlShare9 = Utils.castView(view, R.id.rl_share9, "field 'mRlShare9'", RelativeLayout.class);
    share9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickShare(clicked);
      }
    });
    target.mTvGradImageDesc = Utils.findRequiredViewAsType(source, R.id.tv_grad_image_desc, "field 'mTvGradImageDesc'", TextView.class);
    // Same find, cast, remember and listen pattern as the share rows, but graduationImageOnclick
    // takes no argument, so nothing about the clicked view reaches the activity.
    view = Utils.findRequiredView(source, R.id.bt_grad_image, "field 'mBtGradImage' and method 'graduationImageOnclick'");
    target.mBtGradImage = Utils.castView(view, R.id.bt_grad_image, "field 'mBtGradImage'", Button.class);
    gradImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.graduationImageOnclick();
      }
    });
    target.mLlGrad = Utils.findRequiredViewAsType(source, R.id.ll_grad, "field 'mLlGrad'", LinearLayout.class);
    target.mTvGradRegisterDesc = Utils.findRequiredViewAsType(source, R.id.tv_grad_register_desc, "field 'mTvGradRegisterDesc'", TextView.class);
    // The register button gets the same treatment: the found view goes into mBtGradRegister, is
    // remembered in gradRegisterView for unbind, and receives a debounced listener calling
    // graduationRegisteOnclick.
    view = Utils.findRequiredView(source, R.id.bt_grad_register, "field 'mBtGradRegister' and method 'graduationRegisteOnclick'");
    target.mBtGradRegister = Utils.castView(view, R.id.bt_grad_register, "field 'mBtGradRegister'", Button.class);
    gradRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.graduationRegisteOnclick();
      }
    });
    // The two RecyclerViews are only located here; no adapter or layout manager is set on them by
    // this binding.
    target.mCyclerviewCeremony = Utils.findRequiredViewAsType(source, R.id.cyclerview_ceremony, "field 'mCyclerviewCeremony'", RecyclerView.class);
    target.mCyclerviewExcellent = Utils.findRequiredViewAsType(source, R.id.cyclerview_excellent, "field 'mCyclerviewExcellent'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    // The ten step containers are bound last and get no listeners from this binding; the only
    // views given listeners here are the rl_shareN rows, bt_grad_image and bt_grad_register.
    target.mGraduationIndex0 = Utils.findRequiredViewAsType(source, R.id.graduation_index_0, "field 'mGraduationIndex0'", RelativeLayout.class);
    target.mGraduationIndex1 = Utils.findRequiredViewAsType(source, R.id.graduation_index_1, "field 'mGraduationIndex1'", RelativeLayout.class);
    target.mGraduationIndex2 = Utils.findRequiredViewAsType(source, R.id.graduation_index_2, "field 'mGraduationIndex2'", RelativeLayout.class);
    target.mGraduationIndex3 = Utils.findRequiredViewAsType(source, R.id.graduation_index_3, "field 'mGraduationIndex3'", RelativeLayout.class);
    target.mGraduationIndex4 = Utils.findRequiredViewAsType(source, R.id.graduation_index_4, "field 'mGraduationIndex4'", RelativeLayout.class);
    target.mGraduationIndex5 = Utils.findRequiredViewAsType(source, R.id.graduation_index_5, "field 'mGraduationIndex5'", RelativeLayout.class);
    target.mGraduationIndex6 = Utils.findRequiredViewAsType(source, R.id.graduation_index_6, "field 'mGraduationIndex6'", RelativeLayout.class);
    target.mGraduationIndex7 = Utils.findRequiredViewAsType(source, R.id.graduation_index_7, "field 'mGraduationIndex7'", RelativeLayout.class);
    target.mGraduationIndex8 = Utils.findRequiredViewAsType(source, R.id.graduation_index_8, "field 'mGraduationIndex8'", RelativeLayout.class);
    target.mGraduationIndex9 = Utils.findRequiredViewAsType(source, R.id.graduation_index_9, "field 'mGraduationIndex9'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while the rest of the method still has a
    // reference for nulling the activity's fields.
    LearnGraduationIndexActivity target = this.target;
    // After the first call this.target is null, so a second call fails here at once rather than
    // reaching the listener views below, which by then are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is set to null, so the activity stops holding the
    // layout's views once unbound; this list mirrors the constructor.
    target.titleBar = null;
    target.mVGradProcessView = null;
    target.mTxtLine0 = null;
    target.mTvGradIndexDesc0 = null;
    target.mTvGradIndexScore0 = null;
    target.mRlShare0 = null;
    target.mBtGradApplyGrad = null;
    target.mTvGradIndexDesc1 = null;
    target.mTvGradIndexScore1 = null;
    target.mRlShare1 = null;
    target.mBtGradQuitApplyGrad = null;
    target.mBtGradDelayGrad = null;
    target.mTxtLine2 = null;
    target.mTvGradIndexScore2 = null;
    target.mRlShare2 = null;
    target.mBtGradApplyDegree = null;
    target.mTvGradIndexDesc3 = null;
    target.mTvGradIndexScore3 = null;
    target.mRlShare3 = null;
    target.mTxtLine4 = null;
    target.mTvGradIndexDesc4 = null;
    target.mTvGradIndexScore4 = null;
    target.mRlShare4 = null;
    target.mBtGradRefuseRealized = null;
    target.mTvGradIndexDesc5 = null;
    target.mTvGradIndexScore5 = null;
    target.mRlShare5 = null;
    target.mTxtLine6 = null;
    target.mTvGradIndexDesc6 = null;
    target.mTvGradIndexScore6 = null;
    target.mRlShare6 = null;
    target.mTxtLine7 = null;
    target.mTvGradIndexDesc7 = null;
    target.mTvGradIndexScore7 = null;
    target.mRlShare7 = null;
    target.mTxtLine8 = null;
    target.mBtnGetDiploma = null;
    target.mTvGradIndexDesc8 = null;
    target.mTvGradIndexScore8 = null;
    target.mRlShare8 = null;
    target.mBtGradAttend = null;
    target.mTvGradIndexDesc9 = null;
    target.mTvGradIndexScore9 = null;
    target.mRlShare9 = null;
    target.mTvGradImageDesc = null;
    target.mBtGradImage = null;
    target.mLlGrad = null;
    target.mTvGradRegisterDesc = null;
    target.mBtGradRegister = null;
    target.mCyclerviewCeremony = null;
    target.mCyclerviewExcellent = null;
    target.mLoadingLayout = null;
    target.mGraduationIndex0 = null;
    target.mGraduationIndex1 = null;
    target.mGraduationIndex2 = null;
    target.mGraduationIndex3 = null;
    target.mGraduationIndex4 = null;
    target.mGraduationIndex5 = null;
    target.mGraduationIndex6 = null;
    target.mGraduationIndex7 = null;
    target.mGraduationIndex8 = null;
    target.mGraduationIndex9 = null;

    // Removing each listener matters because every listener object holds the activity through its
    // captured target; a view that outlives the activity would otherwise keep it reachable and
    // could still call onClickShare on it. Nulling the field then drops this binder's own
    // reference to the view.
    share0View.setOnClickListener(null);
    share0View = null;
    share1View.setOnClickListener(null);
    share1View = null;
    share2View.setOnClickListener(null);
    share2View = null;
    share3View.setOnClickListener(null);
    share3View = null;
    share4View.setOnClickListener(null);
    share4View = null;
    share5View.setOnClickListener(null);
    share5View = null;
    share6View.setOnClickListener(null);
    share6View = null;
    share7View.setOnClickListener(null);
    share7View = null;
    share8View.setOnClickListener(null);
    share8View = null;
    share9View.setOnClickListener(null);
    share9View = null;
    gradImageView.setOnClickListener(null);
    gradImageView = null;
    // With the image and register buttons cleared last, no view is left holding a listener that
    // this binding set.
    gradRegisterView.setOnClickListener(null);
    gradRegisterView = null;
  }
}
