/*
 * Shows a discussion topic screen. It reads the task and activity identifiers from the launching
 * Intent, asks the presenter for the discussion, and fills the title, rich-text body, requirement
 * line and count from the reply. The presenter answers through showDiscussion or showLoadError.
 * The LoadingLayout switches between its empty, error and content states, and its retry button
 * repeats the same request. When the topic details are present, a pager is built with three
 * fragments. Only the first of them gets the counts and limits read from the result.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.DaggerStudyDiscussionActivityComponent;
import com.ixlavia.study.helper.TabStyleHelper;
import com.ixlavia.study.mvp.contract.StudyDiscussionContract;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionBean;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionContentBean;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionSubBean;
import com.ixlavia.study.mvp.presenter.StudyDiscussionPresenter;
import com.ixlavia.study.mvp.ui.adapter.ReplyPagerAdapter;
import com.ixlavia.study.mvp.ui.fragment.StudyDiscussionMyCommentFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyDiscussionMyReplyFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyDiscussionReplyFragment;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class StudyDiscussionActivity extends BaseActivity<StudyDiscussionPresenter> implements StudyDiscussionContract.View2 {
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    @BindView(R2.id.discussionTitle)
    TextView discussionTitle;
    @BindView(R2.id.discussionContent)
    TextView discussionContent;
    @BindView(R2.id.commentNum)
    TextView commentNum;
    @BindView(R2.id.commentReq)
    TextView commentReq;
    @BindView(R2.id.indicator)
    TabPageIndicator indicator;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    /**
     * activityId, activityType and taskId come from Intent extras and are passed unchanged to the
     * presenter and to every pager fragment.
     */
    private String activityId;
    private String activityType;
    private String taskId;
    /**
     * Set only inside bindDiscussion and read when the reply fragment's arguments are built, so it
     * must be assigned before createFragments runs.
     */
    private String mainWordCount;
    /**
     * Both cached views of the result are set by bindDiscussion and read by createFragments, which
     * dereferences them without checks.
     */
    private StudyDiscussionSubBean discussionInfo;
    private StudyDiscussionContentBean discussionDetail;
    /**
     * Read with getInt, so it is 0 when the extra is missing. It is forwarded only to the reply
     * fragment.
     */
    private int openType;
    private String title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyDiscussionActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_discussion;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no extras, every identifier stays null and the request below is still sent with
        // those nulls.
        if (getIntent().getExtras() != null) {
            activityId = getIntent().getExtras().getString("ActId");
            activityType = getIntent().getExtras().getString("ActType");
            taskId = getIntent().getExtras().getString("TaskId");
            openType = getIntent().getExtras().getInt("OpenType");
            title = getIntent().getExtras().getString("Title");
        }
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title-bar action code 2 closes the screen; every other action is ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
        titleBar.getCenterTextView().setText(title);
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // The retry listener switches the layout back to its loading state itself, because this
        // activity's showLoading does nothing.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                requestData();
            }
        });
        requestData();
    }

    /**
     * Left empty, so loading feedback comes only from the LoadingLayout calls made in this class.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    private void requestData() {
        // If no presenter has been injected, the request is skipped silently and the layout stays
        // in whatever state it was in.
        if (mPresenter != null) {
            mPresenter.fetchDiscussion(taskId, activityId, activityType);
        }
    }

    @Override
    public void showDiscussion(StudyDiscussionBean bean) {
        // A null result shows the empty state. Anything else goes to bindDiscussion, which can
        // still fall back to empty.
        if (bean != null) {
            bindDiscussion(bean);
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public void showLoadError() {
        loading.showError();
    }

    private void bindDiscussion(StudyDiscussionBean detail) {
        discussionDetail = detail.getForumInfo();
        // A result without forum info counts as empty even though the outer bean is non-null.
        if (discussionDetail != null) {
            discussionInfo = detail.getForumInfo().getFORUMINFO();
            if (discussionInfo != null) {
                // Each text field is set only when its value is non-null, so a missing value
                // leaves the layout's default text in place.
                if (discussionInfo.getFORUM_TITLE() != null) {
                    discussionTitle.setText(discussionInfo.getFORUM_TITLE());
                }

                if (discussionInfo.getFORUM_CONTENT() != null) {
                    RichText.from(discussionInfo.getFORUM_CONTENT()).into(discussionContent);
                }
                if (discussionInfo.getACT_REQUIRE_MESSAGE() != null) {
                    // The requirement text is shown after a fixed label prefix.
                    commentReq.setText("要求：" + discussionInfo.getACT_REQUIRE_MESSAGE());
                }
            }
            // The count is read from the outer forum info, not from the inner topic details, so it
            // can show even when the details are null.
            if (discussionDetail.getFORUM_COUNT() != null) {
                commentNum.setText(detail.getForumInfo().getFORUM_COUNT());
            }
            if (discussionInfo != null && !TextUtils.isEmpty("" + discussionInfo.getMAIN_WORD_COUNT())) {
                mainWordCount = "" + discussionInfo.getMAIN_WORD_COUNT();
            }

            // The pager is built only when the topic details exist, because createFragments reads
            // them without a null check.
            if (discussionInfo != null) {
                ReplyPagerAdapter adapter = new ReplyPagerAdapter(getSupportFragmentManager(), createFragments());
                viewpager.setAdapter(adapter);
                // The indicator is attached after the adapter is set, and the tab style is applied
                // after attaching, so it styles the tabs that now exist.
                indicator.setViewPager(viewpager);
                TabStyleHelper helper = new TabStyleHelper();

                helper.applyTabStyle(this, indicator);
            }

            // Content is shown whenever the forum info is present, even if no pager was built.
            loading.showContent();
        } else {
            loading.showEmpty();
        }
    }

    /**
     * Builds the three pager pages. All three share the same identifiers, and only the reply page
     * also gets the word limit, open type and counts. Precondition: discussionInfo and
     * discussionDetail are non-null.
     */
    private List<Fragment> createFragments() {
        List<Fragment> list = new ArrayList<>();

        StudyDiscussionMyCommentFragment f0 = new StudyDiscussionMyCommentFragment();
        Bundle args0 = new Bundle();
        args0.putString("ActId", activityId);
        args0.putString("ActType", activityType);
        args0.putString("TaskId", taskId);
        f0.setArguments(args0);

        StudyDiscussionMyReplyFragment f1 = new StudyDiscussionMyReplyFragment();
        Bundle args1 = new Bundle();
        args1.putString("ActId", activityId);
        args1.putString("ActType", activityType);
        args1.putString("TaskId", taskId);
        f1.setArguments(args1);

        StudyDiscussionReplyFragment f2 = new StudyDiscussionReplyFragment();
        Bundle args2 = new Bundle();
        args2.putString("ActId", activityId);
        args2.putString("ActType", activityType);
        args2.putString("TaskId",taskId);
        args2.putInt("OpenType",openType);
        args2.putString("MainWordCount",mainWordCount);
        // MainCount, LayerCount, NeedTypeCode and NeedPoint come from the inner topic details,
        // while MyCount and MyReplayCount come from the outer forum info.
        args2.putString("MainCount",discussionInfo.getMAIN_COUNT());
        args2.putString("LayerCount", discussionInfo.getLAYER_COUNT());
        args2.putString("MyCount", discussionDetail.getMY_COUNT());
        args2.putString("MyReplayCount", discussionDetail.getMY_REPLAY_COUNT());
        args2.putString("NeedTypeCode", discussionInfo.getNEED_TYPE_CODE());
        args2.putString("NeedPoint", discussionInfo.getNEED_POINT());
        f2.setArguments(args2);

        // The order of insertion sets the tab positions. The reply fragment is page 0, my replies
        // is page 1 and my comments is page 2.
        list.add(f2);
        list.add(f1);
        list.add(f0);

        return list;
    }

}
