/*
 * Shows the current user's replies in one discussion task and opens a reply's detail screen when a
 * row is tapped. initData reads the ids from the arguments, builds the list, and asks the injected
 * presenter for replies filtered by AppConfig.MY_REPLY_FILTER. The result comes back through
 * showReplyResult. A StudyRefreshEvent posted on the event bus with tag "Refresh" triggers the
 * same fetch again, so other screens can make this list reload.
 */
package com.ixlavia.study.mvp.ui.fragment;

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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.di.DaggerStudyDiscussionMyReplyFragmentComponent;
import com.ixlavia.study.mvp.contract.StudyDiscussionReplyContract;
import com.ixlavia.study.mvp.model.bean.StudyCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionReplyBean;
import com.ixlavia.study.mvp.presenter.StudyDiscussionMyReplyPresenter;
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

public class StudyDiscussionMyReplyFragment extends BaseFragment<StudyDiscussionMyReplyPresenter> implements StudyDiscussionReplyContract.View2 {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    private View rootView;
    private StudyDiscussionReplyAdapter adapter;//列表适配器
    private String actId;
    private String actType;
    private String taskId;

    /**
     * Uses the same list setup as the comment list (linear layout, light grey divider of size 1,
     * reply adapter) and adds a tap handler.
     */
    private void initRecyclerView() {
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        StudyDividerLine dividerLine = new StudyDividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(dividerLine);
        adapter = new StudyDiscussionReplyAdapter(getActivity(), imageLoader);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // actId, taskId and actType are read at tap time, so they hold whatever initData
                // last stored.
                Intent intent = new Intent(getActivity(), StudyDiscussionReplyDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ActId", actId);
                bundle.putString("TaskId", taskId);
                bundle.putString("ActType", actType);
                bundle.putString("ismyreply", "ismyreply");
                // The row's item is cast to Parcelable, so the adapter's item type must implement
                // it or the tap throws ClassCastException. The ismyreply extra is put with its own
                // name as value.
                bundle.putParcelable("DetailData", (Parcelable) StudyDiscussionMyReplyFragment.this.adapter.getItem(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void fetchReplies() {
        if (mPresenter != null)
            mPresenter.fetchMyReplies(taskId, actId, actType, AppConfig.MY_REPLY_FILTER);
    }

    @Subscriber(tag = "Refresh")
    private void updateWithTag(StudyRefreshEvent event) {
        // Any post tagged Refresh reloads the list; the event's contents are not read.
        fetchReplies();
    }

    @Override
    public boolean useEventBus() {
        // Opts this fragment into event-bus registration; without it the Refresh subscriber above
        // never fires.
        return true;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view kept from an earlier call is removed from its previous parent and returned as is,
        // since a view can have only one parent.
        if (rootView != null) {
            ViewGroup group = (ViewGroup) rootView.getParent();
            if (group != null) {
                group.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.study_fragment_discussion_my_reply, container, false);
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
        }
        // Arguments are read before the list is built, and the list is built before the fetch.
        // This way the tap handler and showReplyResult find their fields and adapter ready.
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
        DaggerStudyDiscussionMyReplyFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void showReplyResult(StudyDiscussionReplyBean bean) {
        // A null bean, a null list or an empty list leaves the old rows in the adapter and shows
        // the empty layout. Otherwise setNewData swaps in the whole new list.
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
