/*
 * Fills a read-only summary of a student's enrolment details from a StateInfoDataBean passed in
 * the fragment arguments under "InfoData", then lets the user move on by posting a
 * StateNextStepEvent tagged "StateNextStep". The layout is inflated once and cached in rootView.
 * initData reads the arguments and hands the bean's info to showStateInfo, which writes each
 * non-empty value into its GroupTextView and turns the status code into a label from the
 * schoolrollstate string array. No data is loaded here, and the message and loading callbacks do
 * nothing.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.di.StateApplyInfoComponentImpl;
import com.ixlavia.ouc.mvp.contract.UnusedContract;
import com.ixlavia.ouc.mvp.model.bean.StateInfoBean;
import com.ixlavia.ouc.mvp.model.bean.StateInfoDataBean;
import com.ixlavia.ouc.mvp.presenter.StateApplyInfoPresenter;
import com.ixlavia.ouc.mvp.ui.event.StateNextStepEvent;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

public class StateApplyInfoFragment extends BaseFragment<StateApplyInfoPresenter> implements UnusedContract.View2 {

    @BindView(R.id.et_grade)
    GroupTextView etGrade;
    @BindView(R.id.et_major)
    GroupTextView etMajor;
    @BindView(R.id.et_level)
    GroupTextView etLevel;
    @BindView(R.id.et_learn_method)
    GroupTextView etLearnMethod;
    @BindView(R.id.et_school)
    GroupTextView etSchool;
    @BindView(R.id.et_cless)
    GroupTextView etCless;
    @BindView(R.id.et_study_center)
    GroupTextView etStudyCenter;
    @BindView(R.id.schoolroll_state)
    GroupTextView schoolrollState;
    @BindView(R.id.ll_schoolroll_state)
    LinearLayout llSchoolrollState;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Inflated layout cached by the first initView call and returned again on later calls, so the
     * same widgets are reused when the view is recreated.
     */
    private View rootView;

    public static StateApplyInfoFragment newInstance() {
        return new StateApplyInfoFragment();
    }

    /**
     * Maps a status code to an entry of the schoolrollstate string array by fixed position, so the
     * array must hold at least seven entries in this order. For example, code "4" returns
     * stateArray[3] and code "10" returns stateArray[6]. Any other code returns an empty string,
     * which the caller still writes into the field.
     */
    private String getSchoolrollStateLabel(String code) {
        String[] stateArray = getResources().getStringArray(R.array.schoolrollstate);
        if ("2".equals(code)) {
            return stateArray[0];
        }
        if ("3".equals(code)) {
            return stateArray[1];
        }
        if ("0".equals(code)) {
            return stateArray[2];
        }
        if ("4".equals(code)) {
            return stateArray[3];
        }
        if ("5".equals(code)) {
            return stateArray[4];
        }
        if ("8".equals(code)) {
            return stateArray[5];
        }
        if ("10".equals(code)) {
            return stateArray[6];
        }
        return "";
    }

    private void showStateInfo(StateInfoBean stateInfo) {
        // Only 0 hides the status row and only 1 shows it; any other value leaves the visibility
        // the layout gave it.
        if (stateInfo.getIsUndergraduateCourse() == 0) {
            llSchoolrollState.setVisibility(View.GONE);
        } else if (stateInfo.getIsUndergraduateCourse() == 1) {
            llSchoolrollState.setVisibility(View.VISIBLE);
        }
        // Null or empty values are skipped, so the field keeps its layout content instead of being
        // blanked.
        if (!TextUtils.isEmpty(stateInfo.getGradeName())) {
            etGrade.setContent(stateInfo.getGradeName());
        }
        if (!TextUtils.isEmpty(stateInfo.getSpecialtyName())) {
            etMajor.setContent(stateInfo.getSpecialtyName());
        }
        if (!TextUtils.isEmpty(stateInfo.getPyccName())) {
            etLevel.setContent(stateInfo.getPyccName());
        }
        if (!TextUtils.isEmpty(stateInfo.getAcademic())) {
            etLearnMethod.setContent(stateInfo.getAcademic());
        }
        if (!TextUtils.isEmpty(stateInfo.getXxmc())) {
            etSchool.setContent(stateInfo.getXxmc());
        }
        if (!TextUtils.isEmpty(stateInfo.getBjmc())) {
            etCless.setContent(stateInfo.getBjmc());
        }
        if (!TextUtils.isEmpty(stateInfo.getXxzxName())) {
            etStudyCenter.setContent(stateInfo.getXxzxName());
        }
        //学籍状态

        if (!TextUtils.isEmpty(stateInfo.getXjzt())) {
            String schoolrollStateLabel = getSchoolrollStateLabel(stateInfo.getXjzt());
            schoolrollState.setContent(schoolrollStateLabel);
        }



    }
    /**
     * 绑定入学信息
     */
    private void bindInfoFromArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // The bundle key must match the key used when the arguments were built; a missing
            // bundle or bean leaves every field untouched.
            StateInfoDataBean info = args.getParcelable("InfoData");
            if (info != null) {
                showStateInfo(info.getInfo());
            }
        }
    }
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a later call the cached view may still be attached to the previous container. It is
        // detached first because Android throws if a view that already has a parent is added to
        // another one.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_state_apply_info, container, false);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bindInfoFromArguments();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and this fragment, then injects
        // the presenter into this fragment.
        StateApplyInfoComponentImpl
                .builder()
                .initialize(appComponent)
                .injectStateApplyInfoFragment(this)
                .build()
                .inject(this);

    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Posts with the tag "StateNextStep", so only subscribers registered for that tag receive
        // it; nothing is checked before moving on.
        EventBus.getDefault().post(new StateNextStepEvent(), "StateNextStep");
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
