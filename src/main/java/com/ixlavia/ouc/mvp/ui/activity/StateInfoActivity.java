/*
 * Step-by-step confirmation of a student's registration info. It loads data by student id through
 * the presenter and shows the result in a LoadingLayout. On success it builds seven fragment pages
 * in a ViewPager, and the first four get the data in one shared Bundle. The title follows the
 * selected page, and the right "重签" action is shown only on the last page, where it posts a
 * "SignAgain" event. Pages move forward when a tagged "StateNextStep" event arrives, and back from
 * the title bar or the back key steps one page back or closes the screen on the first page.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.ixlavia.commonres.CustomViewPager;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.StateInfoComponentImpl;
import com.ixlavia.ouc.mvp.contract.StateInfoContract;
import com.ixlavia.ouc.mvp.model.bean.StateInfoDataBean;
import com.ixlavia.ouc.mvp.presenter.StateInfoPresenter;
import com.ixlavia.ouc.mvp.ui.event.SignAgainEvent;
import com.ixlavia.ouc.mvp.ui.event.StateNextStepEvent;
import com.ixlavia.ouc.mvp.ui.fragment.StateApplyInfoFragment;
import com.ixlavia.ouc.mvp.ui.fragment.StateBaseInfoFragment;
import com.ixlavia.ouc.mvp.ui.fragment.StateCollegeFragment;
import com.ixlavia.ouc.mvp.ui.fragment.StateCommunicationFragment;
import com.ixlavia.ouc.mvp.ui.fragment.StatePromiseeFragment;
import com.ixlavia.ouc.mvp.ui.fragment.StateSchoolRollFragment;
import com.ixlavia.ouc.mvp.ui.fragment.StateSignFragment;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class StateInfoActivity extends BaseActivity<StateInfoPresenter> implements StateInfoContract.View {


    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.loading)
    LoadingLayout loading;
    /**
     * Made on the first successful load and cleared and refilled on each later one.
     */
    private List<Fragment> fragments;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_state_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Set here because onPageSelected does not fire for the page shown first after setAdapter.
        titleBar.getCenterTextView().setText("确认个人信息");
        titleBar.getRightTextView().setText("重签");
        // Kept hidden until the last page, where onPageSelected shows it.
        titleBar.getRightTextView().setVisibility(View.GONE);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Same back behaviour as onKeyDown: one page back, or finish on page 0.
                if (action == 2) {
                    // 返回上一页，第一页时退出
                    if (viewPager.getCurrentItem() == 0) {
                        finish();
                    } else {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                    }
                } else if (action == 3) {
                    // 重签
                    EventBus.getDefault().post(new SignAgainEvent(), "SignAgain");
                }
            }
        });
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry runs the same load again, which rebuilds the pages on success.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadStateInfo();
            }
        });
        // 加载
        loadStateInfo();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        StateInfoComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Left empty; this screen shows its state through loading, which showStateInfo switches to
     * content or error.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    /**
     * 加载报到核实信息
     */
    private void loadStateInfo() {
        // With no presenter nothing is requested, and loading keeps whatever state it had.
        if (mPresenter != null) {
            mPresenter.loadStateInfo(UserSession.getInstance().getStudentId());
        }
    }

    /**
     * 展示报到核实信息
     */
    @Override
    public void showStateInfo(StateInfoDataBean data) {
        // A null result shows the error view with the api_error text set in initData, and its
        // retry button reloads.
        if (data != null) {
            // 数据展示
            setupViewPager(data);
            loading.showContent();
        } else {
            loading.showError();
        }

    }

    /**
     * 初始化ViewPager
     */
    private void setupViewPager(StateInfoDataBean data) {
        if (fragments == null) {
            fragments = new ArrayList<Fragment>();
        }
        // Clearing keeps a reload from adding pages on top of old ones; without it, a second
        // successful load would give 14 pages instead of 7.
        if(fragments.size() != 0){
            fragments.clear();
        }
        // One Bundle is shared by the first four fragments; the school roll, promise and sign
        // fragments get no arguments here.
        Bundle bundle = new Bundle();
        bundle.putParcelable("InfoData", data);

        StateBaseInfoFragment baseInfoFragment = StateBaseInfoFragment.newInstance();
        baseInfoFragment.setArguments(bundle);
        StateCommunicationFragment communicationFragment = StateCommunicationFragment.newInstance();
        communicationFragment.setArguments(bundle);
        StateApplyInfoFragment applyInfoFragment = StateApplyInfoFragment.newInstance();
        applyInfoFragment.setArguments(bundle);
        StateCollegeFragment collegeFragment = StateCollegeFragment.newInstance();
        collegeFragment.setArguments(bundle);
        StateSchoolRollFragment schoolRollFragment = StateSchoolRollFragment.newInstance();
        // Unlike the others, this fragment is made with its constructor rather than newInstance.
        StatePromiseeFragment promiseeFragment = new StatePromiseeFragment();
        StateSignFragment signFragment = StateSignFragment.newInstance();

        fragments.add(baseInfoFragment);
        fragments.add(communicationFragment);
        fragments.add(applyInfoFragment);
        fragments.add(collegeFragment);
        fragments.add(schoolRollFragment);
        fragments.add(promiseeFragment);
        fragments.add(signFragment);

        // A new adapter is set on each call, so the pager always shows the current list.
        viewPager.setAdapter(new AdapterViewPager(getSupportFragmentManager(), fragments));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    titleBar.getCenterTextView().setText("确认个人信息");
                } else if (position == 1) {
                    titleBar.getCenterTextView().setText("确认通讯信息");
                } else if (position == 2) {
                    titleBar.getCenterTextView().setText("确认报读信息");
                } else if (position == 3) {
                    titleBar.getCenterTextView().setText("确认原最高学历");
                } else if (position == 4) {
                    titleBar.getCenterTextView().setText("确认证件信息");
                } else if (position == 5) {
                    titleBar.getCenterTextView().setText("入学承诺书");
                } else if (position == 6) {
                    titleBar.getCenterTextView().setText("确认签名");
                }

                // With seven pages the last index is 6, so the right action shows only on the
                // signature page.
                if (position == fragments.size() - 1) {
                    titleBar.getRightTextView().setVisibility(View.VISIBLE);
                } else {
                    titleBar.getRightTextView().setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 跳转到传入的步骤
        if(getIntent().getExtras()!= null){
            // getInt returns 0 when "Step" is missing, and ViewPager keeps an out-of-range item
            // within bounds. The listener is added first, so jumping to step 6 updates the title
            // and shows the right action; step 0 fires no change and keeps the title set in
            // initData.
            int step = getIntent().getExtras().getInt("Step");
            viewPager.setCurrentItem(step);
        }
    }

    /**
     * 点击下一步
     */
    @Subscriber(tag = "StateNextStep")
    private void updateWithTag(StateNextStepEvent event) {
        // Each event moves one page forward; on the last page ViewPager keeps the item in range,
        // so the pager stays on the signature page.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: it steps back a page, and only on the first page does
        // it finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            } else {
                finish();
            }
            return true;
        } else {
            // Keys other than back get the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }
}
