/*
 * Shows the basic-info part of a StateInfoBean, passed in the "InfoData" argument, as a
 * collapsible panel of GroupTextView rows. initView inflates the layout once and reuses it on
 * later calls. initData reads the bean, hooks a show/hide toggle to the header, disables eight
 * rows, and copies each non-empty field into its row. Some coded values are first turned into
 * display text. The view fields are filled by RollBaseInfoFragment_ViewBinding, and initData
 * dereferences every one of them.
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
import com.ixlavia.ouc.utils.EthnicCodeMap;
import com.jess.arms.di.component.AppComponent;

public class RollBaseInfoFragment extends BaseFragment {

    @BindView(R.id.type_baseinfo)
    InfoTypeGroup mTypeBaseinfo;
    private View rootView;
    private StateInfoBean infoBean;

    /**
     * The layout is inflated only the first time. Later calls return the cached rootView after
     * detaching it from any previous parent, because Android throws when a view that already has a
     * parent is added to another container.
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
        rootView = inflater.inflate(R.layout.fragment_roll_base_info, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments infoBean stays null, and every read below dereferences it. The
        // fragment must therefore be created with a StateInfoBean under "InfoData", as
        // RollFragment.addFragments does.
        if (getArguments() != null) {
            infoBean = getArguments().getParcelable("InfoData");
        }
        // Each click flips the panel and then inverts collapsed. While collapsed is true, a click
        // hides mIncludeBaseinfo and shows top_icon; otherwise it shows the rows again with
        // down_icon. Since collapsed starts true, the first click hides the rows.
        mTypeBaseinfo.setOnExpandClickListener(new InfoTypeGroup.OnExpandClickListener() {
            @Override
            public void onExpandClickListener(View view) {
                if (collapsed) {
                    mIncludeBaseinfo.setVisibility(View.GONE);
                    ImageView expandIv = mTypeBaseinfo.getExpandIv();
                    expandIv.setImageResource(R.mipmap.top_icon);
                } else {
                    mIncludeBaseinfo.setVisibility(View.VISIBLE);
                    ImageView expandIv = mTypeBaseinfo.getExpandIv();
                    expandIv.setImageResource(R.mipmap.down_icon);
                }
                collapsed = !collapsed;
            }
        });
        // Only these eight rows are disabled; the name, sex, student id and both certificate rows
        // are left as inflated.
        mTvPlace.setEnabled(false);
        mTvNation.setEnabled(false);
        mTvPoliticsStatus.setEnabled(false);
        mTvMarrStatus.setEnabled(false);
        mTvHukouStatus.setEnabled(false);
        mTvBirthday.setEnabled(false);
        mTvJobStatus.setEnabled(false);
        mTvHukouPlace.setEnabled(false);

        // A row is filled only when its value is non-empty, so a null or "" field leaves the row
        // showing whatever the layout gave it.
        if (!TextUtils.isEmpty(infoBean.getXm())) {
            mRealName.setContent(infoBean.getXm());
        }
        if (!TextUtils.isEmpty(infoBean.getXbmName())) {
            mSex.setContent(infoBean.getXbmName());
        }
        if (!TextUtils.isEmpty(infoBean.getXh())) {
            mStuId.setContent(infoBean.getXh());
        }
        if (!TextUtils.isEmpty(infoBean.getCertificatetype())) {
            mTvCertType.setContent(infoBean.getCertificatetype());
        }
        if (!TextUtils.isEmpty(infoBean.getSfzh())) {
            mTvCertId.setContent(infoBean.getSfzh());
        }
        if (!TextUtils.isEmpty(infoBean.getNativeplace())) {
            mTvPlace.setContent(infoBean.getNativeplace());
        }
        if (!TextUtils.isEmpty(infoBean.getMzm())) {
            // The stored code is shown as the name that EthnicCodeMap returns, not as the raw
            // value.
            mTvNation.setContent(EthnicCodeMap.getEthnicName(infoBean.getMzm()));
        }
        if (!TextUtils.isEmpty(infoBean.getPoliticsstatus())) {
            mTvPoliticsStatus.setContent(infoBean.getPoliticsstatus());
        }
        if (!TextUtils.isEmpty(infoBean.getHyzkm())) {
            // Codes "0" to "3" each map to one fixed label; any other non-empty code leaves the
            // row unset.
            if (infoBean.getHyzkm().equals("0")) {
                mTvMarrStatus.setContent("未婚");
            }
            if (infoBean.getHyzkm().equals("1")) {
                mTvMarrStatus.setContent("已婚");
            }
            if (infoBean.getHyzkm().equals("2")) {
                mTvMarrStatus.setContent("离异");
            }
            if (infoBean.getHyzkm().equals("3")) {
                mTvMarrStatus.setContent("丧偶");
            }
        }

        if (!TextUtils.isEmpty(infoBean.getHkxzm())) {
            // Only "1" selects the first label; every other non-empty code, for example "2", gets
            // the second.
            mTvHukouStatus.setContent(infoBean.getHkxzm().equals("1") ? "农村户口" : "城镇户口");
        }
        if (!TextUtils.isEmpty(infoBean.getCsrq())) {
            mTvBirthday.setContent(infoBean.getCsrq());
        }
        if (!TextUtils.isEmpty(infoBean.getIsonjob())) {
            // Only "0" selects the first label; any other value, such as "1", shows the second.
            mTvJobStatus.setContent(infoBean.getIsonjob().equals("0") ? "无业" : "在职");
        }
        if (!TextUtils.isEmpty(infoBean.getHkszd())) {
            mTvHukouPlace.setContent(infoBean.getHkszd());
        }
    }

    /**
     * Nothing is fetched here; all data comes from the arguments.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Shared across clicks of the expand icon; true means the next click hides the section.
     */
    private boolean collapsed = true;
    /**
     * Assigned by RollBaseInfoFragment_ViewBinding; initData needs all of them to be non-null.
     */
    @BindView(R.id.realName)
    GroupTextView mRealName;
    @BindView(R.id.sex)
    GroupTextView mSex;
    @BindView(R.id.stu_id)
    GroupTextView mStuId;
    @BindView(R.id.tv_cert_type)
    GroupTextView mTvCertType;
    @BindView(R.id.tv_cert_id)
    GroupTextView mTvCertId;
    @BindView(R.id.tv_place)
    GroupTextView mTvPlace;
    @BindView(R.id.tv_nation)
    GroupTextView mTvNation;
    @BindView(R.id.tv_politics_status)
    GroupTextView mTvPoliticsStatus;
    @BindView(R.id.tv_marr_status)
    GroupTextView mTvMarrStatus;
    @BindView(R.id.tv_hukou_status)
    GroupTextView mTvHukouStatus;
    @BindView(R.id.tv_birthday)
    GroupTextView mTvBirthday;
    @BindView(R.id.tv_job_status)
    GroupTextView mTvJobStatus;
    @BindView(R.id.tv_hukou_place)
    GroupTextView mTvHukouPlace;

    @BindView(R.id.include_baseinfo)
    LinearLayout mIncludeBaseinfo;

    /**
     * Left empty because this fragment has no presenter to inject.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
