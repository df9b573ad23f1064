/*
 * Shows the elite answers for one activity in a RecyclerView inside a LoadingLayout. initData
 * reads TaskId, ActId and ActType from the arguments. It then runs initViews, which builds the
 * list and the retry handler, and only after that runs requestData, which asks the presenter to
 * load; the order matters because the presenter callbacks use adapter and loading. The presenter
 * answers through showCaseEssence, which fills the adapter or shows the empty state, or through
 * showEssenceEmpty, which shows the error state. Tapping a row opens
 * StudyCaseEssenceDetailActivity with that row's item.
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
import com.ixlavia.study.di.DaggerStudyCaseEssenceComponent;
import com.ixlavia.study.mvp.contract.StudyCaseEssenceContract;
import com.ixlavia.study.mvp.model.bean.StudyCaseEssenceGsonBean;
import com.ixlavia.study.mvp.model.bean.StudyCaseEssenceListBean;
import com.ixlavia.study.mvp.presenter.StudyCaseEssencePresenter;
import com.ixlavia.study.mvp.ui.activity.StudyCaseEssenceDetailActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyCaseEssenceAdapter;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

/**
 * 精华答案
 */
public class StudyCaseEssenceFragment extends BaseFragment<StudyCaseEssencePresenter> implements StudyCaseEssenceContract.View2 {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    /**
     * Read once from the arguments in initData; they stay null when there are no arguments and are
     * then passed to the presenter as null.
     */
    private String taskId;
    private String actId;
    private String actType;

    private StudyCaseEssenceAdapter adapter;
    private View rootView;

    private void initViews() {
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry puts the layout back into its loading state and repeats the same request with the
        // stored ids.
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
        adapter = new StudyCaseEssenceAdapter(getActivity(), mImageLoader);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The item is cast to Parcelable, so the list's item type has to implement it, or
                // the tap throws ClassCastException.
                bundle.putParcelable("CaseEssenceData", (Parcelable) (StudyCaseEssenceFragment.this.adapter.getItem(position)));
                Intent intent = new Intent(getActivity(), StudyCaseEssenceDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    /**
     * Skipped silently when no presenter has been injected, leaving the layout as it was.
     */
    private void requestData() {
        if (mPresenter != null) {
            mPresenter.loadCaseEssence(taskId, actId, actType);
        }
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached across view recreation; a View can have only one parent, so
        // it is removed from the old one before being returned again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup)rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_case_essence, container, false);
            return rootView;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component, with this fragment as its view, and injects
        // this fragment's fields.
        DaggerStudyCaseEssenceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    protected void loadData() {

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

    /**
     * Despite its name, this shows the error state, whose retry reloads; an empty list is handled
     * in showCaseEssence instead.
     */
    @Override
    public void showEssenceEmpty() {
        loading.showError();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
        }
        initViews();
        requestData();
    }

    @Override
    public void showCaseEssence(StudyCaseEssenceGsonBean studyCaseEssenceGsonBean) {
        StudyCaseEssenceListBean studyStudyCaseEssenceListBean = studyCaseEssenceGsonBean.getMap();
        // A missing map, a null list or a zero-size list gives the empty state; otherwise the list
        // replaces the adapter's data and the content is shown.
        if (studyStudyCaseEssenceListBean == null || studyStudyCaseEssenceListBean.getEliteList() == null || studyStudyCaseEssenceListBean.getEliteList().size() == 0) {
            loading.showEmpty();
        } else {
            adapter.setNewData(studyStudyCaseEssenceListBean.getEliteList());
            loading.showContent();
        }
    }
}
