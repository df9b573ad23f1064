/*
 * Sets up a launcher screen for the study module. initData starts two PermissionUtil requests and
 * then overwrites the static AppConfig fields with fixed course, class, student and user values.
 * The button then opens StudyMainActivity. The layout comes from initView, and the generated
 * binding wires both the button field and its click handler.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.core.Constants;
import com.ixlavia.commonsdk.util.FileUtils;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.app.AppConfig;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import com.jess.arms.di.component.AppComponent;

public class StudyTestActivity extends BaseActivity {

    @BindView(R2.id.btnGoIn)
    Button btnGoIn;

    /**
     * No dependencies are injected, so this screen builds no presenter of its own.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The permission requests are issued before AppConfig is filled. Their callbacks act
        // independently of the assignments below.
        requestPermissions();
        // These are static fields, so each run of initData replaces whatever values an earlier
        // screen left in them. The same shared values are then in place before StudyMainActivity
        // is opened.
        AppConfig.userId = "c97c51720a50822e1424367ab4d37fe5";
        AppConfig.termCourseId = "c97c1d690a50822e1424367a43e517aa";
        AppConfig.classId = "2198ed7dee324700969d56206122f4fe";
        AppConfig.studentId = "a2be8210d37c41708eeacf42e1f3e976";
        AppConfig.userName = "队长";
        AppConfig.courseName = "马克思主义基本原理概论";
        AppConfig.courseId = "c9801b227f000001d6adb42b712c039c";
        AppConfig.appCode = "APP038";
        AppConfig.platformCode = "EHAPP012";
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_test;
    }


    @OnClick(R2.id.btnGoIn)
    public void onViewClicked() {
        // Starts the main activity without finishing this one, so back navigation returns here.
        ArmsUtils.startActivity(StudyMainActivity.class);
    }

    private void requestPermissions() {
        // One RxPermissions instance bound to this activity serves both requests below.
        RxPermissions rxPermissions = new RxPermissions(this);
        // Every callback of this first request is empty, so its outcome does not change what this
        // screen does.
        PermissionUtil.d(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> neverAskAgainPermissions) {

            }
        }, rxPermissions, RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {

            }
        }).build());

        // Only this request's success callback acts. It makes sure the two directories named in
        // Constants exist, and createOrExistsDir leaves an existing directory as it is.
        PermissionUtil.b(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                FileUtils.createOrExistsDir(Constants.AppRootPath);
                FileUtils.createOrExistsDir(Constants.LubanPath);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> neverAskAgainPermissions) {

            }
        }, rxPermissions, RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {

            }
        }).build());
    }

}
