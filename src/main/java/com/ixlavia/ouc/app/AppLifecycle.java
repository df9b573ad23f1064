/*
 * Runs application start-up: attachBaseContext installs MultiDex, then onCreate sets up routing, a
 * crash handler, the IM service, image picking and cropping, Baidu maps, downloads, push, the
 * saved user session, Umeng analytics and MobSDK in a fixed order. The order matters where one
 * step relies on another: routes are registered before ARouter is initialised, and ARouter is
 * ready before the IM service is looked up through it.
 */
package com.ixlavia.ouc.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.ixlavia.commonres.BoxingGlideLoader;
import com.ixlavia.commonres.BoxingUrop;
import com.ixlavia.commonsdk.cockroach.Cockroach;
import com.ixlavia.commonsdk.cockroach.ExceptionHandler;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.commonservice.im.service.IMInfoService;
import com.jess.arms.base.delegate.AppLifecycles;
import com.liulishuo.filedownloader.FileDownloader;
import com.mob.MobSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Method;

public class AppLifecycle implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
        // Runs here rather than in onCreate so classes in secondary dex files can be loaded before
        // any start-up code needs them.
        MultiDex.install(base);
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Comes first because AppConfig's static fields call ManifestPlaceholdersUtil when the
        // class first loads, and that first load happens later in this method.
        ManifestPlaceholdersUtil.getInstance().setApplication(application);
        // Must precede ARouter.init so the route tables are already registered when init loads
        // routes.
        registerRouteTables();
        ARouter.init(application);
        top.androidman.autolayout.b_2.a().a(720).b(2); //分辨率

        installCrashHandler();
        // Looked up by interface through ARouter, so it relies on the Providers tables registered
        // above and on init having run.
        ARouter.getInstance().navigation(IMInfoService.class).init(application);

        BoxingGlideLoader bg = new BoxingGlideLoader();
        BoxingMediaLoader.getInstance().init(bg);
        BoxingCrop.getInstance().init(new BoxingUrop());

        SDKInitializer.initialize(application);
        SDKInitializer.setCoordType(CoordType.BD09LL);
        FileDownloader.setup(application);

        WeakHandlerTool.Instance().init();
        // Each value falls back to an empty string when the preference was never saved.
        AppConfig.companyName = PreferencesUtils.getString(application, "company_name", "");
        AppConfig.companyUrl = PreferencesUtils.getString(application, "company_url", "");
        AppConfig.companyLearnCenterCode = PreferencesUtils.getString(application, "company_learn_center_code", "");

        //极光推送初始化
        JPushInterface.init(application);//初始化极光推送

        // 用户信息恢复
        UserSession.getInstance().restoreSession(application);

        // 友盟初始化
        UMConfigure.init(application, AppConfig.umengAppKey, AppConfig.umengChannel, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        //mob初始化
        MobSDK.init(application);
    }

    /**
     * Hands ARouter the route tables that its compiler made from the @Route classes (and its own), as its
     * build plugin would; ARouter's own scan of the installed dex files finds nothing on this host.
     */
    private void registerRouteTables() {
        try {
            // setAccessible lets the reflective call pass Java access checks whatever the method's
            // declared visibility.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : new String[]{"Root$$arouterapi", "Providers$$arouterapi", "Root$$ouc", "Providers$$ouc"}) {
                // The null receiver works because register is static; each argument names a
                // generated class in the routes package, e.g. ARouter$$Root$$ouc.
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
            }
        } catch (ReflectiveOperationException e) {
            // Any lookup or invocation failure aborts onCreate, so the app does not start with an
            // unregistered route map.
            throw new IllegalStateException("ARouter route tables", e);
        }
    }

    private void installCrashHandler() {
        // Of the four callbacks only onBandageExceptionHappened does anything, printing the stack
        // trace; the other three are empty.
        Cockroach.install(new ExceptionHandler() {
            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
            }
            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            protected void onEnterSafeMode() {
            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {
            }
        });
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
