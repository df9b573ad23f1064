/*
 * Collects a handwritten signature and carries it through upload and audit-state checks. Next
 * first requires the promise checkbox, then saves the pad drawing to a fixed file and hands that
 * path to the presenter for compression and upload. The view callbacks carry the chain on:
 * showUploadedPhoto submits the sign with the student id, showSubmitSuccess requests the sign
 * status, and showCheckState opens the matching result screen. A "SignAgain" bus event wipes the
 * pad for a new attempt.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.LinePathView;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.StateSignComponent;
import com.ixlavia.ouc.mvp.contract.StateUploadContract;
import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateSonBean;
import com.ixlavia.ouc.mvp.presenter.StateSignPresenter;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateFailureActivity;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateSuccessActivity;
import com.ixlavia.ouc.mvp.ui.activity.CheckStateWaitActivity;
import com.ixlavia.ouc.mvp.ui.event.SignAgainEvent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;

import org.simple.eventbus.Subscriber;

public class StateSignFragment extends BaseFragment<StateSignPresenter> implements StateUploadContract.View {
    @BindView(R.id.lpv_sign)
    LinePathView lpvSign;
    @BindView(R.id.cb_promise)
    CheckBox cbPromise;
    @BindView(R.id.btn_roll_next)
    Button btnRollNext;
    /**
     * Cached across view re-creation, so the same inflated tree, including the pad and what is
     * drawn on it, is returned again.
     */
    private View rootView;


    public static StateSignFragment newInstance() {
        return new StateSignFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // A reused root may still be attached to its previous container. A View can have only one
        // parent, so it is detached before it is returned; otherwise adding it again would throw
        // IllegalStateException.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = layoutInflater.inflate(R.layout.fragment_state_sign, viewGroup, false);
        return rootView;
    }

    @Override
    public void showSubmitSuccess() {
        // mPresenter is filled by setupFragmentComponent. The null check skips the status request
        // instead of crashing if injection has not happened.
        if (mPresenter != null) {
            mPresenter.loadSignStatus(UserSession.getInstance().getStudentId());
        }

    }

    @Override
    public void initData(@Nullable Bundle bundle) {

    }

    /**
     * A null bean or null content leaves the screen unchanged. Audit state "0" opens the failure
     * screen with the content under "CheckState", and "1" opens the success screen. Any other
     * value, including null or empty, opens the waiting screen. In all three cases the host
     * activity is finished.
     */
    @Override
    public void showCheckState(CheckStateBean bean) {

        if (bean == null) {
            return;
        }

        CheckStateSonBean content = bean.getContent();

        if (content != null) {
            if (!TextUtils.isEmpty(content.getAuditState()) && "0".equals(content.getAuditState())) {
                //审核失败
                Intent intent = new Intent(getActivity(), CheckStateFailureActivity.class);
                // The content goes in as a Parcelable under "CheckState", so CheckStateSonBean has
                // to remain Parcelable for this call.
                Bundle bundle = new Bundle();
                bundle.putParcelable("CheckState", content);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (!TextUtils.isEmpty(content.getAuditState()) && "1".equals(content.getAuditState())) {
                //审核成功
                ArmsUtils.startActivity(CheckStateSuccessActivity.class);
            } else {
                //待审核
                ArmsUtils.startActivity(CheckStateWaitActivity.class);
            }
            getActivity().finish();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, and inject fills
        // mPresenter. Until this runs, mPresenter is null, which the guards elsewhere allow for.
        StateSignComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showUploadedPhoto(String status) {
        if (mPresenter != null) {
            // The string received here is passed on unchanged as the second argument, together
            // with the current student id and the fixed value 1.
            mPresenter.submitSign(UserSession.getInstance().getStudentId(), status, 1);
        }
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void showMessage(@NonNull String s) {
        disPlayGeneralMsg(s);
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscriber(tag = "SignAgain")
    private void updateWithTag(SignAgainEvent event) {
        // Clearing the strokes and repainting the background white puts the pad back to blank
        // before the next attempt.
        lpvSign.clear();
        lpvSign.setBackgroundResource(R.color.white);
    }

    @OnClick(R.id.btn_roll_next)
    public void onViewClicked() {
        // The promise checkbox is checked before anything is written. An unchecked box only shows
        // a prompt, and no file is saved or uploaded.
        if (cbPromise.isChecked()) {
            saveSignature();
        } else {
            disPlayGeneralMsg("请确认信息的正确无误及其真实性");
        }
    }

    /**
     * 保存签名
     */
    private void saveSignature() {
        // Only a touched pad is saved; with no strokes, a message is shown instead. The same path
        // is written and then uploaded, so the two strings must stay identical. On IOException the
        // method returns before the upload.
        if (lpvSign.getTouched()) {
            try {
                lpvSign.save(Constants.AppRootPath + "/sign.png", true, 10);
            } catch (IOException e) {
                e.printStackTrace();
                disPlayGeneralMsg("签名保存失败，请重试");
                return;
            }
            if (mPresenter != null) {
                mPresenter.compressAndUpload(Constants.AppRootPath + "/sign.png");
            }

        } else {
            disPlayGeneralMsg("您没有签名");
        }
    }
}
