/*
 * Displays the values of a StateInfoBean, passed in the fragment arguments under the key
 * "InfoData", in a collapsible group of GroupTextView fields. initView inflates the layout once
 * and hands back the same root on later calls. RollOrigCollegeFragment_ViewBinding then fills the
 * view fields. initData reads the bean and wires a tap toggle on the group's expand icon. It also
 * turns the fields off, chooses which blocks are visible from the bean's course flag and user
 * type, and copies each non-empty bean value into its field.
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

public class RollOrigCollegeFragment extends BaseFragment {
    @BindView(R.id.et_original_level)
    GroupTextView mEtOriginalLevel;
    @BindView(R.id.et_original_school)
    GroupTextView mEtOriginalSchool;
    @BindView(R.id.et_grad_time)
    GroupTextView mEtGradTime;
    @BindView(R.id.et_orig_sub)
    GroupTextView mEtOrigSub;
    @BindView(R.id.et_orig_subtype)
    GroupTextView mEtOrigSubtype;
    @BindView(R.id.et_orig_studyway)
    GroupTextView mEtOrigStudyway;
    @BindView(R.id.et_orig_major)
    GroupTextView mEtOrigMajor;
    @BindView(R.id.et_orig_certnum)
    GroupTextView mEtOrigCertnum;
    @BindView(R.id.et_orig_prove_material)
    GroupTextView mEtOrigProveMaterial;
    @BindView(R.id.et_orig_materialnum)
    GroupTextView mEtOrigMaterialnum;
    @BindView(R.id.et_orig_name)
    GroupTextView mEtOrigName;
    @BindView(R.id.et_orig_type)
    GroupTextView mEtOrigType;
    @BindView(R.id.et_orig_num)
    GroupTextView mEtOrigNum;
    @BindView(R.id.et_elec_univer)
    GroupTextView mEtElecUniver;
    @BindView(R.id.ll_elect_continue)
    LinearLayout mLlElectContinue;
    @BindView(R.id.bachelorLayout)
    LinearLayout mBachelorLayout;
    @BindView(R.id.include_originalbackground)
    LinearLayout mIncludeOriginalbackground;
    @BindView(R.id.type_origbackground)
    InfoTypeGroup mTypeOrigbackground;
    /**
     * Kept across view re-creation so the layout is inflated only once per fragment instance;
     * initView detaches it from any earlier parent before returning it.
     */
    private View rootView;
    /**
     * Set only in initData from the arguments, and read there without a null check, so the
     * fragment has to be created with an "InfoData" parcelable in its arguments.
     */
    private StateInfoBean rollInfo;

    /**
     * Flips on every tap of the expand icon: starting at true, the first tap hides the section and
     * shows top_icon, and the second tap shows it again with down_icon.
     */
    private boolean collapsed = true;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A View can have only one parent, so a cached root still attached to an earlier container
        // is removed first; adding a still-attached view to the new container would make the
        // framework throw.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.fragment_roll_origcollege, container, false);
        }
        return rootView;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            rollInfo = getArguments().getParcelable("InfoData");
        }
        // The listener goes on the group's expand ImageView directly, and it hides or shows only
        // the include_originalbackground block, not the header.
        mTypeOrigbackground.getExpandIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collapsed) {
                    mIncludeOriginalbackground.setVisibility(View.GONE);
                    mTypeOrigbackground.getExpandIv().setImageResource(R.mipmap.top_icon);
                } else {
                    mIncludeOriginalbackground.setVisibility(View.VISIBLE);
                    mTypeOrigbackground.getExpandIv().setImageResource(R.mipmap.down_icon);
                }
                collapsed = !collapsed;
            }
        });
        // Some fields are turned off with setEnabled(false) and others with
        // setContentEnable(false); the choice is made per field here, so change them one by one
        // rather than in bulk.
        mEtOriginalLevel.setEnabled(false);
        mEtOriginalSchool.setContentEnable(false);
        mEtGradTime.setEnabled(false);
        mEtOrigSub.setEnabled(false);
        mEtOrigSubtype.setContentEnable(false);
        mEtOrigStudyway.setContentEnable(false);
        mEtOrigMajor.setContentEnable(false);
        mEtOrigCertnum.setContentEnable(false);
        mEtOrigProveMaterial.setContentEnable(false);
        mEtOrigMaterialnum.setContentEnable(false);
        mEtOrigName.setContentEnable(false);
        mEtOrigType.setEnabled(false);
        mEtOrigNum.setContentEnable(false);
        mEtElecUniver.setEnabled(false);
        // A value of 0 hides the bachelor block and the subject field, and 1 shows the bachelor
        // block unless the user type is "42"; any other value leaves the visibility the layout
        // gives.
        if (rollInfo.getIsUndergraduateCourse() == 0) {
            mBachelorLayout.setVisibility(View.GONE);
            mEtOrigSub.setVisibility(View.GONE);
        } else if (rollInfo.getIsUndergraduateCourse() == 1) {
            // Putting the literal first keeps a null user type from throwing; null counts as not
            // "42" and shows the bachelor block.
            if (!"42".equals(rollInfo.getUserType())) {
                mBachelorLayout.setVisibility(View.VISIBLE);
            } else {
                // user type 42 hides the bachelor section and the elec-univer field
                mLlElectContinue.setVisibility(View.GONE);
                mBachelorLayout.setVisibility(View.GONE);
                mEtElecUniver.setVisibility(View.GONE);
            }
        }
        // Each field is set only when its bean value is non-null and non-empty, so a missing value
        // leaves whatever text the layout gives that field.
        if (!TextUtils.isEmpty(rollInfo.getExedulevel())) {
            mEtOriginalLevel.setContent(rollInfo.getExedulevel());
        }
        if (!TextUtils.isEmpty(rollInfo.getExschool())) {
            mEtOriginalSchool.setContent(rollInfo.getExschool());
        }
        if (!TextUtils.isEmpty(rollInfo.getExgraduatedtime())) {
            mEtGradTime.setContent(rollInfo.getExgraduatedtime());
        }
        if (!TextUtils.isEmpty(rollInfo.getExsubject())) {
            mEtOrigSub.setContent(rollInfo.getExsubject());
        }
        if (!TextUtils.isEmpty(rollInfo.getExsubjectkind())) {
            mEtOrigSubtype.setContent(rollInfo.getExsubjectkind());
        }
        if (!TextUtils.isEmpty(rollInfo.getExedubaktype())) {
            mEtOrigStudyway.setContent(rollInfo.getExedubaktype());
        }
        if (!TextUtils.isEmpty(rollInfo.getExedumajor())) {
            mEtOrigMajor.setContent(rollInfo.getExedumajor());
        }
        if (!TextUtils.isEmpty(rollInfo.getExcertificatenum())) {
            mEtOrigCertnum.setContent(rollInfo.getExcertificatenum());
        }
        if (!TextUtils.isEmpty(rollInfo.getExcertificateprove())) {
            mEtOrigProveMaterial.setContent(rollInfo.getExcertificateprove());
        }
        if (!TextUtils.isEmpty(rollInfo.getExcertificateprovenum())) {
            mEtOrigMaterialnum.setContent(rollInfo.getExcertificateprovenum());
        }
        if (!TextUtils.isEmpty(rollInfo.getExeduname())) {
            mEtOrigName.setContent(rollInfo.getExeduname());
        }
        if (!TextUtils.isEmpty(rollInfo.getExeducertificate())) {
            mEtOrigType.setContent(rollInfo.getExeducertificate());
        }
        if (!TextUtils.isEmpty(rollInfo.getExedunum())) {
            mEtOrigNum.setContent(rollInfo.getExedunum());
        }
        if (!TextUtils.isEmpty(rollInfo.getIsgraduatebytv())) {
            mEtElecUniver.setContent(rollInfo.getIsgraduatebytv());
        }
    }
}
