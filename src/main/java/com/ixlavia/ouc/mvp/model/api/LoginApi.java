/*
 * Declares a password login form POST on a relative path, resolved against the Retrofit base URL.
 * Each map entry becomes one form field, and Retrofit rejects a null map, key or value.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {

    /**
     * 帳號密碼登入
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/api/v1/user/slogin_new")
    Observable<HostBaseBean<UserHostBean>> loginWithPassword(@FieldMap Map<String, String> map);
}
