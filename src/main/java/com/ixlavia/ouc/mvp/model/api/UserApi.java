/*
 * Declares user calls. getNewApp posts an app code and version to the release-center host.
 * checkBindState posts a uid to a relative path under the Retrofit base URL, and findTeacher GETs
 * a student's instructor from the campus-app host.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.BindStateBean;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.InstructorBean;
import com.ixlavia.ouc.mvp.model.bean.VersionBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

	/**
	 * The getNewApp field names contain a dot and are sent literally as formMap.appcode and
	 * formMap.version.
	 */
	public interface UserApi {
	
	/**
	 * 获取新版本信息
	 *
	 * @param code
	 * @param version
	 * @return
	 */
	@FormUrlEncoded
	@POST("http://release-center.example/appstore/getnewapp.do")
	Observable<VersionBean> getNewApp(@Field("formMap.appcode") String code, @Field("formMap.version") String version);
	
	/**
	 * 检测用户是否已绑定
	 *
	 * @param uid
	 * @return
	 */
	@FormUrlEncoded
	@POST("/api/v1/user/bindornot")
	Observable<HostBaseBean<BindStateBean>> checkBindState(@Field("uid") String uid);

	/**
	 * 获取学员指导老师
	 * @param studentId
	 * @return
	 */
	@GET("http://campus-app.example/teacher/findTeacher")
	Observable<InstructorBean> findTeacher(@Query("studentId") String studentId);
}
