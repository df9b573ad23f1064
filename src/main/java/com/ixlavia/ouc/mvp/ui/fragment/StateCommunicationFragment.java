/*
 * Collects a student's contact and work details as one step of a multi-step state form. initData
 * sets input types and labels on the GroupTextView fields, then fills the fields from an optional
 * parcelable argument. Pressing Next reads the fields and checks email format, postcode format and
 * that required fields are filled. Only when all checks pass does it ask the presenter to submit,
 * along with the session's student id. showSubmitSuccess, when called through the View2 contract,
 * posts a "StateNextStep" event so any subscriber to that tag can advance the form.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.util.RegexUtils;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.di.DaggerStateCommunicationComponent;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.contract.CommunicationInfoContract;
import com.ixlavia.ouc.mvp.model.bean.StateInfoBean;
import com.ixlavia.ouc.mvp.model.bean.StateInfoDataBean;
import com.ixlavia.ouc.mvp.presenter.CommunicationInfoPresenter;
import com.ixlavia.ouc.mvp.ui.event.StateNextStepEvent;
import com.ixlavia.ouc.utils.HtmlTextUtil;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

/**
 * The views below are bound by StateCommunicationFragment_ViewBinding through Butter Knife, so
 * these fields are non-null only between binding and unbind.
 */
public class StateCommunicationFragment extends BaseFragment<CommunicationInfoPresenter> implements CommunicationInfoContract.View2 {

    @BindView(R.id.et_tel_num)
    GroupTextView etTelNum;
    @BindView(R.id.et_phone_num)
    GroupTextView etPhoneNum;
    @BindView(R.id.et_email_num)
    GroupTextView etEmailNum;
    @BindView(R.id.et_com_address)
    GroupTextView etComAddress;
    @BindView(R.id.et_postcode)
    GroupTextView etPostcode;
    @BindView(R.id.et_work_unit)
    GroupTextView etWorkUnit;
    @BindView(R.id.et_working_address)
    GroupTextView etWorkingAddress;
    @BindView(R.id.et_job)
    GroupTextView etJob;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Cached across view re-creation, so the same inflated tree, including any text the user
     * typed, is reused.
     */
    private View rootView;

    /**
     * Only non-empty values overwrite a field, so a blank value in info leaves whatever the field
     * already shows.
     */
    private void bindInfo(StateInfoBean info) {
        if (!TextUtils.isEmpty(info.getSjh())) {
            etTelNum.setContent(info.getSjh());
        }
        if (!TextUtils.isEmpty(info.getLxdh())) {
            etPhoneNum.setContent(info.getLxdh());
        }
        if (!TextUtils.isEmpty(info.getDzxx())) {
            etEmailNum.setContent(info.getDzxx());
        }
        if (!TextUtils.isEmpty(info.getTxdz())) {
            etComAddress.setContent(info.getTxdz());
        }
        if (!TextUtils.isEmpty(info.getYzbm())) {
            etPostcode.setContent(info.getYzbm());
        }
        if (!TextUtils.isEmpty(info.getScCo())) {
            etWorkUnit.setContent(info.getScCo());
        }
        if (!TextUtils.isEmpty(info.getScCoAddr())) {
            etWorkingAddress.setContent(info.getScCoAddr());
        }
        if (!TextUtils.isEmpty(info.getJobPost())) {
            etJob.setContent(info.getJobPost());
        }
    }

    /**
     * Attaches no arguments, so loadInfoFromArguments binds nothing unless the caller sets an
     * "InfoData" bundle afterwards.
     */
    public static StateCommunicationFragment newInstance() {
        StateCommunicationFragment fragment = new StateCommunicationFragment();
        return fragment;
    }

    /**
     * Postcode and phone get the phone keyboard, and six labels are set from string resources
     * through HtmlTextUtil.
     */
    private void initInputs() {
        //邮编
        etPostcode.setInputType(InputType.TYPE_CLASS_PHONE);
        //电话
        etPhoneNum.setInputType(InputType.TYPE_CLASS_PHONE);
        //邮箱
        HtmlTextUtil.setHtmlText(etEmailNum.getLabel(), R.string.ouc_email_num);
        //通讯地址
        HtmlTextUtil.setHtmlText(etComAddress.getLabel(), R.string.ouc_communication_address);
        //邮编
        HtmlTextUtil.setHtmlText(etPostcode.getLabel(), R.string.ouc_post_code);
        //工作单位
        HtmlTextUtil.setHtmlText(etWorkUnit.getLabel(), R.string.ouc_work_unit);
        //工作单位地址
        HtmlTextUtil.setHtmlText(etWorkingAddress.getLabel(), R.string.ouc_working_address);
        //职务
        HtmlTextUtil.setHtmlText(etJob.getLabel(), R.string.ouc_job);
    }

    /**
     * Returns quietly when there are no arguments or no "InfoData" entry, which leaves the form as
     * laid out.
     */
    private void loadInfoFromArguments() {
        if (getArguments() == null) return;

        StateInfoDataBean data = getArguments().getParcelable("InfoData");
        if (data == null) return;

        bindInfo(data.getInfo());
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view can have only one parent, so the cached root is detached from its old container
        // before being returned. Without this, adding it to the new container would throw.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_communication_info, container, false);
        return rootView;
    }

    @Override
    public void showSubmitSuccess() {
        StateNextStepEvent event = new StateNextStepEvent();
        EventBus.getDefault().post(event, "StateNextStep");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initInputs();
        loadInfoFromArguments();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStateCommunicationComponent.builder()
                .initialize(appComponent)
                .inject(this)
                .build()
                .injectFragment(this);
    }

    @Override
    protected void loadData() {
    }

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

    @OnClick({R.id.btn_next})
    public void onViewClicked() {
        submit();
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own message: email
     * format, then postcode format, then that email, address, postcode, work unit, work address
     * and job are non-empty. etPhoneNum's value is sent but is not part of the emptiness check.
     */
    private void submit() {
        String phoneNum = etPhoneNum.getContent();
        String emailNum = etEmailNum.getContent();
        String comAddress = etComAddress.getContent();
        String postcode = etPostcode.getContent();
        String workUnit = etWorkUnit.getContent();
        String workingAddress = etWorkingAddress.getContent();
        String job = etJob.getContent();
        if (!RegexUtils.isEmail(emailNum)) {
            disPlayGeneralMsg("邮箱格式有误");
        } else if (!RegexUtils.IsPostalcode(postcode)) {
            disPlayGeneralMsg("邮编格式有误");
        } else if ((TextUtils.isEmpty(etEmailNum.getContent()) || TextUtils.isEmpty(etComAddress.getContent())
                || TextUtils.isEmpty(etPostcode.getContent()) || TextUtils.isEmpty(etWorkUnit.getContent())
                || TextUtils.isEmpty(etWorkingAddress.getContent()) || TextUtils.isEmpty(etJob.getContent()))) {
            disPlayGeneralMsg("还有未填写选项");
        } else {
            // If no presenter has been provided, the click does nothing and shows no message.
            if (mPresenter != null) {
                mPresenter.submitCommunicationInfo(UserSession.getInstance().getStudentId(), phoneNum,
                        emailNum, comAddress, postcode, workUnit, workingAddress, job);
            }
        }
    }
}
