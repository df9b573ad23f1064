/*
 * Loads the student's roll record and lays it out as five child panels. initData sets the
 * LoadingLayout texts and a retry action, then asks the injected RollPresenter to fetch data for
 * UserSession's student id. The presenter answers through the RollInfoContract.View2 callbacks.
 * loadRollInfoFailed shows the error state. showRollInfo passes the StateInfoBean to the child
 * fragments and switches to the content view. mPresenter comes from the Dagger component built in
 * setupFragmentComponent; while it is null, no fetch is made.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.DaggerRollComponent;
import com.ixlavia.ouc.mvp.contract.RollInfoContract;
import com.ixlavia.ouc.mvp.model.bean.StateInfoBean;
import com.ixlavia.ouc.mvp.model.bean.StateInfoDataBean;
import com.ixlavia.ouc.mvp.presenter.RollPresenter;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

public class RollFragment extends BaseFragment<RollPresenter> implements RollInfoContract.View2 {

    private View rootView;

    public static RollFragment newInstance() {
        return new RollFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached rootView is detached from its old parent before reuse, since a view can have
        // only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_roll, container, false);
        return rootView;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Left empty; the loading, error and content states are switched on the LoadingLayout
     * directly.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void loadRollInfoFailed() {
        // Shows the error view, whose text is api_error; its retry button starts a new fetch.
        loading.showError();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @BindView(R.id.loading)
    LoadingLayout loading;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading state is shown before refetching, so the next success or failure
                // callback replaces it.
                loading.showLoading();
                if (mPresenter != null) {
                    mPresenter.fetchRollInfo(UserSession.getInstance().getStudentId());
                }
            }
        });

        if (mPresenter != null) {
            mPresenter.fetchRollInfo(UserSession.getInstance().getStudentId());
        }
    }

    /**
     * One Bundle instance is shared by four panels, each reading the same bean under "InfoData";
     * RollSignFragment gets no arguments. Every replace runs in its own transaction. Calling this
     * again after a retry therefore swaps fresh panels into each container rather than stacking
     * them.
     */
    private void addFragments(StateInfoBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("InfoData", dataBean);

        RollBaseInfoFragment baseInfoFragment = new RollBaseInfoFragment();
        baseInfoFragment.setArguments(bundle);

        RollCommunicationFragment commuInfoFragment = new RollCommunicationFragment();
        commuInfoFragment.setArguments(bundle);

        RollApplyInfoFragment applyInfoFragment = new RollApplyInfoFragment();
        applyInfoFragment.setArguments(bundle);

        RollOrigCollegeFragment origCollegeFragment = new RollOrigCollegeFragment();
        origCollegeFragment.setArguments(bundle);

        RollSignFragment signFragment = new RollSignFragment();

        getChildFragmentManager().beginTransaction().replace(R.id.fl_baseinfo, baseInfoFragment).commit();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_communication, commuInfoFragment).commit();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_schoolroll, applyInfoFragment).commit();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_origbackground, origCollegeFragment).commit();
        getChildFragmentManager().beginTransaction().replace(R.id.fl_sign, signFragment).commit();
    }

    @Override
    public void showRollInfo(StateInfoDataBean dataBean) {
        // Only the nested StateInfoBean is handed to the panels.
        StateInfoBean infoBean = dataBean.getInfo();
        addFragments(infoBean);
        loading.showContent();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter into
        // it.
        DaggerRollComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectRollFragment(this);
    }
}
