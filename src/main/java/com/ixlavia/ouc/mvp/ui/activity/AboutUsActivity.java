/*
 * Shows the app name followed by " V" and the installed version name, under a title bar whose left
 * button closes the screen. The version comes from the PackageManager entry for this app's own
 * package.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * About screen (from Settings): the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    /**
     * Nothing is injected, so the component hook stays empty.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        CommonTitleBar titleBar = (CommonTitleBar) findViewById(R.id.titleBar);
        titleBar.getCenterTextView().setText("关于我们");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // Starts empty so that, if the lookup fails, the line reads as the app name plus " V" with
        // no number, e.g. "Name V".
        String version = "";
        try {
            // The lookup declares the checked NameNotFoundException; if it is thrown, version
            // keeps its empty default.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ((TextView) findViewById(R.id.txtVersion)).setText(getString(R.string.app_name) + " V" + version);
    }
}
