/*
 * Entry screen: if it is not the root of its task it finishes at once. Otherwise it makes the
 * status bar transparent and, in a runnable given a 3000 ms value, picks the next screen from
 * stored flags. A false "Guide" flag leads to the guide. An unset "IS_BIND_COMPANY" flag, when the
 * APP_NAME placeholder equals one fixed name, leads to company selection. Every other case goes to
 * the main screen, and the splash finishes after starting it.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.ouc.R;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class SplashActivity extends BaseActivity {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When this is not the task root it finishes without scheduling any navigation, so no
        // second copy of the flow starts.
        if (!isTaskRoot()){
            finish();
            return;
        }
        ImmersionBar.with(this).transparentStatusBar().init();
        WeakHandlerTool.Instance().getWeakHandler().b(new Runnable() {
            @Override
            public void run() {
                Class clazz;
                // The guide check comes first, so the company flag is only looked at once "Guide"
                // is true.
                if (!PreferencesUtils.getBoolean(SplashActivity.this, "Guide")) {
                    clazz = GuidingActivity.class;
                } else if (!PreferencesUtils.getBoolean(SplashActivity.this,"IS_BIND_COMPANY")&&
                        ManifestPlaceholdersUtil.getString("APP_NAME").equals("企业职工学院")) {
                    // The flag is stored before the selection screen opens, so the splash routes
                    // there at most once even if no company is chosen.
                    PreferencesUtils.putBoolean(SplashActivity.this, "IS_BIND_COMPANY", true);
                    clazz = SelectCompanyActivity.class;
                }else {
                    clazz = MainActivity.class;
                }
                ArmsUtils.startActivity(clazz);
                SplashActivity.this.finish();
            }
        }, 3000);
    }

    /**
     * No injection; this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
