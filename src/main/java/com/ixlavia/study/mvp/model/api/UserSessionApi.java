/*
 * Declares two Retrofit form POSTs to the session host. One requests a user session for a user and
 * course along with device details. The other posts an APPLY_ID and USER_ID to the offline
 * endpoint. Both return raw strings.
 */
package com.ixlavia.study.mvp.model.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserSessionApi {
    /**
     * Besides the user and course fields, it sends the device model, maker, resolution, CPU, a
     * code, system type and version, and the app version name. Each parameter maps onto its
     * formMap.C_ key in parameter order.
     */
    @FormUrlEncoded
    @POST("http://sessions.example/usercontrol/userSessionByM.do")
    Observable<String> getUserSession(
        @Field("formMap.USER_INFO_ID")String userInfoId,
        @Field("formMap.USER_NAME")String userName,
        @Field("formMap.COURSE_NAME")String courseName,
        @Field("formMap.USER_ID") String userId,
        @Field("formMap.COURSE_ID")String courseId,
        @Field("formMap.TYPE_ID")String typeId,
        @Field("formMap.APPLY_ID")String applyId,
        @Field("formMap.C_MODEL")String cModel,
        @Field("formMap.C_FIRMS")String cFirms,
        @Field("formMap.C_RESOLUTION")String cResolution,
        @Field("formMap.C_CPU")String Cpu,
        @Field("formMap.C_CODE")String cCode,
        @Field("formMap.C_SYSTERM_TYPE")String cSystemType,
        @Field("formMap.C_SYSTERM_VERSION")String cSystemVersion,
        @Field("formMap.C_APP_VERSIONNAME")String cAppVersionName
    );

    /**
     * Needs only APPLY_ID and USER_ID, the same two keys sent in the session request.
     */
    @FormUrlEncoded
    @POST("http://sessions.example/usercontrol/downOlineUser.do")
    Observable<String> downOfflineUser(
            @Field("formMap.APPLY_ID")String applyId,
            @Field("formMap.USER_ID") String userId
    );
}
