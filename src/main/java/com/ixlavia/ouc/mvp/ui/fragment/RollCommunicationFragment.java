/*
 * Fills a collapsible panel with the contact fields of the StateInfoBean from the "InfoData"
 * argument. initView inflates once and returns the cached view afterwards. initData reads the
 * bean, puts a toggle on the header's expand icon, disables seven rows, and copies each non-empty
 * contact value into its GroupTextView. The toggle and the rows share the collapsed flag and the
 * fields set by RollCommunicationFragment_ViewBinding.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.commonres.InfoTypeGroup;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.StateInfoBean;
import com.jess.arms.di.component.AppComponent;

/**
 * This is a read-only panel for the contact part of the same StateInfoBean, which it reads from the
 * "InfoData" argument.
 */
public class RollCommunicationFragment extends BaseFragment {

    @BindView(R.id.type_communication)
    InfoTypeGroup mTypeCommunication;
    private View rootView;
    /**
     * True means the next tap on the icon hides the rows.
     */
    private boolean collapsed = true;
    private StateInfoBean infoBean;

    /**
     * Same reuse as the base-info panel: a cached rootView is detached from its old parent before
     * it is returned, since a view can have only one parent.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_roll_communication, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments infoBean stays null, and the reads below dereference it, so the caller
        // must supply the bean.
        if (getArguments() != null) {
            infoBean = getArguments().getParcelable("InfoData");
        }
        // The listener sits on the expand ImageView itself, not on InfoTypeGroup's expand
        // callback. With collapsed starting true, the first tap hides mIncludeCommunicationinfo
        // and shows top_icon; the next tap restores it with down_icon.
        mTypeCommunication.getExpandIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (collapsed) {
                    mIncludeCommunicationinfo.setVisibility(View.GONE);
                    ImageView expandIv = mTypeCommunication.getExpandIv();
                    expandIv.setImageResource(R.mipmap.top_icon);
                } else {
                    mIncludeCommunicationinfo.setVisibility(View.VISIBLE);
                    ImageView expandIv = mTypeCommunication.getExpandIv();
                    expandIv.setImageResource(R.mipmap.down_icon);
                }
                collapsed = !collapsed;
            }
        });

        // Seven rows go through setContentEnable(false); mEtTelNum is not among them.
        mEtPhoneNum.setContentEnable(false);
        mEtEmailNum.setContentEnable(false);
        mEtComAddress.setContentEnable(false);
        mEtPostcode.setContentEnable(false);
        mEtWorkUnit.setContentEnable(false);
        mEtWorkingAddress.setContentEnable(false);
        mEtJob.setContentEnable(false);

        // Each value is copied only when non-empty; null or "" leaves the row as inflated.
        if (!TextUtils.isEmpty(infoBean.getSjh())) {
            mEtTelNum.setContent(infoBean.getSjh());
        }
        if (!TextUtils.isEmpty(infoBean.getLxdh())) {
            mEtPhoneNum.setContent(infoBean.getLxdh());
        }
        if (!TextUtils.isEmpty(infoBean.getDzxx())) {
            mEtEmailNum.setContent(infoBean.getDzxx());
        }
        if (!TextUtils.isEmpty(infoBean.getTxdz())) {
            mEtComAddress.setContent(infoBean.getTxdz());
        }
        if (!TextUtils.isEmpty(infoBean.getYzbm())) {
            mEtPostcode.setContent(infoBean.getYzbm());
        }
        if (!TextUtils.isEmpty(infoBean.getScCo())) {
            mEtWorkUnit.setContent(infoBean.getScCo());
        }
        if (!TextUtils.isEmpty(infoBean.getScCoAddr())) {
            mEtWorkingAddress.setContent(infoBean.getScCoAddr());
        }
        if (!TextUtils.isEmpty(infoBean.getJobPost())) {
            mEtJob.setContent(infoBean.getJobPost());
        }
    }

    /**
     * Nothing to fetch; the bean arrives through the arguments.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Assigned by RollCommunicationFragment_ViewBinding; initData dereferences every one of them.
     */
    @BindView(R.id.et_tel_num)
    GroupTextView mEtTelNum;
    @BindView(R.id.et_phone_num)
    GroupTextView mEtPhoneNum;
    @BindView(R.id.et_email_num)
    GroupTextView mEtEmailNum;
    @BindView(R.id.et_com_address)
    GroupTextView mEtComAddress;
    @BindView(R.id.et_postcode)
    GroupTextView mEtPostcode;
    @BindView(R.id.et_work_unit)
    GroupTextView mEtWorkUnit;
    @BindView(R.id.et_working_address)
    GroupTextView mEtWorkingAddress;
    @BindView(R.id.et_job)
    GroupTextView mEtJob;
    @BindView(R.id.include_communicationinfo)
    LinearLayout mIncludeCommunicationinfo;

    /**
     * Empty because no presenter is injected.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
