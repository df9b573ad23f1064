/*
 * Shows one discussion post with its replies and lets the user post a reply to it. The post
 * arrives as a Parcelable in the launching Intent, together with identifiers and counts, and
 * bindDetail fills the header and the reply list from it without a request. Tapping the input
 * opens a release dialog, which is created once and then reused. The dialog's text returns through
 * an EventBus event tagged StudyReleaseNoTitleComment, which triggers the presenter's reply
 * request. On success, the new reply is added to the top of the list locally and, depending on
 * openType, a refresh or finish event goes out to other screens.
 */
package com.ixlavia.study.mvp.ui.activity;

import com.ixlavia.study.app.AppConfig;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.RegexUtils;
import com.ixlavia.commonsdk.util.TimeUtils;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.DaggerStudyDiscussionReplyDetailComponent;
import com.ixlavia.study.mvp.contract.StudyReplyDetailContract;
import com.ixlavia.study.mvp.model.bean.StudyCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyCommentSubBean;
import com.ixlavia.study.mvp.model.bean.StudyCommentSubMapBean;
import com.ixlavia.study.mvp.presenter.StudyDiscussionReplyDetailPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyDiscussionReplyDetailAdapter;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyReleaseNoTitleCommentEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.ixlavia.study.mvp.ui.fragment.CommentReleaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class StudyDiscussionReplyDetailActivity extends BaseActivity<StudyDiscussionReplyDetailPresenter> implements StudyReplyDetailContract.View2 {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.detailIcon)
    CircleImageView detailIcon;
    @BindView(R2.id.detailTitle)
    TextView detailTitle;
    @BindView(R2.id.detailContent)
    TextView detailContent;
    @BindView(R2.id.detailName)
    TextView detailName;
    @BindView(R2.id.detailTime)
    TextView detailTime;
    @BindView(R2.id.detailLayout)
    LinearLayout detailLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.detailCommentLayout)
    LinearLayout detailCommentLayout;
    @BindView(R2.id.addEdit)
    EditText addEdit;
    @BindView(R2.id.addComment)
    LinearLayout addComment;

    /**
     * Null when the Intent has no extras or no DetailData. In that case bindDetail returns early
     * and no reply adapter is created.
     */
    private StudyCommentBean comment;
    private StudyDiscussionReplyDetailAdapter replyAdapter;
    private CommentReleaseDialogFragment commentDialog;
    private ImageLoader imageLoader;
    /**
     * Cached from the latest dialog event so that addLocalComment can build the local entry after
     * the presenter reports success.
     */
    private String commentTitle, commentContent;
    /**
     * Extra keys mix cases ("MainCount" but "layerCount", "myCount" and so on), so senders must
     * use exactly the keys read in initData.
     */
    private String actId, taskId, mainCount, layerCount, myCount, needCode, needPoint, replyCount;
    /**
     * isMyReply starts as "", but getStringExtra replaces it with null when the extra is absent.
     * The TextUtils.isEmpty check in bindDetail covers both cases.
     */
    private String mainWordCount, isMyReply="";
    private boolean canComment = false;
    /**
     * -1 when extras exist but OpenType is missing, and the field default 0 when there are no
     * extras. Neither value posts an event after a reply.
     */
    private int openType;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyDiscussionReplyDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_discussion_reply_detail;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The image loader must be obtained before bindDetail, which uses it for the author icon.
        imageLoader= ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        if (getIntent().getExtras() != null) {
            comment = getIntent().getExtras().getParcelable("DetailData");
            actId = getIntent().getStringExtra("ActId");
            taskId = getIntent().getStringExtra("TaskId");
            mainCount = getIntent().getStringExtra("MainCount");
            layerCount = getIntent().getStringExtra("layerCount");
            myCount = getIntent().getStringExtra("myCount");
            needCode = getIntent().getStringExtra("needCode");
            needPoint = getIntent().getStringExtra("needPoint");
            replyCount = getIntent().getStringExtra("replyCount");

            mainWordCount = getIntent().getStringExtra("mainWordCount");
            isMyReply=getIntent().getStringExtra("ismyreply");
            canComment= getIntent().getBooleanExtra("canComment",false);

            canComment= getIntent().getBooleanExtra("canComment",false);
            openType = getIntent().getIntExtra("OpenType", -1);
        }
        // Listeners are set before the detail is bound. The title text is set inside
        // initListeners.
        initListeners();
        bindDetail();
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    private void initListeners() {
        titleBar.getCenterTextView().setText("讨论详情");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title-bar action code 2 closes the screen.
                if (action == 2) {
                    finish();
                }
            }
        });

        addEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the first tap, the same dialog instance is shown again rather than
                // rebuilt.
                if (commentDialog != null) {
                    commentDialog.show(getSupportFragmentManager(),"StudyCommentDialogFragment");
                } else {
                    showCommentDialog();
                }
            }
        });
    }

    private void bindDetail() {
        if (comment == null) {
            return;
        }

        // The icon is loaded only for a non-empty path that passes the URL check. Otherwise the
        // layout's default image stays.
        if (comment.getIMG_PATH() != null && comment.getIMG_PATH().length() != 0) {
            if (RegexUtils.isURL(comment.getIMG_PATH())) {
                imageLoader.loadImage(this, ImageConfigImpl.builder().url(comment.getIMG_PATH()).imageView(detailIcon).build());
            }
        }

        if (comment.getREPLY_TITLE() != null && comment.getREPLY_TITLE().length() != 0) {
            detailTitle.setText(comment.getREPLY_TITLE());
        }

        if (comment.getFORUM_CONTENT() != null && comment.getFORUM_CONTENT().length() != 0) {
            RichText.from(comment.getFORUM_CONTENT()).into(detailContent);
        }

        if (comment.getUSER_NAME() != null && comment.getUSER_NAME().length() != 0) {
            detailName.setText(comment.getUSER_NAME());
        }

        if (comment.getCREATED_DT() != null && comment.getCREATED_DT().length() != 0) {
            detailTime.setText(comment.getCREATED_DT());
        }

        // The adapter is created even when there are no replies, so addLocalComment can still
        // insert into it later.
        replyAdapter = new StudyDiscussionReplyDetailAdapter();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(replyAdapter);
        if (comment.getREPLY_LIST() != null && comment.getREPLY_LIST().size() != 0) {
            replyAdapter.setNewData(comment.getREPLY_LIST());
        }
        if (!TextUtils.isEmpty(isMyReply)) {
            // The input bar is hidden only when isMyReply is exactly "ismyreply" and canComment is
            // false. In every other case it stays visible.
            if (!canComment&&isMyReply.equals("ismyreply")) {
                addComment.setVisibility(View.GONE);
            }
        }
    }

    private void showCommentDialog() {
        // The word limit from the Intent is passed through to the dialog.
        commentDialog = CommentReleaseDialogFragment.newInstance( true,mainWordCount);
        commentDialog.show(getSupportFragmentManager(), "StudyCommentDialogFragment");
    }

    /**
     * Receives the dialog's text. Only the content is sent as the reply body, along with the shown
     * post's reply id and author name. The title is kept only for the local entry.
     */
    @Subscriber(tag = "StudyReleaseNoTitleComment")
    private void updateWithTag(StudyReleaseNoTitleCommentEvent event) {
        commentTitle = event.getCommentTitle();
        commentContent = event.getCommentContent();
        if (mPresenter != null) {
            mPresenter.fetchReplyDetail(actId, taskId, event.getCommentContent(),
                    comment.getFORUM_REPLY_ID(), mainCount, layerCount, myCount,
                    needCode, needPoint, comment.getUSER_NAME(), replyCount);
        }
    }

    @Override
    public void onReplySuccess() {
        disPlayGeneralMsg("发布成功");
        addLocalComment();
        commentDialog.dismiss();
    }

    @Override
    public void onReplyFailed() {
        disPlayGeneralMsg("发布失败，请稍后再试");
    }

    /**
     * Builds a local reply from the cached title and content, the current user name and the
     * current time formatted by TimeUtils. It is inserted at index 0, so the newest reply shows
     * first, and notifyDataSetChanged redraws the whole list.
     */
    private void addLocalComment() {
        StudyCommentSubBean subBean = new StudyCommentSubBean();
        StudyCommentSubMapBean mapBean = new StudyCommentSubMapBean();
        mapBean.setREPLY_TITLE(commentTitle);
        mapBean.setFORUM_CONTENT(commentContent);
        mapBean.setUSER_NAME(AppConfig.userName);
        mapBean.setCREATED_DT(TimeUtils.date2String(new Date(System.currentTimeMillis())));
        subBean.setMap(mapBean);

        if (replyAdapter != null) {
            replyAdapter.getData().add(0, subBean);
            replyAdapter.notifyDataSetChanged();
        }
        // An openType of 1 posts a "Refresh"-tagged event and 2 posts a "VideoActFinish"-tagged
        // event. Any other value, such as -1 or 0, posts nothing.
        if (openType == 1) {
            EventBus.getDefault().post(new StudyRefreshEvent(), "Refresh");
        } else if (openType == 2) {
            EventBus.getDefault().post(new StudyVideoActFinishEvent(), "VideoActFinish");
        }
    }
}
