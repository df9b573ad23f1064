/*
 * Binds RollOrigCollegeFragment's annotated view fields to views in an inflated layout and clears
 * them again, following ButterKnife's Unbinder contract. The constructor looks up each id in the
 * source view, checks its class, and assigns it straight to the fragment's package-private field.
 * The field names and types here must therefore match the fragment's declarations. unbind releases
 * the same fields and may run only once per binding.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.commonres.InfoTypeGroup;
import com.ixlavia.ouc.R;

public class RollOrigCollegeFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a repeated unbind is detected.
     */
    private RollOrigCollegeFragment target;

    @UiThread
    public RollOrigCollegeFragment_ViewBinding(RollOrigCollegeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent from source or the view has another class, so removing or retyping any of
        // these ids in the layout breaks binding.
        target.mTypeOrigbackground = Utils.findRequiredViewAsType(source, R.id.type_origbackground, "field 'mTypeOrigbackground'", InfoTypeGroup.class);
        target.mEtOriginalLevel = Utils.findRequiredViewAsType(source, R.id.et_original_level, "field 'mEtOriginalLevel'", GroupTextView.class);
        target.mEtOriginalSchool = Utils.findRequiredViewAsType(source, R.id.et_original_school, "field 'mEtOriginalSchool'", GroupTextView.class);
        target.mEtGradTime = Utils.findRequiredViewAsType(source, R.id.et_grad_time, "field 'mEtGradTime'", GroupTextView.class);
        target.mEtOrigSub = Utils.findRequiredViewAsType(source, R.id.et_orig_sub, "field 'mEtOrigSub'", GroupTextView.class);
        target.mEtOrigSubtype = Utils.findRequiredViewAsType(source, R.id.et_orig_subtype, "field 'mEtOrigSubtype'", GroupTextView.class);
        target.mEtOrigStudyway = Utils.findRequiredViewAsType(source, R.id.et_orig_studyway, "field 'mEtOrigStudyway'", GroupTextView.class);
        target.mEtOrigMajor = Utils.findRequiredViewAsType(source, R.id.et_orig_major, "field 'mEtOrigMajor'", GroupTextView.class);
        target.mEtOrigCertnum = Utils.findRequiredViewAsType(source, R.id.et_orig_certnum, "field 'mEtOrigCertnum'", GroupTextView.class);
        target.mEtOrigProveMaterial = Utils.findRequiredViewAsType(source, R.id.et_orig_prove_material, "field 'mEtOrigProveMaterial'", GroupTextView.class);
        target.mEtOrigMaterialnum = Utils.findRequiredViewAsType(source, R.id.et_orig_materialnum, "field 'mEtOrigMaterialnum'", GroupTextView.class);
        target.mEtOrigName = Utils.findRequiredViewAsType(source, R.id.et_orig_name, "field 'mEtOrigName'", GroupTextView.class);
        target.mEtOrigType = Utils.findRequiredViewAsType(source, R.id.et_orig_type, "field 'mEtOrigType'", GroupTextView.class);
        target.mEtOrigNum = Utils.findRequiredViewAsType(source, R.id.et_orig_num, "field 'mEtOrigNum'", GroupTextView.class);
        target.mEtElecUniver = Utils.findRequiredViewAsType(source, R.id.et_elec_univer, "field 'mEtElecUniver'", GroupTextView.class);
        target.mBachelorLayout = Utils.findRequiredViewAsType(source, R.id.bachelorLayout, "field 'mBachelorLayout'", LinearLayout.class);
        target.mIncludeOriginalbackground = Utils.findRequiredViewAsType(source, R.id.include_originalbackground, "field 'mIncludeOriginalbackground'", LinearLayout.class);
        target.mLlElectContinue = Utils.findRequiredViewAsType(source, R.id.ll_elect_continue, "field 'mLlElectContinue'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and then clearing target before touching the fields makes a second call throw
        // instead of nulling the fields again.
        RollOrigCollegeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views of the destroyed layout, so
        // they can be collected while the fragment instance lives on.
        target.mTypeOrigbackground = null;
        target.mEtOriginalLevel = null;
        target.mEtOriginalSchool = null;
        target.mEtGradTime = null;
        target.mEtOrigSub = null;
        target.mEtOrigSubtype = null;
        target.mEtOrigStudyway = null;
        target.mEtOrigMajor = null;
        target.mEtOrigCertnum = null;
        target.mEtOrigProveMaterial = null;
        target.mEtOrigMaterialnum = null;
        target.mEtOrigName = null;
        target.mEtOrigType = null;
        target.mEtOrigNum = null;
        target.mEtElecUniver = null;
        target.mBachelorLayout = null;
        target.mIncludeOriginalbackground = null;
        target.mLlElectContinue = null;
    }
}
