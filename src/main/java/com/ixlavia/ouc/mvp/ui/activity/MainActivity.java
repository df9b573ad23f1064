/*
 * Hosts the home screen. Two fragments share one container, and tagged bus events decide which one
 * is shown while the other is hidden. initData restores or creates the fragments and sets up the
 * statistics helpers if the phone-state permission is already held. It then runs the
 * PermissionUtil callbacks, checks notifications, starts location updates and asks the presenter
 * for version, bind-state and instructor data. Presenter results return through showBindState and
 * showUpdate. Location fixes are stored in LocationData and posted on the bus. The back key needs
 * two presses within two seconds before it sends the user to the home screen.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.commonsdk.util.FileUtils;
import com.ixlavia.commonservice.event.LoginEvent;
import com.ixlavia.commonservice.location.LocationData;
import com.ixlavia.commonservice.location.LocationService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.di.DaggerMainComponent;
import com.ixlavia.ouc.mvp.contract.SettingsContract;
import com.ixlavia.ouc.mvp.model.bean.BindStateBean;
import com.ixlavia.ouc.mvp.presenter.MainPresenter;
import com.ixlavia.ouc.mvp.ui.event.AnimEvent;
import com.ixlavia.ouc.mvp.ui.event.BindPhoneEvent;
import com.ixlavia.ouc.mvp.ui.event.LocationEvent;
import com.ixlavia.ouc.mvp.ui.fragment.FlipMainFragment;
import com.ixlavia.ouc.mvp.ui.fragment.WalkintoGuokaiFragment;
import com.ixlavia.ouc.utils.UpdateAppHttpUtil;
import com.ixlavia.ouc.widget.BindPhoneDialog;
import com.flyco.dialog.d.b_2;
import com.flyco.dialog.listener.OnBtnClickL;
import com.google.gson.Gson;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity<MainPresenter> implements SettingsContract.View2 {
    /**
     * Both fragments live in R.id.layoutWrapper and are tagged with their class names, so initData
     * can find them again after recreation; switchFragment keeps one shown and the other hidden.
     */
    private FlipMainFragment flipMainFragment;
    private WalkintoGuokaiFragment walkintoGuokaiFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    private long lastBackPressTime;
    /**
     * Created lazily and shared by the BINDPHONE handler and showBindState, so at most one dialog
     * instance is ever built.
     */
    private BindPhoneDialog bindPhoneDialog;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean useSwipeBack() {
        return false;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // One transaction covers restore and setup; only the flip fragment is added here, while
        // the walk-into fragment is added by switchFragment on the first switch to it.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // After recreation the fragment manager has already re-added the fragments, so they are
        // looked up by tag instead of being created and added a second time.
        if (savedInstanceState != null) {
            flipMainFragment = (FlipMainFragment) getSupportFragmentManager().findFragmentByTag(FlipMainFragment.class.getName());
            walkintoGuokaiFragment = (WalkintoGuokaiFragment) getSupportFragmentManager().findFragmentByTag(WalkintoGuokaiFragment.class.getName());
        }
        // Created but not added to the container yet.
        if (walkintoGuokaiFragment == null) {
            walkintoGuokaiFragment = WalkintoGuokaiFragment.newInstance(4, "http://video.app.campus.example/app/hp", "走进校园");
        }
        if (flipMainFragment == null) {
            flipMainFragment = FlipMainFragment.newInstance(3);
            ft.add(R.id.layoutWrapper, flipMainFragment, FlipMainFragment.class.getName());
        }
        // commitAllowingStateLoss lets the commit run even after state has been saved, but the
        // transaction may then be lost on restore.
        ft.commitAllowingStateLoss();
        RxPermissions rxPermissions = new RxPermissions(this);
        // If the permission is already granted, the helpers are set up here; the success callback
        // in initStatistics can set them up a second time.
        if (rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            DataStatisticsHelper.getInstance().init(getApplication(), AppConfig.publicKeyText,
                    AppConfig.loginAppSecretKey, AppConfig.loginAppId, UserSession.getInstance().getUid());
            StudentBehaviorLogHelper.getInstance().init(getApplication(), UserSession.getInstance().getStudentId());
        }
        initStatistics();
        checkNotificationEnabled();
        startLocation();
        loadUserInfo();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects its fields, including
        // the presenter used below.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The version check runs even for logged-out users; the bind state needs a logged-in session,
     * and the instructor also needs a student id.
     */
    private void loadUserInfo() {
        if (mPresenter != null) {
            mPresenter.checkVersion(AppConfig.appCode, DeviceUtils.e(this));
        }
        if (UserSession.getInstance().isLoggedOut()) {
            return;
        }
        if (mPresenter != null) {
            mPresenter.checkBindState(UserSession.getInstance().getUserInfo().getUid());
            if (UserSession.getInstance().hasStudentId()) {
                mPresenter.loadInstructor(UserSession.getInstance().getStudentId());
            }
        }
    }

    /**
     * Hides from and shows to in one transaction; on first use, to is added with its class-name
     * tag, the tag initData looks up, so it is not added twice after recreation.
     */
    private void switchFragment(Fragment from, Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (to.isAdded()) {
            transaction.hide(from).show(to);
            transaction.commitAllowingStateLoss();
        } else {
            transaction.add(R.id.layoutWrapper, to, to.getClass().getName()).hide(from).commitAllowingStateLoss();
        }
    }

    private LocationService locationService;

    /**
     * Called for each fix; a null location or type 167 returns early, so LocationData keeps its
     * previous values.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            // 167: 服务端定位失败
            if (location.getLocType() == 167) {
                return;
            }
            // LocationData is updated before the LOCATION event is posted, so subscribers that
            // read it see the new fix.
            LocationData.getInstance().setData(location.getProvince(), location.getCity(), location.getDistrict(), location.getLatitude(), location.getLongitude(), location.getAddrStr());
            EventBus.getDefault().post(new LocationEvent(location.getCity()), "LOCATION");
        }
    };

    private void startLocation() {
        // onStop later unregisters this same listener and stops this service, so it relies on
        // startLocation having run first.
        locationService = new LocationService(this);
        //注册监听函数
        locationService.registerListener(locationListener);
        locationService.setLocationOption(locationService.getOption());
        locationService.start();
    }

    /**
     * 初始化数据统计
     */
    private void initStatistics() {
        // Both the RxPermissions instance and an error handler whose listener does nothing are
        // built for each call and handed to PermissionUtil.d along with the callbacks.
        RxPermissions rxPermissions = new RxPermissions(this);
        RxErrorHandler mErrorHandler = RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {

                    }
                })
                .build();
        PermissionUtil.d(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // On success, the app directories come first, then the helpers are set up with the
                // session's uid and student id; the two failure callbacks leave both undone
                // without telling the user.
                createAppDirs();
                DataStatisticsHelper.getInstance().init(getApplication(), AppConfig.publicKeyText,
                        AppConfig.loginAppSecretKey, AppConfig.loginAppId, UserSession.getInstance().getUid());
                StudentBehaviorLogHelper.getInstance().init(getApplication(), UserSession.getInstance().getStudentId());
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedList) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> noAskList) {

            }
        }, rxPermissions, mErrorHandler);
    }

    /**
     * 创建文件夹
     */
    private void createAppDirs() {
        RxPermissions rxPermissions = new RxPermissions(this);
        RxErrorHandler mErrorHandler = RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {

                    }
                })
                .build();
        PermissionUtil.b(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Each directory is created only if it is missing, so running this on every start
                // keeps existing ones and their contents.
                FileUtils.createOrExistsDir(Constants.AppRootPath);
                FileUtils.createOrExistsDir(Constants.LubanPath);
                FileUtils.createOrExistsDir(Constants.DownLoadPath);
                FileUtils.createOrExistsDir(Constants.SHARE_FILE_SAVE_DIR);
                FileUtils.createOrExistsDir(Constants.OFF_LINE_VIDEO_SAVE_DIR);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedList) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> noAskList) {

            }
        }, rxPermissions, mErrorHandler);
    }

    private void checkNotificationEnabled() {
        // Checked on every start; if notifications are off, a dialog that ignores outside taps
        // appears, where the first listener only dismisses it and the second also opens the
        // notification settings.
        boolean isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isEnabled) {
            b_2 dialog = new b_2(MainActivity.this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.b("是否前往开启系统通知？")
                    .b(2)
                    .a("取消", "立即前往")
                    .show();
            dialog.a(new OnBtnClickL() {
                          @Override
                          public void onBtnClick() {
                              dialog.dismiss();
                          }
                      },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            openNotificationSettings();
                        }
                    });
        }
    }

    /**
     * 打开通知设置界面
     */
    private void openNotificationSettings() {
        Intent intent = null;
        // API 26 and up pass the package extra, 21 to 25 pass app_package and app_uid, and 19
        // exactly falls back to the app details page.
        if (Build.VERSION.SDK_INT >= 26) {
            // android 8.0引导
            intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            // android 5.0-7.1
            intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // 4.4
            intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getPackageName()));
        }
        // On levels below 19, or on 20, no branch matches, intent stays null and nothing is
        // started.
        if (null != intent) {
            startActivity(intent);
        }
    }

    @Override
    protected void onStop() {
        //onStop中移除
        locationService.unregisterListener(locationListener);
        //停止定位服务
        locationService.stop();
        super.onStop();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    //当 eventBus 调用这个方法时，在主线程中运行
    @Subscriber(tag = "app/login")
    private void updateWithTag(LoginEvent loginEvent) {
        // Runs on each app/login event: logged-out sessions are skipped, the instructor is
        // reloaded when there is a student id, and a session with no name opens
        // PerfectInfoActivity.
        if (UserSession.getInstance().isLoggedOut()) {
            return;
        }
        if (UserSession.getInstance().hasStudentId() && mPresenter != null) {
            mPresenter.loadInstructor(UserSession.getInstance().getStudentId());
        }
        //没有姓名的跳转到完善信息
        if (TextUtils.isEmpty(UserSession.getInstance().getName())) {
            ArmsUtils.startActivity(PerfectInfoActivity.class);
        }
    }

    //当 eventBus 调用这个方法时，在主线程中运行
    @Subscriber(tag = "WALK_INTO")
    private void updateWithTag(AnimEvent event) {
        // Type 1 switches from the flip fragment to the walk-into fragment, and type 2 switches
        // back; any other type, or a fragment with no arguments bundle, leaves the screen
        // unchanged.
        if (event.getType() == 1) {
            if (walkintoGuokaiFragment.getArguments() == null || flipMainFragment.getArguments() == null) {
                return;
            }
            // Both fragments get the same direction before the switch: 3 going forward, and 4
            // going back in the branch below.
            walkintoGuokaiFragment.getArguments().putInt("direction", 3);
            flipMainFragment.getArguments().putInt("direction", 3);
            switchFragment(flipMainFragment, walkintoGuokaiFragment);
        } else if (event.getType() == 2) {
            if (walkintoGuokaiFragment.getArguments() == null || flipMainFragment.getArguments() == null) {
                return;
            }
            flipMainFragment.getArguments().putInt("direction", 4);
            walkintoGuokaiFragment.getArguments().putInt("direction", 4);
            switchFragment(walkintoGuokaiFragment, flipMainFragment);
        }
    }

    //当 eventBus 调用这个方法时，在主线程中运行
    @Subscriber(tag = "BINDPHONE")
    private void updateWithTag(BindPhoneEvent event) {
        // Reuses the dialog if showBindState or an earlier event already created it.
        if (bindPhoneDialog == null) {
            bindPhoneDialog = new BindPhoneDialog(this);
        }
        bindPhoneDialog.show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBindState(BindStateBean bindStateBean) {
        // A null or empty flag leaves the session unchanged; any other value is copied into the
        // user info, and "0" also shows the bind-phone dialog.
        if (!TextUtils.isEmpty(bindStateBean.getIsbind_phone())) {
            UserSession.getInstance().getUserInfo().setIsBindPhone(bindStateBean.getIsbind_phone());
            if (bindStateBean.getIsbind_phone().equals("0")) {
                if (bindPhoneDialog == null) {
                    bindPhoneDialog = new BindPhoneDialog(this);
                }
                bindPhoneDialog.show();
            }
        }
    }

    @Override
    public void showUpdate(UpdateAppBean updateAppBean) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(updateAppBean);
        // 更新信息序列化为 JSON 后作为更新地址传入
        new UpdateAppManager
                .Builder()
                .setActivity(this)
                .setUpdateUrl(jsonString)
                .setHttpManager(new UpdateAppHttpUtil())
                .build()
                .update();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 10,000 ms and 11,500 ms are 1,500 apart, so the second one opens
            // home; a press at 12,500 ms would be 2,500 apart, show the toast again and reset the
            // timer.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Starts the home screen instead of calling finish, so this activity is not
                // destroyed by the back key.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
            // Back is always consumed here, so the default back handling never runs.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
