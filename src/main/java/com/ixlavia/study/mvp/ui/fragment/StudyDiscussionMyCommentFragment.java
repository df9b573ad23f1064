/*
 * Shows the current user's comments on one discussion task as a vertical list with dividers.
 * initData reads the ids from the arguments, builds the list, and asks the injected presenter for
 * the comments. The presenter answers through showMyCommentResult, which either fills the adapter
 * or switches the loading layout to its empty state. The adapter must exist before that answer
 * arrives, so the list is set up before the fetch.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.DaggerStudyDiscussionMyCommentFragmentComponent;
import com.ixlavia.study.mvp.contract.StudyDiscussionMyCommentContract;
import com.ixlavia.study.mvp.model.bean.StudyCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyDiscussionMyCommentBean;
import com.ixlavia.study.mvp.presenter.StudyDiscussionMyCommentPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyDiscussionReplyAdapter;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

public class StudyDiscussionMyCommentFragment extends BaseFragment<StudyDiscussionMyCommentPresenter> implements StudyDiscussionMyCommentContract.View2 {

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
     * Builds the list with a linear layout and a divider of size 1 in opaque light grey between
     * rows. The reply adapter is given the app-wide ImageLoader.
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
    }

    private void fetchComments() {
        // mPresenter is filled by injection in setupFragmentComponent, and while it is null the
        // request is silently skipped. The ids go in the order actId, taskId, actType here.
        if (mPresenter != null)
            mPresenter.loadMyComments(actId, taskId, actType);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses a view built earlier. It is first detached from its old parent, because Android
        // refuses to add a view that already has a parent.
        if (rootView != null) {
            ViewGroup group = (ViewGroup) rootView.getParent();
            if (group != null) {
                group.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.study_fragment_discussion_my_comment, container, false);
        return rootView;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments the three ids stay null and are still passed to the presenter.
        if (getArguments() != null) {
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
        }
        initRecyclerView();
        fetchComments();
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
        DaggerStudyDiscussionMyCommentFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void showMyCommentResult(StudyDiscussionMyCommentBean bean) {
        // A null bean, a null list or an empty list all show the empty state and leave the
        // adapter's previous rows in place. A list of, say, 3 comments replaces the adapter's data
        // and reveals the list.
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
