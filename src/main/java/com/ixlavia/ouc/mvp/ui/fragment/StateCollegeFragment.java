/*
 * Shows and edits a student's original-schooling record (level, school, graduation time, subject
 * and certificate fields) and submits it through OriginCollegeInfoPresenter. initData sets the
 * labels, then reads the "InfoData" parcelable from the arguments; that sets the subject-type
 * list, the record and courseType, and hides sections by course type and user type. Taps go
 * through onViewClicked to option, subject-type or date pickers, which write straight into the
 * GroupTextView fields. The next button runs submitForm, which checks the required set chosen by
 * courseType and passes every field to the presenter. submitSuccess then posts the event that
 * moves the flow on.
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
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.StateCollegeFragmentComponent;
import com.ixlavia.ouc.mvp.contract.OriginCollegeContract;
import com.ixlavia.ouc.mvp.model.bean.StateInfoBean;
import com.ixlavia.ouc.mvp.model.bean.StateInfoDataBean;
import com.ixlavia.ouc.mvp.model.bean.StateSubjectTypeBean;
import com.ixlavia.ouc.mvp.presenter.OriginCollegeInfoPresenter;
import com.ixlavia.ouc.mvp.ui.event.StateNextStepEvent;
import com.ixlavia.ouc.utils.DatePickerHelper;
import com.ixlavia.ouc.utils.HtmlTextUtil;
import com.ixlavia.ouc.utils.OptionSelector;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.simple.eventbus.EventBus;

public class StateCollegeFragment extends BaseFragment<OriginCollegeInfoPresenter> implements OriginCollegeContract.OriginCollegeInfoView {

    @BindView(R.id.et_original_level)
    GroupTextView etOriginalLevel;
    @BindView(R.id.et_original_school)
    GroupTextView etOriginalSchool;
    @BindView(R.id.et_grad_time)
    GroupTextView etGradTime;
    @BindView(R.id.ll_original_sub)
    LinearLayout llOriginalSub;
    @BindView(R.id.et_orig_sub)
    GroupTextView etOrigSub;
    @BindView(R.id.et_orig_subtype)
    GroupTextView etOrigSubtype;
    @BindView(R.id.et_orig_studyway)
    GroupTextView etOrigStudyway;
    @BindView(R.id.et_orig_major)
    GroupTextView etOrigMajor;
    @BindView(R.id.et_orig_certnum)
    GroupTextView etOrigCertnum;
    @BindView(R.id.et_orig_prove_material)
    GroupTextView etOrigProveMaterial;
    @BindView(R.id.et_orig_materialnum)
    GroupTextView etOrigMaterialnum;
    @BindView(R.id.et_orig_name)
    GroupTextView etOrigName;
    @BindView(R.id.et_orig_type)
    GroupTextView etOrigType;
    @BindView(R.id.et_orig_num)
    GroupTextView etOrigNum;
    @BindView(R.id.et_elec_univer)
    GroupTextView etElecUniver;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.bachelorLayout)
    LinearLayout bachelorLayout;
    @BindView(R.id.ll_elect_continue)
    LinearLayout llElectContinue;
    /**
     * Kept across view recreation, so initView can hand back the same inflated tree instead of
     * inflating a new one.
     */
    private View rootView;
    private List<StateSubjectTypeBean> subjectTypes;//原学科类别
    private StateInfoBean stateInfo; //原学校信息
    /**
     * Stays 0 when no record arrives or its undergraduate flag is neither 0 nor 1, so submitForm
     * then applies the short-course check.
     */
    private int courseType; //0或1   0：仅学专科课程信息   1：学完整本科课程信息

    public static StateCollegeFragment newInstance() {
        return new StateCollegeFragment();
    }

    /**
     * 显示选项选择器，选择后清空原学科类别
     */
    private void showOptionPicker(GroupTextView etOriginalLevel, int selectorType) {
        // The selector writes the chosen option into the passed field, which is not necessarily
        // etOriginalLevel despite the parameter name. The change listener clears etOrigSubtype for
        // whichever field was picked, so changing the level or the study way also empties the
        // subject type.
        OptionSelector linkMenPicker = new OptionSelector(getActivity(), etOriginalLevel, selectorType);
        linkMenPicker.show();
        linkMenPicker.setListener(new OptionSelector.ChangeListener() {
            @Override
            public void onChanged() {
                etOrigSubtype.setContent("");
            }
        });
    }



    private void initLabels() {
        HtmlTextUtil.setHtmlText(etOriginalLevel.getLabel(), R.string.ouc_original_level);
        HtmlTextUtil.setHtmlText(etOriginalSchool.getLabel(), R.string.ouc_original_school);
        HtmlTextUtil.setHtmlText(etGradTime.getLabel(), R.string.ouc_grad_time);
        HtmlTextUtil.setHtmlText(etOrigSub.getLabel(), R.string.ouc_orig_sub);
        HtmlTextUtil.setHtmlText(etOrigSubtype.getLabel(), R.string.ouc_orig_subtype);
        HtmlTextUtil.setHtmlText(etOrigStudyway.getLabel(), R.string.ouc_orig_study_way);
        HtmlTextUtil.setHtmlText(etOrigMajor.getLabel(), R.string.ouc_orig_major);
        HtmlTextUtil.setHtmlText(etOrigCertnum.getLabel(), R.string.ouc_orig_certnum);
        HtmlTextUtil.setHtmlText(etOrigProveMaterial.getLabel(), R.string.ouc_orig_prove_material);
        HtmlTextUtil.setHtmlText(etOrigMaterialnum.getLabel(), R.string.ouc_orig_materialnum);
        HtmlTextUtil.setHtmlText(etOrigName.getLabel(), R.string.ouc_orig_name);
        HtmlTextUtil.setHtmlText(etOrigType.getLabel(), R.string.ouc_orig_type);
        HtmlTextUtil.setHtmlText(etOrigNum.getLabel(), R.string.ouc_orig_num);
        HtmlTextUtil.setHtmlText(etElecUniver.getLabel(), R.string.ouc_elec_univer);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a repeat call the cached tree is first detached from its old parent, because a view
        // can have only one parent and adding it to the new container would otherwise throw.
        if (rootView != null) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (null != viewGroup) {
                viewGroup.removeView(rootView);
            }
            return rootView;
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_origin_college_info, container, false);
        return rootView;
    }

    @Override
    public void submitSuccess() {
        // Posted with the tag "StateNextStep", so only subscribers registered for that tag receive
        // it; this fragment does not advance the flow itself.
        EventBus.getDefault().post(new StateNextStepEvent(), "StateNextStep");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Labels come from HTML-formatted string resources. loadArguments then fills the contents,
        // and a missing argument bundle leaves every field empty with courseType 0.
        initLabels();
        loadArguments();
    }

    private void loadArguments() {
        if (getArguments() != null) {
            // Without this parcelable nothing is filled, and both subjectTypes and stateInfo stay
            // null.
            StateInfoDataBean dataBean = getArguments().getParcelable("InfoData");
            if(dataBean!=null){
                subjectTypes = dataBean.getDicExsubjectList();
                fillStateInfo(dataBean.getInfo());
            }
        }


    }

    private void fillStateInfo(StateInfoBean stateInfo) {
        this.stateInfo = stateInfo;
        // Flag 0 hides the bachelor and original-subject sections. Flag 1 shows the bachelor
        // section, except for user type "42", where llElectContinue, the bachelor section and
        // etElecUniver are all hidden.
        if(stateInfo.getIsUndergraduateCourse()==0){
            bachelorLayout.setVisibility(View.GONE);
            llOriginalSub.setVisibility(View.GONE);
            courseType=0;
        }else
        if (stateInfo.getIsUndergraduateCourse() == 1) {
            if("42".equals(stateInfo.getUserType())){
                llElectContinue.setVisibility(View.GONE);
                bachelorLayout.setVisibility(View.GONE);
                etElecUniver.setVisibility(View.GONE);
            }else{
                bachelorLayout.setVisibility(View.VISIBLE);
            }
            courseType=1;
        }
        // Each field is overwritten only when the record holds a non-empty value; an empty value
        // leaves whatever the layout already shows.
        if(!TextUtils.isEmpty(stateInfo.getExedulevel())){
            etOriginalLevel.setContent(stateInfo.getExedulevel());
        }
        if(!TextUtils.isEmpty(stateInfo.getExschool())){
            etOriginalSchool.setContent(stateInfo.getExschool());
        }
        if(!TextUtils.isEmpty(stateInfo.getExgraduatedtime())){
            etGradTime.setContent(stateInfo.getExgraduatedtime());
        }
        if(!TextUtils.isEmpty(stateInfo.getExsubject())){
            etOrigSub.setContent(stateInfo.getExsubject());
        }
        if(!TextUtils.isEmpty(stateInfo.getExsubjectkind())){
            etOrigSubtype.setContent(stateInfo.getExsubjectkind());
        }
        if(!TextUtils.isEmpty(stateInfo.getExedubaktype())){
            etOrigStudyway.setContent(stateInfo.getExedubaktype());
        }
        if(!TextUtils.isEmpty(stateInfo.getExedumajor())){
            etOrigMajor.setContent(stateInfo.getExedumajor());
        }
        if(!TextUtils.isEmpty(stateInfo.getExcertificatenum())){
            etOrigCertnum.setContent(stateInfo.getExcertificatenum());
        }
        if(!TextUtils.isEmpty(stateInfo.getExcertificateprove())){
            etOrigProveMaterial.setContent(stateInfo.getExcertificateprove());
        }
        if(!TextUtils.isEmpty(stateInfo.getExcertificateprovenum())){
            etOrigMaterialnum.setContent(stateInfo.getExcertificateprovenum());
        }
        if(!TextUtils.isEmpty(stateInfo.getExeduname())){
            etOrigName.setContent(stateInfo.getExeduname());
        }
        if(!TextUtils.isEmpty(stateInfo.getExeducertificate())){
            etOrigType.setContent(stateInfo.getExeducertificate());
        }
        if(!TextUtils.isEmpty(stateInfo.getExedunum())){
            etOrigNum.setContent(stateInfo.getExedunum());
        }
        if(!TextUtils.isEmpty(stateInfo.getIsgraduatebytv())){
            etElecUniver.setContent(stateInfo.getIsgraduatebytv());
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app graph and this fragment, then injects mPresenter,
        // which submitForm needs in order to send anything.
        StateCollegeFragmentComponent.builder().initialize(appComponent).injectFragment(this).build().inject(this);
    }

    @Override
    protected void loadData() {

    }



    /**
     * These view-contract callbacks map onto the base fragment's loading dialog and message
     * helpers.
     */
    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @OnClick({R.id.et_original_level, R.id.et_orig_subtype, R.id.et_orig_sub,R.id.btn_next,R.id.et_orig_studyway,R.id.et_orig_prove_material,R.id.et_grad_time,R.id.et_orig_type,R.id.et_elec_univer})
    public void onViewClicked(View view) {
        // The number passed to showOptionPicker picks which option list OptionSelector shows for
        // that field.
        switch (view.getId()) {
            case  R.id.et_original_level:
                showOptionPicker(etOriginalLevel,7);
                break;
            case  R.id.et_orig_sub:
                showOptionPicker(etOrigSub,8);
                break;
            case R.id.et_orig_subtype: //原学科类别
                // The subject-type list depends on the chosen subject code, so the picker is
                // refused until the subject field has content.
                if(!TextUtils.isEmpty(etOrigSub.getContent())){
                    showSubjectTypePicker(etOrigSub.getContent());
                }else{
                    disPlayGeneralMsg("请先选择原学科");
                }
                break;
            case  R.id.et_orig_studyway:
               showOptionPicker(etOrigStudyway,10);
                break;
            case  R.id.et_orig_prove_material:
                showOptionPicker(etOrigProveMaterial,11);
                break;
            case  R.id.et_orig_type:
                showOptionPicker(etOrigType,9);
                break;
            case  R.id.et_elec_univer://是否电大转本
                showOptionPicker(etElecUniver,6);
                break;
            case  R.id.et_grad_time:
                showGradTimePicker();
                break;
            case  R.id.btn_next:
                submitForm();
                break;
        }

    }


    /**
     * 显示原学科类别选择器
     */
    private void showSubjectTypePicker(String code) {
        // Opens a picker for each entry whose code equals the subject field's content, offering
        // that entry's kind list. When no entry matches, nothing opens and no message appears.
        for (StateSubjectTypeBean bean:subjectTypes) {
            if(code.equals(bean.getCode())){
                OptionSelector subTypePicker = new OptionSelector(getActivity(), etOrigSubtype, 12,bean.getDicExsubjectkindList());
                subTypePicker.show();
            }
        }
    }
    private void showGradTimePicker(){
        // The helper writes the picked date into etGradTime.
        new DatePickerHelper(getActivity(),etGradTime).show();
    }

    /**
     *表单校验提交
     */
    private void submitForm() {
        // All fields are read up front and sent whether or not their section is visible, so hidden
        // fields go out with whatever content they hold.
        String exedulevel = etOriginalLevel.getContent();//原学历
        String exschool = etOriginalSchool.getContent();//原学校
        String exgraduatedtime = etGradTime.getContent();//毕业时间
        String exsubject = etOrigSub.getContent();//原学科
        String exsubjectkind = etOrigSubtype.getContent();//原学科类别
        String exedubaktype = etOrigStudyway.getContent();
        String exedumajor = etOrigMajor.getContent();//所学专业
        String excertificatenum = etOrigCertnum.getContent();//原毕业证书号
        String excertificateprove = etOrigProveMaterial.getContent();//原文凭材料
        String excertificateprovenum = etOrigMaterialnum.getContent();//原文凭材料编号
        String exeduname = etOrigName.getContent();//原职称名称
        String exeducertificate = etOrigType.getContent();//原职称证书
        String exedunum = etOrigNum.getContent();//原职称证书编号

        String electuniver = etElecUniver.getContent();//是否电大专业转本科

        //校验

        if(courseType==0){ //专科
            // Short course: only level, school, graduation time and etElecUniver are required.
            if(TextUtils.isEmpty(etOriginalLevel.getContent())
                    ||TextUtils.isEmpty(etOriginalSchool.getContent())
                    ||TextUtils.isEmpty(etGradTime.getContent())
                    ||TextUtils.isEmpty(etElecUniver.getContent())){
                disPlayGeneralMsg("还有未填写选项");
                return;
            }
        }else if(courseType==1){
            // For user type "42" the bachelor section is hidden, so only level and school are
            // required.
            if("42".equals(stateInfo.getUserType())){
                if(TextUtils.isEmpty(etOriginalLevel.getContent())||
                        TextUtils.isEmpty(etOriginalSchool.getContent())){
                    disPlayGeneralMsg("还有未填写选项");
                    return;
                }
            }else{
                // The section is made visible again before the check, since all fourteen fields
                // are required here and an empty hidden one could not be filled otherwise.
                bachelorLayout.setVisibility(View.VISIBLE);
                if( TextUtils.isEmpty(etOriginalLevel.getContent())||
                        TextUtils.isEmpty(etOriginalSchool.getContent())||
                        TextUtils.isEmpty(etGradTime.getContent())||
                        TextUtils.isEmpty(etOrigSub.getContent())||
                        TextUtils.isEmpty(etOrigSubtype.getContent())||
                        TextUtils.isEmpty(etOrigStudyway.getContent())||
                        TextUtils.isEmpty(etOrigMajor.getContent())||
                        TextUtils.isEmpty(etOrigCertnum.getContent())||
                        TextUtils.isEmpty(etOrigProveMaterial.getContent())||
                        TextUtils.isEmpty(etOrigMaterialnum.getContent())||
                        TextUtils.isEmpty(etOrigName.getContent())||
                        TextUtils.isEmpty(etOrigType.getContent())||
                        TextUtils.isEmpty(etOrigNum.getContent())||
                        TextUtils.isEmpty(etElecUniver.getContent())){
                    disPlayGeneralMsg("还有未填写选项");
                    return;
                }
            }
        }

        // Runs only after validation passes. With no injected presenter the tap does nothing and
        // shows no message. The student id comes from UserSession rather than from the loaded
        // record.
        if (mPresenter != null) {
            mPresenter.submitOriginCollegeInfo(UserSession.getInstance().getStudentId(),exedulevel, exschool, exgraduatedtime, exsubject, exsubjectkind,
                    exedubaktype, exedumajor, excertificatenum, excertificateprove, excertificateprovenum, exeduname, exeducertificate,exedunum,electuniver
            );
        }

    }

}
