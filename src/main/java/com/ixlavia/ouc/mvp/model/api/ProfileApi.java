/*
 * Declares the same account-center calls as AccountProfileApi. editProfile sends each map entry as
 * a form field and rejects null entries. uploadAvatar sends a prepared RequestBody as the raw body
 * and answers with a list of strings.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProfileApi {

    /**
     * 修改个人信息接口集合
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("http://account-center.example/member/edit")
    Observable<HostBaseBean> editProfile(@FieldMap  Map<String, String> map);

    /**
     * 上传头像
     * @param avatarFile
     * @return
     */
    @POST("http://account-center.example/member/upload/avatar")
    Observable<HostBaseBean<List<String>>> uploadAvatar(@Body RequestBody avatarFile);

}
