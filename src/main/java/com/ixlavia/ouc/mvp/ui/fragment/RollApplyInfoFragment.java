/*
 * Shows a student's school-roll record, read from the Parcelable "InfoData" argument, as labelled
 * rows in a section that can be collapsed. initView inflates the layout once and reuses it.
 * initData reads the argument, wires the expand icon to toggle the section, fills each row whose
 * value is non-empty, and turns the status code into text through translateSchoolrollState.
 * setupFragmentComponent and loadData are empty, so no presenter is injected.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.commonres.InfoTypeGroup;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.StateInfoBean;
import com.jess.arms.di.component.AppComponent;

public class RollApplyInfoFragment extends BaseFragment {
    @BindView(R.id.type_schoolroll)
    InfoTypeGroup mTypeSchoolroll;
    @BindView(R.id.et_grade)
    GroupTextView mEtGrade;
    @BindView(R.id.et_major)
    GroupTextView mEtMajor;
    @BindView(R.id.et_level)
    GroupTextView mEtLevel;
    @BindView(R.id.et_learn_method)
    GroupTextView mEtLearnMethod;
    @BindView(R.id.et_school)
    GroupTextView mEtSchool;
    @BindView(R.id.et_cless)
    GroupTextView mEtCless;
    @BindView(R.id.et_study_center)
    GroupTextView mEtStudyCenter;
    @BindView(R.id.include_schoolroll)
    LinearLayout mIncludeSchoolroll;
    @BindView(R.id.schoolroll_state)
    GroupTextView mSchoolrollState;

    /**
     * Starts true to match the section being visible at first; flipped on every icon click.
     */
    private boolean schoolrollExpanded = true;
    /**
     * Kept so initView returns the same tree on later calls.
     */
    private View rootView;
    private StateInfoBean rollInfo;

    @Override
    protected void loadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An existing view is detached from its old parent before reuse, since a view with a
        // parent cannot be added to a new container.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_roll_applycollege, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The record comes only from the arguments bundle, under the key "InfoData".
        if (getArguments() != null)
            rollInfo = (StateInfoBean) getArguments().getParcelable("InfoData");
        mTypeSchoolroll.getExpandIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing hides the section and shows top_icon, and expanding shows it with
                // down_icon; the flag is flipped after the views change.
                if (schoolrollExpanded) {
                    mIncludeSchoolroll.setVisibility(View.GONE);
                    mTypeSchoolroll.getExpandIv().setImageResource(R.mipmap.top_icon);
                } else {
                    mIncludeSchoolroll.setVisibility(View.VISIBLE);
                    mTypeSchoolroll.getExpandIv().setImageResource(R.mipmap.down_icon);
                }
                schoolrollExpanded = !schoolrollExpanded;
            }
        });
        // 0 hides the status row and 1 shows it; any other value leaves the visibility the layout
        // gives it.
        if (rollInfo.getIsUndergraduateCourse() == 0)
            mSchoolrollState.setVisibility(View.GONE);
        else if (rollInfo.getIsUndergraduateCourse() == 1)
            mSchoolrollState.setVisibility(View.VISIBLE);

        // Empty values leave a row's existing content untouched instead of blanking it.
        if (!TextUtils.isEmpty(rollInfo.getGradeName()))
            mEtGrade.setContent(rollInfo.getGradeName());
        if (!TextUtils.isEmpty(rollInfo.getSpecialtyName()))
            mEtMajor.setContent(rollInfo.getSpecialtyName());
        if (!TextUtils.isEmpty(rollInfo.getPyccName()))
            mEtLevel.setContent(rollInfo.getPyccName());
        if (!TextUtils.isEmpty(rollInfo.getAcademic()))
            mEtLearnMethod.setContent(rollInfo.getAcademic());
        if (!TextUtils.isEmpty(rollInfo.getXxmc()))
            mEtSchool.setContent(rollInfo.getXxmc());
        if (!TextUtils.isEmpty(rollInfo.getBjmc()))
            mEtCless.setContent(rollInfo.getBjmc());
        if (!TextUtils.isEmpty(rollInfo.getXxzxName()))
            mEtStudyCenter.setContent(rollInfo.getXxzxName());
        // Codes missing from the table come back as "", so the row is set to empty text.
        if (!TextUtils.isEmpty(rollInfo.getXjzt())) {
            mSchoolrollState.setContent(translateSchoolrollState(rollInfo.getXjzt()));
        }
    }

    /**
     * Maps status codes to entries of the schoolrollstate array: "2"→0, "3"→1, "0"→2, "4"→3,
     * "5"→4, "8"→5, "10"→6. For example, "8" returns states[5], so the array needs at least seven
     * entries. Comparing on the literal keeps a null code on the "" branch.
     */
    private String translateSchoolrollState(String xjzt) {
        String[] states = getResources().getStringArray(R.array.schoolrollstate);
        if ("2".equals(xjzt))
            return states[0];
        else if ("3".equals(xjzt))
            return states[1];
        else if ("0".equals(xjzt))
            return states[2];
        else if ("4".equals(xjzt))
            return states[3];
        else if ("5".equals(xjzt))
            return states[4];
        else if ("8".equals(xjzt))
            return states[5];
        else if ("10".equals(xjzt))
            return states[6];
        else return "";
    }

}
