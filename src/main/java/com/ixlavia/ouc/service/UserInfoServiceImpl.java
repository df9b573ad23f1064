/*
 * Serves the shared UserInfoService through ARouter at its route path by returning LoginState's
 * static fields as they stand. init does nothing, so the values are only as current as the last
 * refresh or clear.
 */
package com.ixlavia.ouc.service;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.ixlavia.commonservice.app.service.UserInfoService;

@Route(path = "/app/User_Info")
public class UserInfoServiceImpl implements UserInfoService {

    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isLogin() {
        // True only when the user had a non-empty studentId at the last refresh.
        return LoginState.hasStudentIdFlag;
    }

    @Override
    public boolean isVerified() {
        return LoginState.hasProfile;
    }

    @Override
    public String getUserId() {
        return LoginState.studentId;
    }

    @Override
    public String getUserName() {
        // Returns the eeuid copied into LoginState.
        return LoginState.eeuid;
    }

    @Override
    public String getToken() {
        // Returns the name copied into LoginState.
        return LoginState.name;
    }

    @Override
    public String getAvatarUrl() {
        // Returns the phone copied into LoginState.
        return LoginState.phone;
    }
}
