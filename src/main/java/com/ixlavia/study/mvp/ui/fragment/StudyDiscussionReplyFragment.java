/*
 * Lists all replies in one discussion task, opens a reply's detail screen on tap, and lets the
 * user post a new main topic. initData copies the task ids and count settings from the arguments,
 * builds the list, and fetches replies through the injected presenter; showUpdateResult then fills
 * the list or shows the empty state. Tapping the edit box opens a CommentReleaseDialogFragment,
 * whose text comes back as a StudyReleaseCommentEvent. releaseTopic submits that text off the main
 * thread, then dismisses the dialog and fetches again. A "Refresh" event also triggers a fetch,
 * and pending submissions are disposed in onDestroy.
 */
package com.ixlavia.study.mvp.ui.fragment;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.model.StudyDiscussionReplyDetailModel;
import com.ixlavia.study.mvp.ui.event.StudyReleaseCommentEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.DaggerStudyDiscussionReplyFragmentComponent;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyUpdateContract;
import com.ixlavia.study.mvp.model.bean.StudyCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionReplyBean;
import com.ixlavia.study.mvp.presenter.StudyDiscussionReplyPresenter;
import com.ixlavia.study.mvp.ui.activity.StudyDiscussionReplyDetailActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyDiscussionReplyAdapter;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class StudyDiscussionReplyFragment extends BaseFragment<StudyDiscussionReplyPresenter> implements
        StudyDiscussionReplyUpdateContract.View2 {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.addComment)
    LinearLayout addComment;
    @BindView(R2.id.addEdit)
    EditText addEdit;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    /**
     * Created on the first tap and kept, so later taps show the same dialog instance again.
     */
    private CommentReleaseDialogFragment commentDialog;
    /**
     * Holds each submission started by releaseTopic so onDestroy can dispose them all at once.
     */
    private final CompositeDisposable releaseDisposables = new CompositeDisposable();
    private View rootView;
    private int openType;
    private String actId;
    private String actType;
    private String taskId;
    /**
     * These values come from the arguments and are handed on unchanged to the adapter, the dialog,
     * the detail screen or submitReply.
     */
    private String mainWordCount;
    private String mainCount;
    private String layerCount;
    private String myCount;
    private String myReplyCount;
    private String needPoint;
    private String needTypeCode;
    private StudyDiscussionReplyAdapter adapter;//列表适配器

    private void initRecyclerView() {
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        StudyDividerLine dividerLine = new StudyDividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(dividerLine);
        // mainWordCount must already be read from the arguments at this point, because the adapter
        // receives it at construction.
        adapter = new StudyDiscussionReplyAdapter(getActivity(), imageLoader, mainWordCount, true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), StudyDiscussionReplyDetailActivity.class);
                Bundle bundle = new Bundle();
                // The keys forwarded here differ from the ones read in initData. For example, the
                // MyReplayCount argument is sent as replyCount and NeedTypeCode as needCode, so
                // both sides must be changed together.
                bundle.putInt("position", position);
                bundle.putInt("OpenType", openType);
                bundle.putString("ActId", actId);
                bundle.putString("TaskId", taskId);
                bundle.putString("ActType", actType);
                bundle.putString("MainCount", mainCount);
                bundle.putString("layerCount", layerCount);
                bundle.putString("myCount", myCount);
                bundle.putString("needCode", needTypeCode);
                bundle.putString("needPoint", needPoint);
                bundle.putString("replyCount", myReplyCount);
                bundle.putString("mainWordCount", mainWordCount);
                // The adapter item is cast to Parcelable; an item type that doesn't implement it
                // throws ClassCastException on tap.
                bundle.putParcelable("DetailData", (Parcelable) StudyDiscussionReplyFragment.this.adapter.getItem(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        addEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the existing dialog; only the first tap builds one.
                if (commentDialog != null) {
                    commentDialog.show(getChildFragmentManager(), "StudyCommentDialogFragment");
                } else {
                    showCommentDialog();
                }
            }
        });
    }

    private void fetchReplies() {
        if (mPresenter != null)
            mPresenter.fetchReplies(taskId, actId, actType, "");
    }

    private void showCommentDialog() {
        // The dialog is built with false and mainWordCount. It is shown under the child fragment
        // manager with the same tag used when it is shown again.
        commentDialog = CommentReleaseDialogFragment.newInstance(false, mainWordCount);
        commentDialog.show(getChildFragmentManager(), "StudyCommentDialogFragment");
    }

    @Subscriber(tag = "Refresh")
    private void updateWithTag(StudyRefreshEvent event) {
        // Any post tagged Refresh reloads the list; the event itself is not read.
        fetchReplies();
    }

    /**
     * The dialog opened here (with a title) posts the new topic under this tag: it is sent as a main
     * post of the discussion (no parent), then the list is fetched again.
     */
    @Subscriber(tag = "StudyReleaseComment")
    private void releaseTopic(StudyReleaseCommentEvent event) {
        // A new model is built for each event from the app's repository manager. The request runs
        // on the io scheduler and its result is observed on the main thread, which the message,
        // the dismiss and the refetch need. On failure only the api_error text is shown and the
        // dialog stays open.
        releaseDisposables.add(new StudyDiscussionReplyDetailModel(ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager())
                .submitReply(actId, taskId, event.getCommentContent(), "", mainCount, layerCount, myCount,
                        needTypeCode, needPoint, AppConfig.userName, myReplyCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    disPlayGeneralMsg("发布成功");
                    commentDialog.dismiss();
                    fetchReplies();
                }, error -> disPlayGeneralMsg(getString(R.string.api_error))));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        // clear disposes every pending submission so no callback runs against the dialog or views
        // after destruction; the container itself stays usable.
        releaseDisposables.clear();
        super.onDestroy();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view kept from an earlier call must leave its old parent before it is returned again.
        if (rootView != null) {
            ViewGroup group = (ViewGroup) rootView.getParent();
            if (group != null) {
                group.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.study_fragment_discussion_reply, container, false);
        return rootView;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
            // getInt returns 0 when OpenType is absent. Without any arguments every string field
            // stays null and openType stays 0, and those values still reach the adapter and the
            // fetch.
            openType = getArguments().getInt("OpenType");
            mainWordCount = getArguments().getString("MainWordCount");
            mainCount = getArguments().getString("MainCount");
            layerCount = getArguments().getString("LayerCount");
            myCount = getArguments().getString("MyCount");
            myReplyCount = getArguments().getString("MyReplayCount");
            needTypeCode = getArguments().getString("NeedTypeCode");
            needPoint = getArguments().getString("NeedPoint");
        }
        initRecyclerView();
        fetchReplies();
    }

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

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStudyDiscussionReplyFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void showUpdateResult(StudyDiscussionReplyBean bean) {
        // A null bean, a null list or an empty list all end in the empty state with the adapter
        // untouched. A non-empty list replaces the adapter's rows.
        if (bean != null) {
            List<StudyCommentBean> data = bean.getDataList();
            if (data != null && data.size() != 0) {
                adapter.setNewData(data);
                loading.showContent();
                return;
            }
        }
        loading.showEmpty();
    }
}
