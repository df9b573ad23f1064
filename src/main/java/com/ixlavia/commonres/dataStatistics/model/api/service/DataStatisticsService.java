/*
 * Declares one Retrofit POST to recordLogs under Api.DATA_STATISTICS_DOMIN. Every entry of params
 * goes out as a form field, and the reply comes back through an Observable.
 */
package com.ixlavia.commonres.dataStatistics.model.api.service;

import com.ixlavia.commonres.dataStatistics.model.bean.DataStatisticsBean;
import com.ixlavia.commonsdk.http.Api;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Usage events of the app (DataStatisticsHelper). */
public interface DataStatisticsService {

    @FormUrlEncoded
    @POST(Api.DATA_STATISTICS_DOMIN + "api/statistics/recordLogs")
    Observable<DataStatisticsBean> recordLogs(@FieldMap Map<String, Object> params);
}
