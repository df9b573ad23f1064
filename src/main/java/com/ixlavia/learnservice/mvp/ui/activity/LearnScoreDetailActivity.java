/*
 * Shows the score breakdown of one course from a LearnCourseBean passed in as an intent extra.
 * Nothing is fetched: initData fills the screen once from that bean. Callers open the screen
 * through launch, which stores the bean under the same key that initData reads back.
 * setupActivityComponent builds a Dagger component that injects into this activity, and the title
 * bar's back action is the only way the screen closes itself.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.di.component.DaggerLearnScoreDetailComponent;
import com.ixlavia.learnservice.di.provider.ScoreDetailModule;
import com.ixlavia.learnservice.mvp.contract.BaseContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnCourseBean;
import com.ixlavia.learnservice.mvp.presenter.LearnScoreDetailPresenter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 成绩详情
 */

public class LearnScoreDetailActivity extends BaseActivity<LearnScoreDetailPresenter> implements BaseContract.BaseView {
    @BindView(R2.id.titlebar)
    CommonTitleBar mTitlebar;
    @BindView(R2.id.tvAllGrade)
    TextView mTvAllGrade;
    @BindView(R2.id.txtCourseModule)
    SuperTextView mTxtCourseModule;
    @BindView(R2.id.txtCourseType)
    SuperTextView mTxtCourseType;
    @BindView(R2.id.txtCredit)
    SuperTextView mTxtCredit;
    @BindView(R2.id.txtGainCredit)
    SuperTextView mTxtGainCredit;
    @BindView(R2.id.txtType)
    SuperTextView mTxtType;
    @BindView(R2.id.txtXkpercent)
    SuperTextView mTxtXkpercent;
    @BindView(R2.id.txtProgress)
    SuperTextView mTxtProgress;
    @BindView(R2.id.txtGrade)
    SuperTextView mTxtGrade;
    @BindView(R2.id.txtTestCredit)
    SuperTextView mTxtTestCredit;
    @BindView(R2.id.txtTotalScore)
    SuperTextView mTxtTotalScore;
    @BindView(R2.id.txtTestPass)
    SuperTextView mTxtTestPass;
    @BindView(R2.id.txtTestNum)
    SuperTextView mTxtTestNum;

    /**
     * The bean travels as an extra named "learn_course", and initData reads that key back with
     * getParcelableExtra, so both spellings must change together.
     */
    public static void launch(Context context, LearnCourseBean mCourseBean) {
        Intent intent = new Intent(context, LearnScoreDetailActivity.class);
        intent.putExtra("learn_course", mCourseBean);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_learn_score_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Without the extra, or with a null bean, no row is filled and the layout's own texts
        // remain; the title bar listener below is still set.
        if (getIntent().hasExtra("learn_course")) {
            LearnCourseBean mCourseBean = getIntent().getParcelableExtra("learn_course");
            if (mCourseBean != null) {
                // Each row below falls back to a placeholder when its bean value is null or empty:
                // "" for the course name, "--" for text fields and "0" for numeric ones.
                mTvAllGrade.setText(TextUtils.isEmpty(mCourseBean.getKcmc()) ? "" : mCourseBean.getKcmc());
                mTxtCourseModule.b(TextUtils.isEmpty(mCourseBean.getKclbmName()) ? "--" : mCourseBean.getKclbmName());
                // The course type row always gets "--"; no bean value feeds it.
                mTxtCourseType.b("--");
                mTxtCredit.b(TextUtils.isEmpty(mCourseBean.getXf()) ? "0" : mCourseBean.getXf());
                mTxtGainCredit.b(TextUtils.isEmpty(mCourseBean.getGetPoint()) ? "0" : mCourseBean.getGetPoint());
                mTxtProgress.b(TextUtils.isEmpty(mCourseBean.getProgress()) ? "0" : mCourseBean.getProgress());
                mTxtGrade.b(TextUtils.isEmpty(mCourseBean.getStudyScore()) ? "0" : mCourseBean.getStudyScore());
                mTxtTestCredit.b(TextUtils.isEmpty(mCourseBean.getExamScore()) ? "0" : mCourseBean.getExamScore());
                mTxtTestNum.b(TextUtils.isEmpty(mCourseBean.getExamNum()) ? "0" : mCourseBean.getExamNum());
                // An empty state counts as "0", so a course with no state is shown as not passed.
                // A state outside 0 to 4, such as "5", matches no branch and leaves the total
                // score, pass, percent and type rows untouched.
                String scoreState = TextUtils.isEmpty(mCourseBean.getScoreState()) ? "0" : mCourseBean.getScoreState();
                //0:未通过;1:通过;2:学习中;3:登记中;4:未学习
                if (scoreState.equals("1")) {
                    mTxtTotalScore.b(TextUtils.isEmpty(mCourseBean.getSumScore()) ? "0" : mCourseBean.getSumScore());
                    mTxtTestPass.b("已通过");
                    mTxtTestPass.a(getResources().getColor(R.color.color_app));
                    // The percent sign is appended to the raw value, so "85" becomes "85%"; an
                    // empty value shows "0%".
                    mTxtXkpercent.b(TextUtils.isEmpty(mCourseBean.getXkPercent()) ? "0%" : mCourseBean.getXkPercent() + "%");
                    mTxtType.b(TextUtils.isEmpty(mCourseBean.getKsfsName()) ? "--" : mCourseBean.getKsfsName());
                } else if (scoreState.equals("0")) {
                    mTxtTotalScore.b(TextUtils.isEmpty(mCourseBean.getSumScore()) ? "0" : mCourseBean.getSumScore());
                    mTxtTestPass.b("未通过");
                    mTxtTestPass.a(getResources().getColor(R.color.color_fd7833));
                    mTxtXkpercent.b(TextUtils.isEmpty(mCourseBean.getXkPercent()) ? "0%" : mCourseBean.getXkPercent() + "%");
                    mTxtType.b(TextUtils.isEmpty(mCourseBean.getKsfsName()) ? "--" : mCourseBean.getKsfsName());
                } else if (scoreState.equals("2")) {
                    mTxtTotalScore.b("--");
                    mTxtTestPass.b("学习中");
                    mTxtTestPass.a(getResources().getColor(R.color.color_fd7833));
                    mTxtXkpercent.b("--");
                    mTxtType.b("--");
                } else if (scoreState.equals("3")) {
                    mTxtTotalScore.b("--");
                    mTxtTestPass.b("登记中");
                    mTxtTestPass.a(getResources().getColor(R.color.color_fd7833));
                    mTxtXkpercent.b("--");
                    mTxtType.b("--");
                } else if (scoreState.equals("4")) {
                    mTxtTotalScore.b(TextUtils.isEmpty(mCourseBean.getSumScore()) ? "0" : mCourseBean.getSumScore());
                    mTxtTestPass.b("未学习");
                    mTxtTestPass.a(getResources().getColor(R.color.color_fd7833));
                    mTxtXkpercent.b("--");
                    mTxtType.b("--");
                }
            }
        }

        // Only action 2 closes the screen; any other title bar action is ignored.
        mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button
                if (action == 2) {
                    finish();
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this activity as
        // the view, then injects into this activity.
        DaggerLearnScoreDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .scoreDetailModule(new ScoreDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Presenter messages and loading calls have no visible effect on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
