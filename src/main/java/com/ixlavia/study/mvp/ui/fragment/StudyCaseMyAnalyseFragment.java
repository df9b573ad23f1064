/*
 * Lists the user's own replies for one activity and lets the user add or edit replies. initData
 * reads ActId, ActType, TaskId and OpenType from the arguments, sets up the list and the retry
 * handler, then asks the presenter for the replies. The replies come back through
 * showMyCaseAnalysis or showMyCaseEmpty. The release button opens StudyReleaseCaseAnalysisActivity
 * with request code 0, and a row's teacherBtn opens StudyUpdateMyReplyActivity with request code
 * 1. onActivityResult reloads the list when either screen returns its matching code.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.StudyCaseMyAnalyseComponentImpl;
import com.ixlavia.study.mvp.contract.StudyMyCaseAnalysisContract;
import com.ixlavia.study.mvp.model.bean.StudyMyCaseAnalysisGsonBean;
import com.ixlavia.study.mvp.model.bean.StudyMyCaseAnalysisListBean;
import com.ixlavia.study.mvp.presenter.StudyCaseMyAnalysePresenter;
import com.ixlavia.study.mvp.ui.activity.StudyReleaseCaseAnalysisActivity;
import com.ixlavia.study.mvp.ui.activity.StudyUpdateMyReplyActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyMyCaseAnalysisAdapter;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

/**
 * 我的答案
 */
public class StudyCaseMyAnalyseFragment extends BaseFragment<StudyCaseMyAnalysePresenter> implements StudyMyCaseAnalysisContract.View2 {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.loading)
    LoadingLayout loading;
    @BindView(R2.id.releaseBtn)
    Button releaseBtn;

    private StudyMyCaseAnalysisAdapter adapter;

    /**
     * Read from the arguments in initData; without arguments the strings stay null, and openType
     * is 0 whenever its key is absent.
     */
    private String taskId;
    private String actId;
    private String actType;
    private int openType;

    private View rootView;

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached root view is reused across view recreation; a View can have only one parent,
        // so it is detached from the old one first.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup)rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_case_my_analyse, container, false);
            return rootView;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects this fragment's fields through the component builder, using the app component
        // and this fragment as the view.
        StudyCaseMyAnalyseComponentImpl.builder()
                        .appComponent(appComponent)
                        .view(this)
                        .build().inject(this);
    }

    private void initViews() {
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry shows the loading state again and repeats the request with the stored ids.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loading.showLoading();
                requestData();
            }
        });

        ImageLoader mImageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        StudyDividerLine dividerLine = new StudyDividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xFFDDDDDD);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(dividerLine);
        adapter = new StudyMyCaseAnalysisAdapter(getActivity(), mImageLoader);
        recyclerView.setAdapter(adapter);
        // Only clicks on teacherBtn inside a row are handled. The reply's id, title and content
        // are passed along with the activity ids, and request code 1 ties the returned result to
        // the reload in onActivityResult.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.teacherBtn) { //去回答
                    Intent intent = new Intent(getActivity(), StudyUpdateMyReplyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId", actId);
                    bundle.putString("ActType", actType);
                    bundle.putString("TaskId", taskId);
                    bundle.putString("ReplyId", StudyCaseMyAnalyseFragment.this.adapter.getItem(position).getCASE_REPLY_ID());
                    bundle.putString("ReplyTitle", StudyCaseMyAnalyseFragment.this.adapter.getItem(position).getREPLY_TITLE());
                    bundle.putString("ReplyContent", StudyCaseMyAnalyseFragment.this.adapter.getItem(position).getREPLY_CONTENT());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    /**
     * Does nothing until a presenter has been injected.
     */
    private void requestData() {
        if (mPresenter != null) {
            mPresenter.requestAnalysis(taskId, actId, actType);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    /**
     * A null response, a missing map, a null list or an empty list shows the empty state;
     * otherwise the replies replace the adapter's data and the content is shown.
     */
    @Override
    public void showMyCaseAnalysis(StudyMyCaseAnalysisGsonBean myCaseAnalysisGsonBean) {
        if (myCaseAnalysisGsonBean == null) {
            loading.showEmpty();
            return;
        }
        StudyMyCaseAnalysisListBean studyMyCaseAnalysisListBean = myCaseAnalysisGsonBean.getMap();
        if (studyMyCaseAnalysisListBean == null || studyMyCaseAnalysisListBean.getMyReplylist() == null || studyMyCaseAnalysisListBean.getMyReplylist().size() == 0) {
            loading.showEmpty();
        } else {
            adapter.setNewData(studyMyCaseAnalysisListBean.getMyReplylist());
            loading.showContent();
        }
    }

    /**
     * Opens the release screen with the activity ids and openType under request code 0, which
     * onActivityResult pairs with result code 100.
     */
    @OnClick({R2.id.releaseBtn})
    public void onViewClicked() {

        Intent intent = new Intent(getActivity(), StudyReleaseCaseAnalysisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        bundle.putString("ActType", actType);
        bundle.putString("TaskId", taskId);
        bundle.putInt("OpenType", openType);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);
    }


    @Override
    protected void loadData() {

    }


    /**
     * Despite its name, this shows the error state, whose retry reloads; an empty reply list is
     * handled in showMyCaseAnalysis instead.
     */
    @Override
    public void showMyCaseEmpty() {
        loading.showError();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
            openType = getArguments().getInt("OpenType");
        }
        initViews();
        requestData();
    }

    /**
     * Reloads only for the pairs (0, 100) from the release screen and (1, 101) from the edit
     * screen. Example: request 1 returning 100 matches neither pair, so the list stays as it was;
     * the super call runs in every case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode == 0 && resultCode == 100) || (requestCode == 1 && resultCode == 101)) {
            requestData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
