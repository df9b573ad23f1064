/*
 * Shows a student's graduation dashboard. On start it reads an optional user id from the launching
 * intent into the static AppConstants.userId, sets up the title bar and two horizontal lists, and
 * asks the presenter to load graduation info for that id. The presenter answers through the view
 * callbacks: showGraduation fills the progress view, picks one of ten state panels and sets the
 * photo and registration texts, while showError switches the loading layout to its error view.
 * Reloads use the same presenter call and are triggered by the retry button, a successful
 * submission or a tagged refresh event. Button listeners are reattached on every load, so the
 * actions offered follow the most recently loaded state.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.RouterHub;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.di.component.DaggerLearnGraduationIndexComponent;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.provider.GraduationIndexModule;
import com.ixlavia.learnservice.mvp.contract.GraduationContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnGraduationBean;
import com.ixlavia.learnservice.mvp.presenter.LearnGraduationIndexPresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnGraduationAdapter;
import com.ixlavia.learnservice.mvp.ui.event.LearnRefreshGraduationDetailEvent;
import com.ixlavia.learnservice.widget.LearnGradProcessView;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Registered under RouterHub.LearnGraduation so the router can open it by path; the launcher may
 * pass a "USER_ID" extra, which initData reads.
 */
@Route(path = RouterHub.LearnGraduation)
public class LearnGraduationIndexActivity extends BaseActivity<LearnGraduationIndexPresenter> implements GraduationContract.GraduationView {


    @BindView(R.layout.im_row_received_picture)
    RecyclerView mCyclerviewCeremony;
    @BindView(R.layout.im_row_received_table)
    RecyclerView mCyclerviewExcellent;
    @BindView(R.layout.dialog_live_order)
    Button mBtGradAttend;
    @BindView(R.layout.dialog_prompt)
    Button mBtGradRefuseRealized;
    @BindView(R.layout.dialog_information_rename)
    Button mBtGradApplyGrad;
    @BindView(R.layout.dialog_school_roll_one)
    Button mBtGradRegister;
    @BindView(R.layout.dialog_no_choice)
    Button mBtGradImage;
    @BindView(R.layout.dialog_live_share)
    Button mBtGradDelayGrad;
    @BindView(R.layout.dialog_firstcourse)
    Button mBtGradApplyDegree;
    @BindView(R.layout.dialog_other_active_box)
    Button mBtGradQuitApplyGrad;
    @BindView(R.layout.fragment_flip_main)
    Button mBtnGetDiploma;


    @BindView(com.ixlavia.learnservice.R.layout.merge_filter_list)
    LinearLayout mLlGrad;
    /**
     * Ten state panels; the numeric suffix is the STATE value whose case in showGraduationState
     * makes that panel visible.
     */
    @BindView(R.layout.learn_activity_graduation_index)
    RelativeLayout mGraduationIndex6;
    @BindView(com.ixlavia.learnservice.R.layout.learn_activity_frimorder_no_address)
    RelativeLayout mGraduationIndex5;
    @BindView(com.ixlavia.learnservice.R.layout.learn_activity_frimorder_have_address)
    RelativeLayout mGraduationIndex4;
    @BindView(R.layout.learn_activity_exam_upload_idphoto)
    RelativeLayout mGraduationIndex3;
    @BindView(R.layout.learn_activity_exam_school_modify)
    RelativeLayout mGraduationIndex2;
    @BindView(R.layout.learn_activity_exam_school_choose)
    RelativeLayout mGraduationIndex1;
    @BindView(com.ixlavia.learnservice.R.layout.learn_activity_graduation_index_2)
    RelativeLayout mGraduationIndex9;
    @BindView(com.ixlavia.learnservice.R.layout.learn_activity_graduation_index_1)
    RelativeLayout mGraduationIndex8;
    @BindView(com.ixlavia.learnservice.R.layout.learn_activity_graduation_index_0)
    RelativeLayout mGraduationIndex7;
    @BindView(R.layout.learn_activity_exam_result)
    RelativeLayout mGraduationIndex0;
    @BindView(com.ixlavia.learnservice.R.layout.mn_status_dialog_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.layout.study_fragment_case_essence)
    RelativeLayout mRlShare4;
    @BindView(R.layout.study_fragment_case_student)
    RelativeLayout mRlShare6;
    @BindView(R.layout.study_fragment_case_my_analyse)
    RelativeLayout mRlShare5;
    @BindView(R.layout.study_fragment_course)
    RelativeLayout mRlShare7;
    @BindView(R.layout.study_fragment_course_item)
    RelativeLayout mRlShare8;
    @BindView(R.layout.study_fragment_coursedata_item)
    RelativeLayout mRlShare9;
    @BindView(R.layout.study_discussionreply_item)
    RelativeLayout mRlShare2;
    @BindView(R.layout.study_eboard_catalog_item)
    RelativeLayout mRlShare3;
    @BindView(R.layout.study_dialog_comment)
    RelativeLayout mRlShare1;
    @BindView(R.layout.study_courseitem_viewstub)
    RelativeLayout mRlShare0;



    /**
     * One credit text per state panel, with the same suffix as its panel; each case writes the
     * shared credit line into its own view.
     */
    @BindView(2131493700)
    TextView mTvGradIndexScore6;
    @BindView(2131493699)
    TextView mTvGradIndexScore5;
    @BindView(2131493698)
    TextView mTvGradIndexScore4;
    @BindView(2131493697)
    TextView mTvGradIndexScore3;
    @BindView(2131493696)
    TextView mTvGradIndexScore2;
    @BindView(2131493695)
    TextView mTvGradIndexScore1;
    @BindView(2131493694)
    TextView mTvGradIndexScore0;
    @BindView(2131493703)
    TextView mTvGradIndexScore9;
    @BindView(2131493702)
    TextView mTvGradIndexScore8;
    @BindView(2131493701)
    TextView mTvGradIndexScore7;
    /**
     * Of these, showGraduationState writes only Desc0 (days since enrolment) and Desc6 and Desc7
     * (days of delayed graduation).
     */
    @BindView(2131493693)
    TextView mTvGradIndexDesc9;
    @BindView(2131493692)
    TextView mTvGradIndexDesc8;
    @BindView(2131493691)
    TextView mTvGradIndexDesc7;
    @BindView(2131493690)
    TextView mTvGradIndexDesc6;
    @BindView(2131493689)
    TextView mTvGradIndexDesc5;
    @BindView(2131493688)
    TextView mTvGradIndexDesc4;
    @BindView(2131493687)
    TextView mTvGradIndexDesc3;
    @BindView(2131493686)
    TextView mTvGradIndexDesc1;
    @BindView(2131493685)
    TextView mTvGradIndexDesc0;
    /**
     * Both are set by showPhotoAndRegisterStatus from HAS_REGISTER/EXPRESS_NUMBER and HAS_PHOTO.
     */
    @BindView(2131493704)
    TextView mTvGradRegisterDesc;
    @BindView(2131493684)
    TextView mTvGradImageDesc;
    @BindView(2131493786)
    TextView mTxtLine2;
    @BindView(2131493787)
    TextView mTxtLine4;
    @BindView(2131493788)
    TextView mTxtLine6;
    @BindView(2131493790)
    TextView mTxtLine8;
    @BindView(2131493789)
    TextView mTxtLine7;
    @BindView(2131493785)
    TextView mTxtLine0;

    /**
     * Receives six stage values parsed from the bean's progress strings.
     */
    @BindView(2131493822)
    LearnGradProcessView mVGradProcessView;



    @BindView(2131493609)
    CommonTitleBar titleBar;

    /**
     * Each adapter is built with a kind string, "ceremony" or "outstanding", and is refilled on
     * every successful load.
     */
    private LearnGraduationAdapter ceremonyAdapter;
    private LearnGraduationAdapter excellentAdapter;
    /**
     * Becomes true on the first non-null bean and is never reset; until then showLoading does
     * nothing.
     */
    private boolean dataLoaded;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout to inflate for this screen.
        return com.ixlavia.learnservice.R.layout.learn_activity_graduation_index;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The id is overwritten only when the intent carries extras; otherwise AppConstants.userId
        // keeps whatever value it already held.
        if (getIntent().getExtras() != null) {
            // getString yields null when the key is absent, so extras without "USER_ID" set userId
            // to null.
            AppConstants.userId = getIntent().getExtras().getString("USER_ID");
        }
        titleBar.getCenterTextView().setText("毕业");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title-bar action 2 closes the screen; all other actions are ignored.
                if (action == 2) {
                     LearnGraduationIndexActivity.this.finish();
                }
            }
        });
        // Both lists scroll horizontally and are not reversed.
        mCyclerviewCeremony.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ceremonyAdapter = new LearnGraduationAdapter("ceremony");
        mCyclerviewCeremony.setAdapter(ceremonyAdapter);
        ceremonyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });


        mCyclerviewExcellent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        excellentAdapter = new LearnGraduationAdapter("outstanding");
        mCyclerviewExcellent.setAdapter(excellentAdapter);
        excellentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Retry first puts the layout back into its loading view; it leaves that view only when
        // showGraduation or showError is called back.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingLayout.showLoading();
                requestData();
            }
        });
        // Initial load; the result arrives asynchronously through the view callbacks.
        requestData();
    }

    private void requestData() {
        // Skips the request silently when injection has not set mPresenter, so nothing loads and
        // the layout stays as it is.
        if (null == mPresenter) {
            return;
        }
        mPresenter.loadGraduationInfo(AppConstants.userId);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module wrapping this activity as the view, then injects the
        // presenter into mPresenter; requestData depends on this having run.
        DaggerLearnGraduationIndexComponent.builder().appComponent(appComponent).graduationIndexModule(new GraduationIndexModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {
        // Uses the blocking indicator only for reloads after data was once shown.
        if (dataLoaded)
            disPlayLoading();
    }

    @Override
    public void hideLoading() {
        // Closes the indicator regardless of dataLoaded.
        closeLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showGraduation(LearnGraduationBean bean) {
        // A null bean means no data, so the layout shows its empty view instead of content.
        if (bean != null) {
            dataLoaded = true;
            // The six progress values arrive as strings; a null or non-numeric one makes
            // Integer.valueOf throw NumberFormatException before any panel or status text is
            // updated.
            mVGradProcessView.setProcess(Integer.valueOf(bean.getProgressStu1()), Integer.valueOf(bean.getProgressStu2())
                    , Integer.valueOf(bean.getProgressStu3()), Integer.valueOf(bean.getProgressStu4())
                    , Integer.valueOf(bean.getProgressStu5()), Integer.valueOf(bean.getProgressStu6()));
            showGraduationState(bean);
            showPhotoAndRegisterStatus(bean);
            // The ceremony list gets one fixed entry and the excellent list two; neither is read
            // from the bean.
            List<String> list = new ArrayList<String>();
            list.add("测试");
            ceremonyAdapter.setNewData(list);
            List<String> list1 = new ArrayList<String>();
            list1.add("测试");
            list1.add("测试");
            excellentAdapter.setNewData(list1);
            // Content is revealed only after all views have been filled.
            mLoadingLayout.showContent();
        } else {
            mLoadingLayout.showEmpty();
        }
    }

    /**
     * Only the panel whose state matches is made visible; the others are hidden. A state
     * outside 0 to 9 shows no panel, but setProgress still runs.
     */
    private void showGraduationState(final LearnGraduationBean bean) {
        int state = bean.getSTATE();
        // Credit line shared by every panel, e.g. CREDIT 80 and CREDIT_TOTAL 120 give
        // "已获得80/120学分" (80 of 120 credits earned).
        StringBuilder builder = new StringBuilder();
        builder.append("已获得").append(bean.getCREDIT()).append("/").append(bean.getCREDIT_TOTAL()).append("学分");
        StringBuilder delayBuilder = new StringBuilder();
        // Delay line, e.g. DELAY_GRADUATION_DT 30 gives "已延迟毕业30天" (graduation delayed 30 days);
        // only states 6 and 7 display it.
        delayBuilder.append("已延迟毕业").append(bean.getDELAY_GRADUATION_DT()).append("天");
        // each state shows its own panel and button actions
        for (View panel : new View[]{mGraduationIndex0, mGraduationIndex1, mGraduationIndex2, mGraduationIndex3, mGraduationIndex4,
                mGraduationIndex5, mGraduationIndex6, mGraduationIndex7, mGraduationIndex8, mGraduationIndex9}) {
            // Hiding every panel first means a reload that changes state does not leave the
            // previous state's panel visible.
            panel.setVisibility(View.GONE);
        }
        switch (state) {
            case 0: {
                mGraduationIndex0.setVisibility(View.VISIBLE);
                mTvGradIndexDesc0.setText("今天是你入学的第" + bean.getSTUDY_DATE() + "天");
                mTvGradIndexScore0.setText(builder.toString());
            }
            break;
            case 1: {
                mGraduationIndex1.setVisibility(View.VISIBLE);
                mTvGradIndexScore1.setText(builder.toString());
                // The listener set here replaces the one from an earlier load, so once the bean
                // becomes ready the apply button switches from the warning to a real submission.
                if (!isApplyReady(bean)) {
                    Button applyGradButton = (Button) findViewById(com.ixlavia.learnservice.R.id.bt_grad_apply_grad);
                    applyGradButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tells the user that the photo was not collected or the graduation
                            // form was not submitted.
                            disPlayGeneralMsg("未采集相片或者未提交毕业申请表");
                        }
                    });
                } else {
                    mBtGradApplyGrad.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != mPresenter) {
                                // The outcome comes back through showSubmitSuccess or
                                // showSubmitResult.
                                mPresenter.submitGraduation(AppConstants.userId);
                            }
                        }
                    });
                }
            }
            break;
            case 2: {
                mGraduationIndex2.setVisibility(View.VISIBLE);
                mTvGradIndexScore2.setText(builder.toString());
                // Quit and delay both open LearnGraduationPromiseActivity with the current bean
                // and differ only in the mode number passed (0 and 2); state 3 passes 1.
                mBtGradQuitApplyGrad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LearnGraduationPromiseActivity.start(LearnGraduationIndexActivity.this, 0, bean);
                    }
                });
                mBtGradDelayGrad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LearnGraduationPromiseActivity.start(LearnGraduationIndexActivity.this, 2, bean);
                    }
                });
            }
            break;
            case 3: {
                mGraduationIndex3.setVisibility(View.VISIBLE);
                mTvGradIndexScore3.setText(builder.toString());
                mBtGradApplyDegree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LearnGraduationPromiseActivity.start(LearnGraduationIndexActivity.this, 1, bean);
                    }
                });
            }
            break;
            case 4: {
                mGraduationIndex4.setVisibility(View.VISIBLE);
                mTvGradIndexScore4.setText(builder.toString());
            }
            break;
            case 5: {
                mGraduationIndex5.setVisibility(View.VISIBLE);
                mTvGradIndexScore5.setText(builder.toString());
                // Only acknowledges with a "知道啦" (got it) message.
                mBtGradRefuseRealized.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        disPlayGeneralMsg("知道啦");
                    }
                });
            }
            break;
            case 6: {
                mGraduationIndex6.setVisibility(View.VISIBLE);
                mTvGradIndexScore6.setText(builder.toString());
                mTvGradIndexDesc6.setText(delayBuilder.toString());
            }
            break;
            case 7: {
                mGraduationIndex7.setVisibility(View.VISIBLE);
                mTvGradIndexScore7.setText(builder.toString());
                mTvGradIndexDesc7.setText(delayBuilder.toString());
            }
            break;
            case 8: {
                mGraduationIndex8.setVisibility(View.VISIBLE);
                mTvGradIndexScore8.setText(builder.toString());
            }
            break;
            case 9: {
                mGraduationIndex9.setVisibility(View.VISIBLE);
                mTvGradIndexScore9.setText(builder.toString());
                // Only shows a message about attending the ceremony; nothing is sent to the
                // presenter.
                mBtGradAttend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        disPlayGeneralMsg("我要参加毕业典礼啦");
                    }
                });
            }
            break;

        }
        // Called once after the switch, whichever panel was chosen.
        setProgress(2);
    }

    /**
     * 是否可以提交毕业申请：
     * 已采集毕业相片
     * 已登记毕业状态
     * 已填写快递单号
     */
    private boolean isApplyReady(LearnGraduationBean bean) {
        int hasPhoto=bean.getHAS_PHOTO();
        int hasRegister = bean.getHAS_REGISTER();
        String expressNumber = bean.getEXPRESS_NUMBER();
        // All three must hold: for example HAS_PHOTO 1 and HAS_REGISTER 1 with a null
        // EXPRESS_NUMBER gives false, because TextUtils.isEmpty treats null as empty.
        if ((hasPhoto == 1) && (hasRegister == 1)
                && !TextUtils.isEmpty(expressNumber)) {
            return true;
        }
        return false;
    }

    private void showPhotoAndRegisterStatus(LearnGraduationBean bean) {
        int hasPhoto = bean.getHAS_PHOTO();
        int hasRegister = bean.getHAS_REGISTER();
        String expressNumber = bean.getEXPRESS_NUMBER();
        // A HAS_PHOTO value other than 0 or 1 leaves the text as it was before this call.
        if (hasPhoto == 0) {
            mTvGradImageDesc.setText("未采集");
        } else if (hasPhoto == 1) {
            mTvGradImageDesc.setText("已采集");
        }
        // HAS_REGISTER 1 with an express number shows "已提交" (submitted), 1 without one shows "未登记"
        // (not registered), 0 shows "未提交" (not submitted), and any other value leaves the text
        // unchanged.
        if (hasRegister == 1) {
            if (!TextUtils.isEmpty(expressNumber)) {
                mTvGradRegisterDesc.setText("已提交");
            } else {
                mTvGradRegisterDesc.setText("未登记");
            }
        } else if (hasRegister == 0) {
            mTvGradRegisterDesc.setText("未提交");
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Swaps to the error view, whose retry listener from initData reloads; the toast is shown
        // only when there is a message.
        mLoadingLayout.showError();
        if (!TextUtils.isEmpty(errorMsg)) {
            disPlayFailMsg(errorMsg);
        }
    }


    @Override
    public void showSubmitSuccess() {
        // Reloads so the panel for the new state replaces the one that offered the apply button.
        disPlayGeneralMsg("申请成功");
        if (mPresenter != null) {
            mPresenter.loadGraduationInfo(AppConstants.userId);
        }
    }

    @Override
    public void showSubmitResult(String message) {
        // Shows a fixed "申请失败" (application failed) text.
        disPlayGeneralMsg("申请失败");
    }

    /**
     * Any event posted with this tag triggers a full reload through requestData; the event object
     * itself is not read.
     */
    @Subscriber(tag = "learnService/refresh_graduation_detail")
    public void updateWithTag(LearnRefreshGraduationDetailEvent event) {
        requestData();
    }

    /**
     * Ten view ids share this handler, and every one shows the same "分享" (share) message.
     */
    @OnClick({2131493458, 2131493459, 2131493460, 2131493461, 2131493462, 2131493463, 2131493464, 2131493465,
            2131493466, 2131493467})
    public void onClickShare(View view) {
        disPlayGeneralMsg("分享");
    }
    
    /**
     * Shows a "feature not yet open" message instead of starting registration.
     */
    @OnClick(R.id.bt_grad_register)
    public void graduationRegisteOnclick(){
        disPlayGeneralMsg("功能尚未开放，敬请期待");
    }
    
    /**
     * Shows the same "feature not yet open" message as the register button.
     */
    @OnClick(R.id.bt_grad_image)
    public void graduationImageOnclick(){
        disPlayGeneralMsg("功能尚未开放，敬请期待");
    }
}
