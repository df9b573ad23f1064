/*
 * Shows one question and its reply thread, all built from the question bean passed in the intent;
 * no request is made to load the screen. start() packs the bean under "content_bean", initData
 * unpacks it, fills the reply adapter with the bean's feedback list and binds a header from the
 * same bean. A bottom bar offers "unsolved" and "solved" buttons: "unsolved" opens a follow-up
 * question once a reply exists, and "solved" asks for confirmation and then calls the presenter.
 * onDetailLoaded and an EventBus subscriber update the bar, the header label and the list after
 * the screen is built.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.DaggerLearnQuestionComponent;
import com.ixlavia.learnservice.mvp.contract.SessionContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnQuestionContentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnQuestionFeedContentBean;
import com.ixlavia.learnservice.mvp.presenter.LearnQuestionDetailPresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnQuestionReplyAdapter;
import com.ixlavia.learnservice.mvp.ui.event.LearnAskAgainEvent;
import com.ixlavia.learnservice.mvp.ui.event.LearnNewQuestionEvent;
import com.ixlavia.learnservice.widget.LearnMultiImageView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.d.b_2;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 描述：问题回复界面
 */
public class LearnQuestionDetailActivity extends BaseActivity<LearnQuestionDetailPresenter> implements SessionContract.SessionView {
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.unsolve)
    TextView unsolve;
    @BindView(R2.id.solve)
    TextView solve;
    /**
     * Bar that holds the unsolve and solve buttons; initData, updateWithTag and onDetailLoaded
     * each change its visibility.
     */
    @BindView(R2.id.ll_solve)
    LinearLayout mLlSolve;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    /**
     * Holds the reply rows plus the header view, and the no-answer footer when the question has no
     * feedback.
     */
    private LearnQuestionReplyAdapter replyAdapter;

    /**
     * Set from the intent extras in initData and read again by bindHeader and the image click
     * listener.
     */
    private LearnQuestionContentBean questionBean;
    /**
     * Copied from the bean in initData; sent both to the follow-up screen and with the solve
     * request.
     */
    private String questionId;
    /**
     * Assigned only when the bean carries at least one feedback entry; otherwise it keeps its
     * default of null.
     */
    private List<LearnQuestionFeedContentBean> feedList;
    /**
     * Assigned in bindHeader; onDetailLoaded later rewrites its text.
     */
    private TextView solveStatusView;

    /**
     * The key "content_bean" must match the one initData reads back.
     */
    public static void start(Context context, LearnQuestionContentBean questionBean) {
        Intent intent = new Intent(context, LearnQuestionDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("content_bean", questionBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Needs questionBean to be set; initData calls this after the list is filled.
     */
    private void bindHeader(View view) {
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView solvetxt = (TextView) view.findViewById(R.id.tv_content);
        TextView answertime = (TextView) view.findViewById(R.id.tv_answer_time);
        solveStatusView = (TextView) view.findViewById(R.id.solvenot);
        TextView replycount = (TextView) view.findViewById(R.id.replycount);
        LearnMultiImageView multiImageView = (LearnMultiImageView) view.findViewById(R.id.multiView);

        tv_title.setText(questionBean.getTitle());
        solvetxt.setText(questionBean.getContent());
        answertime.setText(questionBean.getCreateDt());

        if ("0".equals(questionBean.getIsSolve())) {
            solveStatusView.setText("未解决");
        } else if ("1".equals(questionBean.getIsSolve())) {
            solveStatusView.setText("已解决");
        }

        // isSolve "0" gives the unsolved text, gray color and unsolve background; "1" gives the
        // solved ones; any other value keeps the layout's defaults.
        if ("0".equals(questionBean.getIsSolve())) {
            solveStatusView.setText("未解决");
            solveStatusView.setTextColor(Color.parseColor("#c6c6c6"));
            solveStatusView.setBackgroundResource(R.drawable.learn_bg_unsolve);
        } else if ("1".equals(questionBean.getIsSolve())) {
            solveStatusView.setText("已解决");
            solveStatusView.setTextColor(Color.parseColor("#3392ff"));
            solveStatusView.setBackgroundResource(R.drawable.learn_bg_solve);
        }

        // The count is the feedback list size, so three entries show "3个回复"; a null list leaves
        // the layout's text.
        if (questionBean.getGjtFeedbackVoList() != null) {
            replycount.setText(questionBean.getGjtFeedbackVoList().size() + "个回复");
        }

        List<String> mDatas = new ArrayList<>();
        List<String> mThumbnailUrls = new ArrayList<>();
        // Images and their click handler are set only when the bean has at least one URL.
        if (questionBean.getImgUrls()!=null && questionBean.getImgUrls().size()>0) {
            for (int i=0; i<questionBean.getImgUrls().size(); i++) {
                mDatas.add(questionBean.getImgUrls().get(i));
                mThumbnailUrls.add(questionBean.getImgUrls().get(i));
            }
            multiImageView.setList(mDatas);
            multiImageView.setOnItemClickListener(new LearnMultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes the bean's URL list, which is in the same order as the list
                    // given to the image view.
                    String image = questionBean.getImgUrls().get(position);
                    if (TextUtils.isEmpty(image)) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(LearnQuestionDetailActivity.this, LearnImageActivity.class);
                    bundle.putString("url", image);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * A follow-up is allowed only when the newest entry is a teacher reply. For example, types
     * [ask, reply] open LearnAskAgainActivity, while [ask, reply, ask] or an empty or null list
     * show the wait message.
     */
    private void checkAskAgain(List<LearnQuestionFeedContentBean> feedList) {
        if (feedList == null || feedList.size() == 0) {
            disPlayGeneralMsg("请耐心等待老师回答！");
            return;
        }
        LearnQuestionFeedContentBean replay = feedList.get(feedList.size() - 1);
        if ("reply".equals(replay.getType())) {
            LearnAskAgainActivity.start(this, questionId);
        } else {
            disPlayGeneralMsg("请耐心等待老师回答！");
        }
    }

    /**
     * Sends the shared AppConstants.userId with this question's id; nothing is sent if no
     * presenter was injected.
     */
    private void submitSolved() {
        if (mPresenter != null) {
            mPresenter.queryQuestionDetail(AppConstants.userId, questionId);
        }
    }

    /**
     * Receives events posted under the tag "LearnAskAgain" and appends the new question locally as
     * an "ask" entry. The bar is hidden because the thread now waits for a reply, the same rule
     * initData applies.
     */
    @Subscriber(tag = "LearnAskAgain")
    private void updateWithTag(LearnAskAgainEvent data) {
        LearnQuestionFeedContentBean questionFeedContentBean = new LearnQuestionFeedContentBean();
        questionFeedContentBean.setContent(data.getContent());
        questionFeedContentBean.setType("ask");
        questionFeedContentBean.setImgUrls(data.getImgUrlList());
        feedList.add(questionFeedContentBean);
        replyAdapter.notifyDataSetChanged();
        mLlSolve.setVisibility(View.GONE);
    }

    /**
     * Hides the bar and changes only the header text; the label's color and background stay as
     * bindHeader set them. The event posted under "LearnNewQuestion" tells other subscribers that
     * this question changed.
     */
    @Override
    public void onDetailLoaded() {
        mLlSolve.setVisibility(View.GONE);
        solveStatusView.setText("已解决");
        EventBus.getDefault().post(new LearnNewQuestionEvent(), "LearnNewQuestion");
    }

    /**
     * The first listener only dismisses; the second dismisses and then calls submitSolved.
     */
    public void confirmSolved() {
        final b_2 dialog = new b_2(this);
        dialog.b("确定该问题已解决吗？").a(1).a(23.0F).show();
        dialog.a(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                submitSolved();
            }
        });
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    /**
     * Order matters: the bean must be read before the data block and before bindHeader, which
     * dereference it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            questionBean = getIntent().getExtras().getParcelable("content_bean");
        }

        titleBar.getCenterTextView().setText("详情");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button
                if (action == 2) {
                    finish();
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        replyAdapter = new LearnQuestionReplyAdapter(this);
        recyclerView.setAdapter(replyAdapter);

        // isSolve sets the first visibility, and the feedback checks below can hide the bar again.
        if (questionBean != null) {
            if ("0".equals(questionBean.getIsSolve())) {
                mLlSolve.setVisibility(View.VISIBLE);
            } else if ("1".equals(questionBean.getIsSolve())) {
                mLlSolve.setVisibility(View.GONE);
            }
            questionId = questionBean.getId();
            if (questionBean.getGjtFeedbackVoList() != null) {
                if (questionBean.getGjtFeedbackVoList().size() > 0) {
                    int length = questionBean.getGjtFeedbackVoList().size();
                    feedList = questionBean.getGjtFeedbackVoList();
                    replyAdapter.setNewData(feedList);
                    // If the newest entry is an ask (case ignored), the bar is hidden. For
                    // example, [reply, ask] hides it and [ask, reply] keeps it.
                    if ("ask".equalsIgnoreCase(feedList.get(length - 1).getType())) {
                        mLlSolve.setVisibility(View.GONE);
                    }
                } else {
                    // An empty list shows the no-answer footer and hides the bar; a null list
                    // skips this block, so feedList stays null and the bar keeps its isSolve
                    // state.
                    View view = View.inflate(this, R.layout.learn_footer_no_answer, null);
                    replyAdapter.addFooterView(view);
                    mLlSolve.setVisibility(View.GONE);
                }
            }
        }

        // The header is added after the data and bound last. bindHeader sets solveStatusView,
        // which onDetailLoaded relies on.
        View headerView = LayoutInflater.from(this).inflate(R.layout.learn_header_question, null);
        replyAdapter.addHeaderView(headerView);
        bindHeader(headerView);

        // The content view is shown right away because every value came from the intent.
        loading.showContent();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_question_detail;
    }

    /**
     * Both buttons come here; the view id selects the action.
     */
    @OnClick({R2.id.unsolve, R2.id.solve})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.unsolve) {
            checkAskAgain(feedList);
        } else if (view.getId() == R.id.solve) {
            confirmSolved();
        }
    }

    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLearnQuestionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}
