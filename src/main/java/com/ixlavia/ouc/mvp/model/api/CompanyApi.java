/*
 * Declares one Retrofit GET to the jobs-board host that returns a HostBaseBean-wrapped list of
 * CompanyBean. mod, act and count go in the query string, with the int count converted to text, so
 * 10 is sent as count=10.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.CompanyBean;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

	public interface CompanyApi {
	    /**
	     * 获取公司列表
	     * @return
	     */
		@GET("http://jobs-board.example/api.php")
		Observable<HostBaseBean<List<CompanyBean>>> getCompanies(@Query("mod") String mod,
		                                                         @Query("act") String act,
		                                                         @Query("count") int count);
	}
