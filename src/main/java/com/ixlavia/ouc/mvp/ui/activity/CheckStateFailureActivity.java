/*
 * Shows why an audit of the student's submitted information was rejected, and lets the student
 * submit it again. initData reads a CheckStateSonBean parcelable from the intent extras under the
 * key "CheckState" and fills the three text views from it. The button asks the injected presenter
 * to resubmit for the session's student id. When that succeeds, the presenter's callback opens
 * StateInfoActivity and closes this screen. Loading and message callbacks pass straight to the
 * BaseActivity helpers.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.CheckStateFailureComponentImpl;
import com.ixlavia.ouc.mvp.contract.InfoSubmitAgainContract;
import com.ixlavia.ouc.mvp.model.bean.CheckStateSonBean;
import com.ixlavia.ouc.mvp.presenter.CheckStateFailurePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CheckStateFailureActivity extends BaseActivity<CheckStateFailurePresenter> implements InfoSubmitAgainContract.View2 {


    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_failure_reason)
    TextView tvFailureReason;
    @BindView(R.id.tv_check_person)
    TextView tvCheckPerson;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.btn_submit_again)
    Button btnSubmitAgain;

    /**
     * Each label is written only when its value is non-empty, so a missing value leaves the
     * layout's own text in place. entity must be non-null, which initData checks before calling.
     */
    private void showAuditInfo(CheckStateSonBean entity) {

        if (!TextUtils.isEmpty(entity.getAuditContent())) {
            tvFailureReason.setText("不通过原因：" + entity.getAuditContent());
        }
        if (!TextUtils.isEmpty(entity.getAuditOperator())) {
            tvCheckPerson.setText("审批人：" + entity.getAuditOperator());
        }
        if (!TextUtils.isEmpty(entity.getAuditDt())) {
            tvCheckDate.setText("审批时间：" + entity.getAuditDt());
        }

    }

    @Override
    public void showResubmitSuccess() {
        ArmsUtils.startActivity(StateInfoActivity.class);
        finish();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_check_state_failure;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("审核结果");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Only action 2 is handled; any other title-bar action is ignored.
                switch (action) {
                    case 2:
                        finish();
                        break;
                }
            }
        });
        Bundle bundle = getIntent().getExtras();
        // With no extras, or no "CheckState" parcelable, the screen keeps its default texts
        // instead of failing.
        if (bundle != null) {
            CheckStateSonBean entity = bundle.getParcelable("CheckState");
            if (entity != null) {
                showAuditInfo(entity);
            }
        }
    }


    @Override
    public void showLoading() {
        disPlayLoading();
    }


    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CheckStateFailureComponentImpl
                .builder()
                .initialize(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @OnClick(R.id.btn_submit_again)
    public void onViewClicked() {
        // The student id comes from the UserSession singleton at click time, not from the parceled
        // entity. Without a presenter the tap does nothing.
        if (
                mPresenter != null) {
            mPresenter.resubmitInfo(UserSession.getInstance().getStudentId());
        }
    }
}
