/*
 * Shows one in-video quiz question. initData reads the question option and ids from the intent,
 * then initFragment picks a radio, checkbox or whether fragment by question type. The answer bean
 * placed in that fragment's arguments is also kept as checkedAnswer, which the check button reads
 * before it submits through the presenter. The presenter calls back onTopicChecked: a right answer
 * reveals the analysis and the redo/continue panels (inflated from stubs on first use), and redo
 * hides them and posts an event on the "StudyVideoTopic" tag. Destroying the screen posts an event
 * on "VideoActFinish".
 */
package com.ixlavia.study.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.di.component.DaggerStudyVideoTopicsComponent;
import com.ixlavia.study.mvp.contract.StudyVideoTopicCheckContract;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicOptionBean;
import com.ixlavia.study.mvp.presenter.StudyVideoTopicsPresenter;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoTopicEvent;
import com.ixlavia.study.mvp.ui.fragment.StudyVideoCheckBoxFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyVideoRadioFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyVideoWhetherFragment;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import ezy.ui.layout.LoadingLayout;

import org.simple.eventbus.EventBus;

public class StudyVideoTopicsActivity extends BaseActivity<StudyVideoTopicsPresenter> implements StudyVideoTopicCheckContract.View2 {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.checkBtn)
    Button checkBtn;
    @BindView(R.id.loading)
    LoadingLayout loading;
    /**
     * Taken from the extras and passed unchanged to submitTopics; null when the intent has no
     * extras.
     */
    private String activityId, taskId;
    private StudyVideoTopicOptionBean topicOption;
    /**
     * Null until initFragment matches a known question type. The check button and the result line
     * both read this same instance.
     */
    private StudyVideoTopicCheckedBean checkedAnswer;
    private TextView correctAnsText;
    private TextView analyAnsText;
    /**
     * Both stubs stay null until the first right answer, and null serves as the "not inflated yet"
     * flag. Later answers only toggle visibility.
     */
    private ViewStub analysisStub;
    private ViewStub doAgainStub;

    private void initFragment() {
        // With an empty type nothing is placed in the container and checkedAnswer stays null, so
        // the check button only shows its prompt.
        if (!TextUtils.isEmpty(topicOption.getTopicBean().getQASTORE_TYPE())) {
            BaseFragment fragment = null;
            StudyVideoTopicCheckedBean bean = null;
            switch (topicOption.getTopicBean().getQASTORE_TYPE()) {
                case "radio":
                    bean = new StudyVideoTopicCheckedBean();

                    fragment = new StudyVideoRadioFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TopicOption", topicOption);
                    bundle.putParcelable("Checked", bean);
                    fragment.setArguments(bundle);
                    break;
                case "checkbox":
                    bean = new StudyVideoTopicCheckedBean();

                    fragment = new StudyVideoCheckBoxFragment();
                    bundle = new Bundle();
                    bundle.putParcelable("TopicOption", topicOption);
                    bundle.putParcelable("Checked", bean);
                    fragment.setArguments(bundle);
                    break;
                case "whether":
                    bean = new StudyVideoTopicCheckedBean();

                    fragment = new StudyVideoWhetherFragment();
                    bundle = new Bundle();
                    bundle.putParcelable("TopicOption", topicOption);
                    bundle.putParcelable("Checked", bean);
                    fragment.setArguments(bundle);
                    break;
                // An unknown type returns before any fragment is placed, again leaving
                // checkedAnswer null.
                default:
                    return;
            }
            replaceFragment(fragment);
            // The kept bean is the same object that was put into the fragment's arguments above.
            checkedAnswer = bean;
        }
    }


    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so calling initFragment again
        // swaps the question view.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }


    @Override
    public void onTopicChecked(boolean isRight) {
        if (isRight) {
            // The event with code 1 is posted before the analysis is shown.
            EventBus.getDefault().post(new StudyVideoTopicEvent(1), "StudyVideoTopic");
            if (analysisStub == null) {
                analysisStub = findViewById(R.id.viewStub);
                // A ViewStub inflates only once. Later right answers take the else branch, where
                // setVisibility on the kept stub acts on the inflated layout.
                analysisStub.inflate();
                // These text views live in the stub's layout, so they can be found only after
                // inflation.
                correctAnsText = findViewById(R.id.correctAns);
                analyAnsText = findViewById(R.id.analyAns);
            } else {
                analysisStub.setVisibility(View.VISIBLE);
            }
            //答案解析
            if (topicOption != null && !TextUtils.isEmpty(topicOption.getTopicBean().getANS_ANALYZE())) {
                RichText.from(topicOption.getTopicBean().getANS_ANALYZE()).into(analyAnsText);
            }
            //答案结果
            if (checkedAnswer != null) {
                // "Y" shows only the right answer; any other value also shows the chosen answer,
                // with a different color.
                if (checkedAnswer.getIsRight().equals("Y")) {
                    correctAnsText.setText("你答对了，正确答案：" + checkedAnswer.getRightAns());
                    correctAnsText.setTextColor(Color.parseColor("#4caf50"));
                } else {
                    correctAnsText.setText("你答错了，你选择的答案是：" + checkedAnswer.getMindAns() + "，正确答案：" + checkedAnswer.getRightAns());
                    correctAnsText.setTextColor(Color.parseColor("#f4511e"));
                }
            }
            //再来一次按钮
            if (doAgainStub == null) {
                // The check button is hidden while redo and continue are shown, and redo makes it
                // visible again.
                checkBtn.setVisibility(View.GONE);//隐藏检查按钮
                doAgainStub = findViewById(R.id.doagainLayout);
                doAgainStub.inflate();
                Button doAgainBtn = findViewById(R.id.againBtn);
                doAgainBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //隐藏一些控件
                        doAgainStub.setVisibility(View.GONE);
                        checkBtn.setVisibility(View.VISIBLE);
                        analysisStub.setVisibility(View.GONE);

                        // Redo posts code 2 on the same tag. The fragment is not replaced here, so
                        // checkedAnswer remains the same object.
                        EventBus.getDefault().post(new StudyVideoTopicEvent(2), "StudyVideoTopic");
                    }
                });
                Button continueBtn = findViewById(R.id.continueBtn);
                continueBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            } else {
                doAgainStub.setVisibility(View.VISIBLE);
            }
        } else {
            // A wrong answer only shows a message; no panels appear and the check button stays
            // available.
            disPlayGeneralMsg("请再试一下");
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("视频做题");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // left button of the title bar
                if (action == 2) {
                    finish();
                }
            }
        });
        // Without extras topicOption stays null, which leads to the empty state below.
        if (getIntent().getExtras() != null) {
            topicOption = getIntent().getExtras().getParcelable("TopicOption");
            activityId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
        }
        if (topicOption != null) {
            initFragment();
            loading.showContent();
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_video_topics;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy each time this activity is destroyed, whether by continue,
        // the title bar or the system.
        EventBus.getDefault().post(new StudyVideoActFinishEvent(), "VideoActFinish");
    }

    @Override
    public boolean useFragment() {
        //使用子fragment
        return true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyVideoTopicsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @OnClick(R.id.checkBtn)
    public void onViewClicked() {
        //检查答案
        if (checkedAnswer != null && !TextUtils.isEmpty(checkedAnswer.getAnswer())) {
            if (mPresenter != null)
                mPresenter.submitTopics(activityId, taskId, checkedAnswer);
        } else {
            disPlayGeneralMsg("请先选择答案");
        }
    }
}
