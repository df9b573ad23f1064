/*
 * Logs a user in with a name and password for the login contract. It builds a form map, sends it
 * through LoginApi.loginWithPassword, and returns the Observable, which wraps a UserHostBean. Gson
 * and Application are injected but not used, and both are nulled in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.LoginContract;
import com.ixlavia.ouc.mvp.model.api.LoginApi;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostBaseBean<UserHostBean>> login(String name, String pwd) {
        // The map carries exactly three keys: username, password, and sid fixed to android. A new
        // HashMap is built on each call, so one login's fields never carry into another.
        Map<String, String> posts = new HashMap<>();
        posts.put("username", name);
        posts.put("password", pwd);
        posts.put("sid", "android");
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).loginWithPassword(posts);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
