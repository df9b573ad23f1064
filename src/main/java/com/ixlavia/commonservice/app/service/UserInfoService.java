package com.ixlavia.commonservice.app.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The app's signed-in student, offered to the other parts (path "/app/User_Info"). */
public interface UserInfoService extends IProvider {
    boolean isLogin();

    boolean isVerified();

    String getUserId();

    String getUserName();

    String getToken();

    String getAvatarUrl();
}
