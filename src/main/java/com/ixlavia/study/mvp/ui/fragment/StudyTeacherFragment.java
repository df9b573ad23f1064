/*
 * Shows a single, unpaged list of teachers behind a loading/empty/error overlay. initData sets the
 * overlay texts, the list and its adapter, then makes one request; the presenter answers through
 * showTeachers or showTeacherEmpty. A tap on a row's ll_question child opens the add-question
 * screen, and the retry button repeats the same request.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.StudyTeacherComponentImpl;
import com.ixlavia.study.mvp.contract.StudyTeacherContract;
import com.ixlavia.study.mvp.model.bean.StudyTeacherBean;
import com.ixlavia.study.mvp.presenter.StudyTeacherPresenter;
import com.ixlavia.study.mvp.ui.activity.StudyAddQuestionActivity;
import com.ixlavia.study.mvp.ui.adapter.StudyTeacherAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

public class StudyTeacherFragment extends BaseFragment<StudyTeacherPresenter> implements StudyTeacherContract.View2 {

    private View rootView;
    /**
     * Created in initData; showTeachers replaces its whole data set each time.
     */
    private StudyTeacherAdapter adapter;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    /**
     * Returns the cached root on reuse after detaching it from any previous parent, since a view
     * can have only one parent.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_teacher, container, false);
        }
        return rootView;
    }



    @Override
    public void showTeacherEmpty() {
        // Shows the error overlay with the api_error text set in initData.
        loading.showError();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Image loader taken from the app component and handed to the adapter for the rows'
        // images.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        //load
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry shows the loading overlay and repeats the same single request; there is no paging
        // state to reset.
        loading.setRetryListener((View v) -> {
            loading.showLoading();
            requestTeachers();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StudyTeacherAdapter(getContext(), imageLoader);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((BaseQuickAdapter baseQuickAdapter, View view, int position) -> {
            // Child clicks are told apart by view id, and only ll_question has an action here.
            int ii = view.getId();
            if (ii == R.id.ll_question) {
                //提问页
                ArmsUtils.startActivity(StudyAddQuestionActivity.class);
            }
        });
        requestTeachers();//手动触发一次数据请加载
    }



    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        StudyTeacherComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showTeachers(List<StudyTeacherBean> data) {
        // A non-empty result replaces the list and reveals it. A null or empty result shows the
        // empty overlay and leaves any earlier rows in the adapter behind it.
        if (data != null && data.size() != 0) {
            adapter.setNewData(data);
            loading.showContent();
        } else {
            //页面没有数据。
            loading.showEmpty();
        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * Nothing to hide, because this screen has no refresh spinner.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    protected void loadData() {

    }



    private void requestTeachers() {
        // Nothing is requested when no presenter was injected.
        if (mPresenter != null) {
            mPresenter.loadTeacher();
        }
    }





}
