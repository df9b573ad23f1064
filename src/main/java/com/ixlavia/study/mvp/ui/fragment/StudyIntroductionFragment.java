/*
 * Shows a learning activity's introduction: it reads the activity id, type and task id from its
 * arguments, asks the injected presenter to load the introduction, and fills three labelled
 * sections when the presenter calls showIntroduction back. A section's layout is hidden when its
 * text is null or empty, so only sections with content appear. The inflated root view is cached
 * and reused when the fragment's view is created again.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.study.di.StudyIntroductionComponentImpl;
import com.ixlavia.study.mvp.contract.StudyIntroductionContract;
import com.ixlavia.study.mvp.model.bean.StudyIntroductionBean;
import com.ixlavia.study.mvp.presenter.StudyIntroductionPresenter;
import com.jess.arms.di.component.AppComponent;

public class StudyIntroductionFragment extends BaseFragment<StudyIntroductionPresenter> implements StudyIntroductionContract.View2 {

    @BindView(R.id.requirement)
    TextView requirement;
    @BindView(R.id.requirementLayout)
    LinearLayout requirementLayout;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.teacherDescribe)
    TextView teacherDescribe;
    @BindView(R.id.teacherDescribeLayout)
    LinearLayout teacherDescribeLayout;
    private View rootView;

    /**
     * Read in initData; when the fragment has no arguments they stay null and are passed to the
     * presenter as null.
     */
    private String actId,actType,taskId;



    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view can have only one parent, so the cached root is detached from its old container
        // before it is returned again; only the first call inflates and caches it.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(com.ixlavia.study.R.layout.study_fragment_introduction,container,false);

        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if(getArguments() != null){
            actId = getArguments().getString("ActId");
            actType = getArguments().getString("ActType");
            taskId = getArguments().getString("TaskId");
        }

        // No request is made unless a presenter is present; the presenter takes the ids in the
        // order act id, task id, act type.
        if (mPresenter != null) {

            mPresenter.loadIntroduction(actId,taskId,actType);

        }

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Builds the component with this fragment as the contract's view and injects its
        // dependencies into this fragment.
        StudyIntroductionComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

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
    protected void loadData() {

    }

    @Override
    public void showIntroduction(StudyIntroductionBean bean) {

        // TextUtils.isEmpty treats null and an empty string alike, so a missing field hides its
        // whole section; the introduction and study requirement blocks follow the same rule.
        if(!TextUtils.isEmpty(bean.getTEACHER_DES())) {
            teacherDescribe.setText(bean.getTEACHER_DES());
            teacherDescribeLayout.setVisibility(View.VISIBLE);
        }else{
            teacherDescribeLayout.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(bean.getINTRODUCTION())) {
            content.setText(bean.getINTRODUCTION());
            contentLayout.setVisibility(View.VISIBLE);
        }else{
            contentLayout.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(bean.getSTUDY_REQUIRE())) {
            requirement.setText(bean.getSTUDY_REQUIRE());
            requirementLayout.setVisibility(View.VISIBLE);
        }else{
            requirementLayout.setVisibility(View.GONE);
        }

    }
}
