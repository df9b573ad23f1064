/*
 * Declares a Retrofit form POST that fetches a class's mate list, with the body declared as a raw
 * String.
 */
package com.ixlavia.study.mvp.model.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ClassMateListService {
    /**
     * Retrofit omits any field whose argument is null, so an unset type, role or app flag is left
     * out of the form entirely rather than sent as an empty value.
     */
    @POST("http://course.study.example/app/student/clsMateList.do")
    @FormUrlEncoded
    Observable<String> clsMateList(@Field("formMap.TERMCOURSE_ID") String termcourse_id,
                                        @Field("formMap.CLASS_ID") String class_id,
                                        @Field("formMap.USER_ID") String user_id,
                                        @Field("formMap.type") String type,
                                        @Field("formMap.MANAGER_ROLE") String manager_role,
                                        @Field("formMap.FROM_MOBILE_APP") String from_mobile_app);
}
