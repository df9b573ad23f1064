/*
 * Shows a student's base personal details from a StateInfoDataBean in the "InfoData" argument,
 * lets the user fill or change the editable ones through pickers, and submits them. initData sets
 * each field label from an HTML string resource, then showStateInfo writes the known values and
 * turns the codes for ethnicity, marital status, household type and job status into display text.
 * Tapping next runs checkAndSubmit, which reads the shown text back, maps the labels to codes and
 * calls the presenter's submitBaseInfo with the student id from UserSession. When the presenter
 * calls showSubmitted, a StateNextStepEvent tagged "StateNextStep" is posted. Messages and loading
 * go through the base fragment's helpers.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.StateBaseInfoComponentImpl;
import com.ixlavia.ouc.mvp.contract.FormSubmitContract;
import com.ixlavia.ouc.mvp.model.bean.StateInfoBean;
import com.ixlavia.ouc.mvp.model.bean.StateInfoDataBean;
import com.ixlavia.ouc.mvp.presenter.StateBaseInfoPresenter;
import com.ixlavia.ouc.mvp.ui.event.StateNextStepEvent;
import com.ixlavia.ouc.utils.CityPickerHelper;
import com.ixlavia.ouc.utils.EthnicNameUtil;
import com.ixlavia.ouc.utils.HtmlTextUtil;
import com.ixlavia.ouc.utils.OptionSelector;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

public class StateBaseInfoFragment extends BaseFragment<StateBaseInfoPresenter> implements FormSubmitContract.View {


    @BindView(R.id.tv_place)
    GroupTextView tvPlace;
    @BindView(R.id.tv_nation)
    GroupTextView tvNation;
    @BindView(R.id.tv_politics_status)
    GroupTextView tvPoliticsStatus;
    @BindView(R.id.tv_marr_status)
    GroupTextView tvMarrStatus;
    @BindView(R.id.tv_hukou_place)
    GroupTextView tvHukouPlace;
    @BindView(R.id.tv_hukou_status)
    GroupTextView tvHukouStatus;
    @BindView(R.id.tv_birthday)
    GroupTextView tvBirthday;
    @BindView(R.id.tv_job_status)
    GroupTextView tvJobStatus;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.realName)
    GroupTextView realName;
    @BindView(R.id.sex)
    GroupTextView sex;
    @BindView(R.id.stu_id)
    GroupTextView stuId;
    @BindView(R.id.tv_cert_type)
    GroupTextView tvCertType;
    @BindView(R.id.tv_cert_id)
    GroupTextView tvCertId;
    /**
     * Inflated layout cached by the first initView call and reused afterwards.
     */
    private View rootView;

    /**
     * Opens a CityPickerHelper tied to the given field. The place field and the household-place
     * field both use it, with the same fixed argument "2".
     */
    private void showStringPicker(GroupTextView tv) {
        CityPickerHelper selector = new CityPickerHelper(getActivity(), tv, "2");
        selector.showPicker();
    }

    /**
     * Opens an OptionSelector tied to the given field; onViewClicked passes a different type
     * number for each field.
     */
    private void showOptionPicker(GroupTextView tv, int type) {
        OptionSelector selector = new OptionSelector(getActivity(), tv, type);
        selector.show();
    }

    /**
     * bind student info
     *
     * @param stuInfo student
     */
    private void showStateInfo(StateInfoBean stuInfo) {

        // Each value is written only when it is non-empty, so a null or "" value leaves the
        // field's layout content.
        if (!TextUtils.isEmpty(stuInfo.getXm())) {
            realName.setContent(stuInfo.getXm());
        }
        if (!TextUtils.isEmpty(stuInfo.getXbmName())) {
            sex.setContent(stuInfo.getXbmName());
        }
        if (!TextUtils.isEmpty(stuInfo.getXh())) {
            stuId.setContent(stuInfo.getXh());
        }
        if (!TextUtils.isEmpty(stuInfo.getCertificatetype())) {
            tvCertType.setContent(stuInfo.getCertificatetype());
        }
        if (!TextUtils.isEmpty(stuInfo.getSfzh())) {
            tvCertId.setContent(stuInfo.getSfzh());
            // The birthday field is filled from a slice of the certificate number. A 15-character
            // number gives its characters at indices 6 to 11 (six characters), and an 18-character
            // number gives indices 6 to 13 (eight characters). Any other length leaves the
            // birthday field unset.
            if (stuInfo.getSfzh().length() == 15) {
                tvBirthday.setContent(stuInfo.getSfzh().substring(6, 12));
            }
            if (stuInfo.getSfzh().length() == 18) {
                tvBirthday.setContent(stuInfo.getSfzh().substring(6, 14));
            }
        }
        if (!TextUtils.isEmpty(stuInfo.getNativeplace())) {
            tvPlace.setContent(stuInfo.getNativeplace());
        }
        if (!TextUtils.isEmpty(stuInfo.getMzm())) {
            // EthnicNameUtil turns the ethnicity code into a name; getNationCode turns the shown
            // name back into a code on submit.
            String ethnicName = EthnicNameUtil.getEthnicName(stuInfo.getMzm());
            tvNation.setContent(ethnicName);
        }
        if (!TextUtils.isEmpty(stuInfo.getPoliticsstatus())) {
            tvPoliticsStatus.setContent(stuInfo.getPoliticsstatus());
        }
        if (!TextUtils.isEmpty(stuInfo.getHyzkm())) {
            // Codes "0" to "3" each set one fixed label, and any other non-empty code sets
            // nothing. checkAndSubmit maps these same label strings back to "0" to "3".
            if (stuInfo.getHyzkm().equals("0")) {
                tvMarrStatus.setContent("未婚");
            }
            if (stuInfo.getHyzkm().equals("1")) {
                tvMarrStatus.setContent("已婚");
            }
            if (stuInfo.getHyzkm().equals("2")) {
                tvMarrStatus.setContent("离异");
            }
            if (stuInfo.getHyzkm().equals("3")) {
                tvMarrStatus.setContent("丧偶");
            }

        }
        if (!TextUtils.isEmpty(stuInfo.getHkxzm())) {
            // Code "1" shows the rural household label and any other non-empty code shows the
            // urban one; on submit these labels become "1" and "2".
            tvHukouStatus.setContent(stuInfo.getHkxzm().equals("1") ? "农村户口" : "城镇户口");
        }
        if (!TextUtils.isEmpty(stuInfo.getIsonjob())) {
            // Code "0" shows the unemployed label and any other non-empty code shows the employed
            // label; checkAndSubmit sends these back as "F" and "A".
            tvJobStatus.setContent(stuInfo.getIsonjob().equals("0") ? "无业" : "在职");
        }
        if (!TextUtils.isEmpty(stuInfo.getHkszd())) {
            tvHukouPlace.setContent(stuInfo.getHkszd());
        }


    }

    public static StateBaseInfoFragment newInstance() {
        return new StateBaseInfoFragment();

    }

    /**
     * submit base info
     */
    private void checkAndSubmit() {
        // Reads every shown value and derives the codes before validating. For example, a marital
        // field showing 离异 gives "2", a job field showing 待岗 gives "E", and any label not listed
        // in a mapping gives "".
        String place = tvPlace.getContent();
        String nation = tvNation.getContent();
        String nationCode = getNationCode(nation);
        String politicsStatus = tvPoliticsStatus.getContent();
        String marrStatusBad = tvMarrStatus.getContent();
        String marrStatus = "未婚".equals(marrStatusBad) ? "0" : ("已婚".equals(marrStatusBad) ? "1" : ("离异".equals(marrStatusBad) ? "2" : ("丧偶".equals(marrStatusBad) ? "3" : "")));

        String hukouStatusBad = tvHukouStatus.getContent();
        String hukouStatus = "农村户口".equals(hukouStatusBad) ? "1" : ("城镇户口".equals(hukouStatusBad) ? "2" : "");

        String birthday = tvBirthday.getContent();

        String jobStatusBad = tvJobStatus.getContent();
        String jobStatus = "在职".equals(jobStatusBad) ? "A" : ("离职".equals(jobStatusBad) ? "B" : ("停职".equals(jobStatusBad) ? "C" : "退休".equals(jobStatusBad) ? "D" : "待岗".equals(jobStatusBad) ? "E" : "无业".equals(jobStatusBad) ? "F" : ""));

        String hukouPlace = tvHukouPlace.getContent();
        // Submission requires all eight editable fields to be non-empty. The check tests the shown
        // text, not the derived codes, so a label outside a mapping passes and is sent as an empty
        // code. The name, sex, student-id and certificate fields are not part of this check.
        if (!TextUtils.isEmpty(tvPlace.getContent()) && !TextUtils.isEmpty(tvNation.getContent()) &&
                !TextUtils.isEmpty(tvPoliticsStatus.getContent()) && !TextUtils.isEmpty(tvMarrStatus.getContent())
                && !TextUtils.isEmpty(tvHukouStatus.getContent()) && !TextUtils.isEmpty(tvBirthday.getContent())
                && !TextUtils.isEmpty(tvJobStatus.getContent()) && !TextUtils.isEmpty(tvHukouPlace.getContent())) {
            // If no presenter was injected, the tap sends nothing and shows no message.
            if (mPresenter != null) {
                // The student id comes from the UserSession singleton, not from the argument bean.
                mPresenter.submitBaseInfo(UserSession.getInstance().getStudentId(), place, nationCode, politicsStatus, marrStatus, hukouStatus, birthday, jobStatus, hukouPlace);
            }
        } else {
            // If any required field is empty, a general prompt is shown and nothing is sent.
            disPlayGeneralMsg("还有未填写选项");
        }

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view may still be attached to the old container, so it is detached first;
        // Android throws if a view that already has a parent is added again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_state_base_info, container, false);
        }

        return rootView;
    }

    /**
     * Maps an ethnicity name to its two-digit code by exact string match. The 56 names listed give
     * "01" to "56" in the order tested, "其他" gives "99", and any other text or null gives "". For
     * example, "回族" returns "08".
     */
    public String getNationCode(String nation) {
        if ("汉族".equals(nation)) {
            return "01";
        }
        if ("蒙古族".equals(nation)) {
            return "02";
        }
        if ("壮族".equals(nation)) {
            return "03";
        }
        if ("侗族".equals(nation)) {
            return "04";
        }
        if ("维吾尔族".equals(nation)) {
            return "05";
        }
        if ("苗族".equals(nation)) {
            return "06";
        }
        if ("彝族".equals(nation)) {
            return "07";
        }
        if ("回族".equals(nation)) {
            return "08";
        }
        if ("布依族".equals(nation)) {
            return "09";
        }
        if ("朝鲜族".equals(nation)) {
            return "10";
        }
        if ("满族".equals(nation)) {
            return "11";
        }
        if ("藏族".equals(nation)) {
            return "12";
        }
        if ("瑶族".equals(nation)) {
            return "13";
        }
        if ("白族".equals(nation)) {
            return "14";
        }
        if ("土家族".equals(nation)) {
            return "15";
        }
        if ("哈尼族".equals(nation)) {
            return "16";
        }
        if ("哈萨克族".equals(nation)) {
            return "17";
        }
        if ("傣族".equals(nation)) {
            return "18";
        }
        if ("黎族".equals(nation)) {
            return "19";
        }
        if ("傈僳族".equals(nation)) {
            return "20";
        }
        if ("佤族".equals(nation)) {
            return "21";
        }
        if ("畲族".equals(nation)) {
            return "22";
        }
        if ("高山族".equals(nation)) {
            return "23";
        }
        if ("拉祜族".equals(nation)) {
            return "24";
        }
        if ("水族".equals(nation)) {
            return "25";
        }
        if ("东乡族".equals(nation)) {
            return "26";
        }
        if ("纳西族".equals(nation)) {
            return "27";
        }
        if ("景颇族".equals(nation)) {
            return "28";
        }
        if ("柯尔克孜族".equals(nation)) {
            return "29";
        }
        if ("土族".equals(nation)) {
            return "30";
        }
        if ("达斡尔族".equals(nation)) {
            return "31";
        }
        if ("仫佬族".equals(nation)) {
            return "32";
        }
        if ("羌族".equals(nation)) {
            return "33";
        }
        if ("布朗族".equals(nation)) {
            return "34";
        }
        if ("撒拉族".equals(nation)) {
            return "35";
        }
        if ("毛南族".equals(nation)) {
            return "36";
        }
        if ("仡佬族".equals(nation)) {
            return "37";
        }
        if ("锡伯族".equals(nation)) {
            return "38";
        }
        if ("阿昌族".equals(nation)) {
            return "39";
        }
        if ("普米族".equals(nation)) {
            return "40";
        }
        if ("塔吉克族".equals(nation)) {
            return "41";
        }
        if ("怒族".equals(nation)) {
            return "42";
        }
        if ("乌孜别克族".equals(nation)) {
            return "43";
        }
        if ("俄罗斯族".equals(nation)) {
            return "44";
        }
        if ("鄂温克族".equals(nation)) {
            return "45";
        }
        if ("德昂族".equals(nation)) {
            return "46";
        }
        if ("保安族".equals(nation)) {
            return "47";
        }
        if ("裕固族".equals(nation)) {
            return "48";
        }
        if ("京族".equals(nation)) {
            return "49";
        }
        if ("塔塔尔族".equals(nation)) {
            return "50";
        }
        if ("独龙族".equals(nation)) {
            return "51";
        }
        if ("鄂伦春族".equals(nation)) {
            return "52";
        }
        if ("赫哲族".equals(nation)) {
            return "53";
        }
        if ("门巴族".equals(nation)) {
            return "54";
        }
        if ("珞巴族".equals(nation)) {
            return "55";
        }
        if ("基诺族".equals(nation)) {
            return "56";
        }
        if ("其他".equals(nation)) {
            return "99";
        }
        return "";
    }

    @Override
    public void showSubmitted() {
        // Called through the FormSubmitContract view. It posts the same "StateNextStep" tagged
        // event that the apply-info screen posts from its next button.
        EventBus.getDefault().post(new StateNextStepEvent(), "StateNextStep");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Labels are set from string resources rendered as HTML before any data is bound, so they
        // appear even when no arguments are present.
        HtmlTextUtil.setHtmlText(realName.getLabel(), R.string.ouc_name);
        HtmlTextUtil.setHtmlText(sex.getLabel(), R.string.ouc_sex);
        HtmlTextUtil.setHtmlText(stuId.getLabel(), R.string.ouc_stu_id);
        HtmlTextUtil.setHtmlText(tvCertType.getLabel(), R.string.ouc_cert_type);
        HtmlTextUtil.setHtmlText(tvCertId.getLabel(), R.string.ouc_cert_id);
        HtmlTextUtil.setHtmlText(tvPlace.getLabel(), R.string.ouc_place);
        HtmlTextUtil.setHtmlText(tvNation.getLabel(), R.string.ouc_nation);
        HtmlTextUtil.setHtmlText(tvPoliticsStatus.getLabel(), R.string.ouc_politics_status);
        HtmlTextUtil.setHtmlText(tvMarrStatus.getLabel(), R.string.ouc_marr_status);
        HtmlTextUtil.setHtmlText(tvHukouStatus.getLabel(), R.string.ouc_hukou_status);
        HtmlTextUtil.setHtmlText(tvBirthday.getLabel(), R.string.ouc_birthday);
        HtmlTextUtil.setHtmlText(tvJobStatus.getLabel(), R.string.ouc_job_status);
        HtmlTextUtil.setHtmlText(tvHukouPlace.getLabel(), R.string.ouc_hukou_place);
        //绑定数据
        Bundle args = getArguments();
        if (args != null) {
            StateInfoDataBean info = args.getParcelable("InfoData");
            // Both the bean and its info must be present; otherwise every field keeps its layout
            // content.
            if(info!=null&&info.getInfo()!=null){
                showStateInfo(info.getInfo());
            }
        }

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        StateBaseInfoComponentImpl
                .builder()
                .initialize(appComponent)
                .injectStateBaseInfoFragment(this)
                .build()
                .inject(this);

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.tv_place, R.id.tv_nation, R.id.tv_politics_status, R.id.tv_marr_status, R.id.tv_hukou_status,
            R.id.tv_job_status, R.id.tv_hukou_place, R.id.btn_next})
    public void onViewClicked(View view) {
        // Picker fields open their picker, and the next button validates and submits. The name,
        // sex, student-id, certificate and birthday fields are not in the click list, so they stay
        // as they were filled from the arguments.
        switch (view.getId()) {
            case R.id.btn_next:
                checkAndSubmit();
                break;
            case R.id.tv_place:
                showStringPicker(tvPlace);
                break;
            case R.id.tv_hukou_place:
                showStringPicker(tvHukouPlace);
                break;
            case R.id.tv_marr_status:
                showOptionPicker(tvMarrStatus, 3);
                break;
            case R.id.tv_nation:
                showOptionPicker(tvNation, 1);
                break;
            case R.id.tv_politics_status:
                showOptionPicker(tvPoliticsStatus, 2);
                break;
            case R.id.tv_hukou_status:
                showOptionPicker(tvHukouStatus, 4);
                break;
            case R.id.tv_job_status:
                showOptionPicker(tvJobStatus, 5);
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter go to the base fragment's general message display.
        disPlayGeneralMsg(message);
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }
}
