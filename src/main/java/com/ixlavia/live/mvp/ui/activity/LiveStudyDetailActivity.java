/*
 * Shows one live tutoring session passed in as a parcelable bean, together with a type string that
 * initData compares against "tutoring", "notutor" and "tutorend". initData sets the status icon
 * and text from the type and fills the course, teacher, time and count fields from the bean. It
 * then decides what the action button does, either by setting isTutoring or isVodAvailable or by
 * disabling the button. onViewClicked reads those flags: the participant count opens
 * LiveNumberActivity, and the button opens either the live screen or the replay screen. Each visit
 * is logged through two logging helpers.
 */
package com.ixlavia.live.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.live.R;
import com.ixlavia.live.di.LiveStudyDetailComponent;
import com.ixlavia.live.di.module.LiveStudyDetailModule;
import com.ixlavia.live.mvp.contract.LiveStudyDetailContract;
import com.ixlavia.live.mvp.model.bean.LiveStateInfoBean;
import com.ixlavia.live.mvp.presenter.LiveStudyDetailPresenter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LiveStudyDetailActivity extends BaseActivity<LiveStudyDetailPresenter> implements LiveStudyDetailContract.View2 {

  @BindView(R.id.titlebar)
  CommonTitleBar mTitlebar;
  @BindView(R.id.imgLogo)
  ImageView mImgLogo;
  @BindView(R.id.txtLogo)
  TextView mTxtLogo;
  @BindView(R.id.txtCourse)
  TextView mTxtCourse;
  @BindView(R.id.txtCourseDetail)
  TextView mTxtCourseDetail;
  @BindView(R.id.txtTeacherName)
  SuperTextView mTxtTeacherName;
  @BindView(R.id.txtStarTime)
  SuperTextView mTxtStarTime;
  @BindView(R.id.txtOverTime)
  SuperTextView mTxtOverTime;
  @BindView(R.id.txtCounts)
  SuperTextView mTxtCounts;
  @BindView(R.id.btnTutoring)
  Button mBtnTutoring;

  private LiveStateInfoBean stateInfo;

    /**
     * initData checks liveType against three strings; any other value leaves the status icon and
     * text as the layout defines them.
     */
    public static void start(Context context, LiveStateInfoBean bean, String liveType) {
        Intent intent = new Intent(context, LiveStudyDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("liveStateInfoBean", bean);
        bundle.putString("live_type", liveType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    LiveStudyDetailComponent.builder()
            .appComponent(appComponent)
            .liveStudyDetailModule(new LiveStudyDetailModule(this))
            .build()
            .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.live_activity_live_study_detail;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
      mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
          @Override
          public void onClicked(View v, int action, String extra) {
              if (action == 2) {
                  finish();
              }
          }
      });
      // Without extras or a bean, no field is filled and both flags stay false, so the button
      // stays enabled but a click on it does nothing.
      if (getIntent().getExtras() != null){
          stateInfo = getIntent().getExtras().getParcelable("liveStateInfoBean");
          String type = getIntent().getExtras().getString("live_type");
          if (stateInfo != null){
              if ("tutoring".equals(type)){
                  mImgLogo.setImageResource(R.mipmap.live_icon_yikaishi);
                  mTxtLogo.setText(getResources().getString(R.string.live_tutoring_start));
              }else if ("notutor".equals(type)){
                  mImgLogo.setImageResource(R.mipmap.live_icon_daikaishi);
                  mTxtLogo.setText(getResources().getString(R.string.live_tutoring_waiting));
              }else if ("tutorend".equals(type)){
                  mImgLogo.setImageResource(R.mipmap.live_icon_yijieshu);
                  mTxtLogo.setText(getResources().getString(R.string.live_tutoring_over));
              }
              mTxtCourse.setText(stateInfo.getOnlineTutorName());
              mTxtCourseDetail.setText(stateInfo.getOnlineTutorDesc());
              mTxtTeacherName.b(stateInfo.getRealName());
              mTxtStarTime.b(stateInfo.getOnlineTutorStart());
              mTxtOverTime.b(stateInfo.getOnlineTutorFinish());
              mTxtCounts.b(stateInfo.getParticipateNum());

              // Replay needs a video URL and type "tutorend", and live needs a student join URL
              // and type "tutoring". For example, type "tutoring" with an empty student join URL
              // falls through to the last branch, shows "直播已结束" and disables the button.
              if (!TextUtils.isEmpty(stateInfo.getVideoJoinUrl()) && type.equals("tutorend")){
                  isVodAvailable = true;
                  mBtnTutoring.setText("观看录播");
              }else if (!TextUtils.isEmpty(stateInfo.getStudentJoinUrl()) && type.equals("tutoring")){
                  isTutoring = true;
                  mBtnTutoring.setText("观看直播");
              }else {
                  // Only "notutor" gets the waiting text; any other type that reaches this branch
                  // shows the ended text.
                  if (type.equals("notutor")){
                      mBtnTutoring.setText("请等待直播");
                  }else {
                      mBtnTutoring.setText("直播已结束");
                  }
                  // A disabled button delivers no clicks, so onViewClicked never handles it in
                  // this case.
                  mBtnTutoring.setEnabled(false);
              }
          }
      }
    // Logged on every initData call, whether or not a bean was supplied.
    DataStatisticsHelper.getInstance().recordLogs("app_live_details");
    StudentBehaviorLogHelper.getInstance().recordLogs("app_live_details");
  }

  @Override
  public void showMessage(@NonNull String message) {
    disPlayGeneralMsg(message);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {
  }
  /**
   * The if/else chain in initData sets at most one of these flags; onViewClicked reads them to
   * choose where the button leads.
   */
  private boolean isTutoring;
  private boolean isVodAvailable;
  /**
   * Handles both the participant count row and the tutoring button; the binding class routes
   * clicks on both views here, and the branches tell them apart by view id.
   */
  @OnClick({2131493496, 2131492956})
  public void onViewClicked(View view) {
    if (view.getId() == R.id.txtCounts) {

        // Passes the session's tutor id and participant count, which LiveNumberActivity shows in
        // its header and uses to fetch the member list.
        LiveNumberActivity.start(this, stateInfo.getOnlineTurorId(), stateInfo.getParticipateNum());

    }else if (view.getId() == R.id.btnTutoring){

        if (isTutoring){
            Bundle bundle = new Bundle();
            // The whole bean goes under the key "LiveInfo" for the live screen to read.
            bundle.putParcelable("LiveInfo", stateInfo);
            Intent intent = new Intent(this, LiveTutoringActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }else if (isVodAvailable) {
            LiveVodActivity.start(this,stateInfo);
        }

    }
  }

}
