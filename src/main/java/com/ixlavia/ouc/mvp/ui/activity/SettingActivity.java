/*
 * Settings screen that fills the check and cache rows on start and sends each row click to an
 * update check, the about page, cache clearing, password reset or logout. Cache clearing and
 * logout first open a two-button dialog, and only the second button runs the action. The update
 * check goes through the injected presenter, which reports back through showUpdate and the loading
 * and message callbacks of VersionContract.View. onStart hides the logout and password rows
 * whenever the session reports it is logged out.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.SettingComponentImpl;
import com.ixlavia.ouc.di2.SettingModule;
import com.ixlavia.ouc.mvp.contract.VersionContract;
import com.ixlavia.ouc.mvp.presenter.SettingPresenter;
import com.ixlavia.ouc.utils.CacheUtil;
import com.ixlavia.ouc.utils.IMUtil;
import com.ixlavia.ouc.utils.UpdateAppHttpUtil;
import com.ixlavia.ouc.utils.activebox.ActiveBoxManager;
import com.flyco.dialog.d.b_2;
import com.flyco.dialog.listener.OnBtnClickL;
import com.google.gson.Gson;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SettingActivity extends BaseActivity<SettingPresenter> implements VersionContract.View {

    /**
     * These fields are filled by SettingActivity_ViewBinding, which also routes clicks on all five
     * rows to onViewClicked.
     */
    @BindView(R.id.settingTitleBar)
    CommonTitleBar settingTitleBar;
    @BindView(R.id.superCheck)
    SuperTextView superCheck;
    @BindView(R.id.superAbout)
    SuperTextView superAbout;
    @BindView(R.id.superCache)
    SuperTextView superCache;
    @BindView(R.id.superPassword)
    SuperTextView superPassword;
    @BindView(R.id.btnLogOut)
    SuperButton btnLogOut;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the action checked below is handled; every other title bar action is ignored.
        settingTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // 左侧返回按钮
                if (action == 2) {
                    finish();
                }
            }
        });
        superCheck.b(DeviceUtils.e(this));
        // showClearCacheDialog writes this row again after clearing, using the same CacheUtil
        // call, so both places show the same measure of cache size.
        superCache.b(CacheUtil.getTotalCacheSize(this));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component gets this activity through SettingModule, and injection sets mPresenter;
        // onViewClicked still checks mPresenter for null before using it.
        SettingComponentImpl
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    /**
     * 显示清除缓存对话框
     */
    public void showClearCacheDialog() {

        // The dialog is final so both button callbacks can dismiss it; the listeners are attached
        // after show(), and either button closes the dialog first.
        final b_2 dialog = new b_2(this);

        dialog.a("清除缓存")
                .b("清除缓存会导致下载的内容删除，是否清除？")
                .a(1)
                .a(23f)
                .show();

        dialog.a(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                // Clearing happens before the size is read again, so the row shows the total left
                // after clearing.
                CacheUtil.clearAllCache(SettingActivity.this);
                superCache.b(CacheUtil.getTotalCacheSize(SettingActivity.this));
            }
        });
    }

    @Override
    public void showUpdate(UpdateAppBean updateAppBean) {
        // The presenter's result is turned back into JSON text with Gson and passed to
        // setUpdateUrl in place of an address; UpdateAppHttpUtil is the HTTP manager given to the
        // same builder.
        String json = new Gson().toJson(updateAppBean);
        UpdateAppManager.Builder builder = new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity(this)
                //更新地址
                .setUpdateUrl(json)
                //实现httpManager接口的对象
                .setHttpManager(new UpdateAppHttpUtil());
        // Each call builds a new manager, so every showUpdate from the presenter starts its own
        // update flow.
        builder.build().update();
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

    /**
     * 显示退出登录窗口
     */
    public void showLogoutDialog() {

        // Same two-button pattern as the cache dialog but with no title; confirming dismisses
        // first and then runs logout(), which finishes this activity.
        final b_2 dialog = new b_2(this);

        dialog.b("确定要退出当前账号吗？")
                .a(1)
                .a(23f)
                .show();

        dialog.a(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
                logout();
            }
        });
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Local state is torn down first: the active box list, then the community service found
        // through ARouter, then IM, then the session. Only after that is the phone login screen
        // opened and this screen finished, so back does not return to settings.
        ActiveBoxManager.getInstance().clearBoxList();
        ARouter.getInstance().navigation(CommunityInfoService.class).logout(this);
        IMUtil.disconnectIm();
        UserSession.getInstance().logout(this);
        ArmsUtils.startActivity(PhoneLoginActivity.class);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen comes to the front, so a logout made elsewhere is
        // picked up here; nothing here makes the rows visible again.
        if (UserSession.getInstance().isLoggedOut()) {
            btnLogOut.setVisibility(View.GONE);
            superPassword.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.superCheck, R.id.superAbout, R.id.superCache, R.id.superPassword, R.id.btnLogOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.superCheck:
                //应用检查更新
                DataStatisticsHelper.getInstance().recordLogs("app_user_version");
                StudentBehaviorLogHelper.getInstance().recordLogs("app_user_version");
                if (mPresenter != null) {
                    // The second argument is the same DeviceUtils value shown on the check row in
                    // initData.
                    mPresenter.checkUpdate(AppConfig.appCode, DeviceUtils.e(this));
                }
                break;
            case R.id.superAbout:
                ArmsUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.superCache:
                showClearCacheDialog();
                break;
            case R.id.superPassword:
                ArmsUtils.startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.btnLogOut:
                showLogoutDialog();
                break;
        }
    }
}
