/*
 * Declares the Retrofit endpoints the learning module calls: exams and exam points, grades and
 * credits, graduation certificates, feedback, notices and study material, textbooks and delivery
 * addresses, billing, and file upload. Every method carries an absolute URL, so Retrofit sends it
 * to that host whatever base URL the client was built with. Responses come back in different
 * envelope types (LearnHostBaseBean, LearnOpHostBaseBean, LearnBaseBean or a bare bean), so each
 * caller has to unwrap the type its method declares. A method only builds an Observable, and the
 * request goes out when that Observable is subscribed.
 */
package com.ixlavia.learnservice.mvp.model.api.service;

import com.ixlavia.learnservice.mvp.model.bean.LearnAddressCityBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnBillBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnClassmateListBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnCreditDetailBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamContentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamCourseGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamEnrolmentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamPointDataBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnFileUploadGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnGradesBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnGraduationBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHelpBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnMakeAppointmentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnNewReceiptBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOpHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderLogisticsDataBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderPaymentDetailBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderPaymentGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnPointInfoDataBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnPostageBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnQuestionDataBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyMaterBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyNoticeContentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyNoticeDataBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnSuggestBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookAllBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookMyOrderBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnUserEduInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LearnApiService {
    /**
     * Takes the same four form fields as makeExamAppointment. Any null argument is left out of the
     * form body instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/2/exam/cancelAppointment")
    Observable<LearnHostBaseBean> cancelExamAppointment(@Field("studentId") String studentId, @Field("examBatchCode") String examBatchCode, @Field("recId") String recId, @Field("examPlanId") String examPlanId);

    /**
     * imgUrls is an array, so Retrofit writes one imgUrls field per element; two URLs a and b give
     * imgUrls=a&imgUrls=b. A null or empty array adds no imgUrls field.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/headTeacherService/feedback/askAgain")
    Observable<LearnHostBaseBean> askFeedbackAgain(@Field("studentId") String studentId, @Field("pid") String pid, @Field("content") String content, @Field("source") String source, @Field("imgUrls") String[] imgUrls);

    @GET("https://billing.example/receiptapi/applyReceiptMultiFormat.html")
    Observable<LearnBaseBean<List<LearnBillBean>>> applyReceipt(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("http://campus.example/wx/feedback/affirmSolve")
    Observable<LearnHostBaseBean> affirmFeedbackSolved(@Field("studentId") String studentId, @Field("id") String id);

    /**
     * textbookIds is varargs and is sent as one repeated textbookIds[] query parameter per id. For
     * example, ids 7 and 9 give two textbookIds[] entries with values 7 and 9. With no ids, the
     * parameter is absent.
     */
    @GET("http://campus.example/api/textbook/confirmTextbookOrder")
    Observable<LearnHostBaseBean> confirmTextbookOrder(@Query("studentId") String studentId, @Query("termId") String termId, @Query("addressId") String addressId, @Query("textbookIds[]") String... textbookIds);

    /**
     * Same map rules as applyReceipt.
     */
    @GET("https://billing.example/Invoiceapi/getInvoiceByCard.html")
    Observable<LearnBaseBean<List<LearnNewReceiptBean>>> getInvoiceList(@QueryMap Map<String, Object> params);

    @GET("http://campus.example/api/home/message/view")
    Observable<LearnHostBaseBean<LearnStudyNoticeContentBean>> getStudyNoticeContent(@Query("id") String id, @Query("studentId") String studentId);

    /**
     * Keyed by studentId and examBatchCode, like the other exam GETs. Its data type is
     * LearnExamEnrolmentBean, while getAppointmentExam, getExamScore and getExamCourse share
     * LearnExamCourseGsonBean.
     */
    @GET("http://campus.example/api/2/exam/appointmentCourse")
    Observable<LearnHostBaseBean<LearnExamEnrolmentBean>> getAppointmentCourse(@Query("studentId") String studentId, @Query("examBatchCode") String examBatchCode);

    /**
     * Same map rules as applyReceipt. The data here is a list, while getOrderList returns a single
     * LearnOrderPaymentGsonBean.
     */
    @GET("https://billing.example/Orderapi/orderPayList.html")
    Observable<LearnBaseBean<List<LearnOrderPaymentDetailBean>>> getOrderPayList(@QueryMap Map<String, Object> params);

    /**
     * The three apply steps add fields cumulatively. apply1 sends only studentId, apply2 adds
     * graduationState and signature, and apply3 also adds applyDegree.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/graduation/certif/apply1")
    Observable<LearnHostBaseBean> applyGraduationCertif1(@Field("studentId") String studentId);

    @FormUrlEncoded
    @POST("http://campus.example/api/graduation/certif/apply2")
    Observable<LearnHostBaseBean> applyGraduationCertif2(@Field("studentId") String studentId, @Field("graduationState") String graduationState, @Field("signature") String signature);

    @FormUrlEncoded
    @POST("http://campus.example/api/graduation/certif/apply3")
    Observable<LearnHostBaseBean> applyGraduationCertif3(@Field("studentId") String studentId, @Field("graduationState") String graduationState, @Field("signature") String signature, @Field("applyDegree") String applyDegree);

    /**
     * Handles imgUrls the same way as askFeedbackAgain. This method sends title where
     * askFeedbackAgain sends pid.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/headTeacherService/feedback/add")
    Observable<LearnHostBaseBean> addFeedback(@Field("studentId") String studentId, @Field("title") String title, @Field("content") String content, @Field("source") String source, @Field("imgUrls") String[] imgUrls);

    /**
     * Same fields as updateDeliveryAddress minus addressId. Province, city and area go as three
     * separate code fields.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/textbook/addDeliveryAddress")
    Observable<LearnHostBaseBean> addDeliveryAddress(@Field("studentId") String studentId, @Field("receiver") String receiver, @Field("mobile") String mobile, @Field("provinceCode") String provinceCode, @Field("cityCode") String cityCode, @Field("areaCode") String areaCode, @Field("address") String address);

    /**
     * The content-host methods return LearnOpHostBaseBean instead of LearnHostBaseBean and take
     * sid.
     */
    @GET("http://content.example/api/exam/listTwo")
    Observable<LearnOpHostBaseBean<LearnExamContentBean>> getExamContentList(@Query("sid") String sid);

    /**
     * The data is typed as Object, so Gson builds maps, lists, strings, doubles or booleans from
     * it rather than a bean. This order is identified by distributeId, not by textbook ids.
     */
    @GET("http://campus.example/api/textbook/confirmOrder")
    Observable<LearnHostBaseBean<Object>> confirmOrder(@Query("studentId") String studentId, @Query("distributeId") String distributeId);

    @GET("http://campus.example/api/2/exam/getExamBatchData")
    Observable<LearnHostBaseBean<LearnExamGsonBean>> getExamBatchData(@Query("studentId") String studentId);

    @GET("http://campus.example/api/textbook/queryDeliveryAddressPC")
    Observable<LearnHostBaseBean<LearnAddressGsonBean>> getDeliveryAddressList(@Query("studentId") String studentId);

    @GET("http://content.example/api/exam/list")
    Observable<LearnOpHostBaseBean<LearnHelpBean>> getExamList(@Query("studentId") String studentId, @Query("sid") String sid);

    /**
     * Changes state over GET, with both values carried in the query string.
     */
    @GET("http://campus.example/api/textbook/setDefualtAddress")
    Observable<LearnHostBaseBean> setDefaultAddress(@Query("studentId") String studentId, @Query("addressId") String addressId);

    @GET("http://campus.example/api/2/exam/appointmentExam")
    Observable<LearnHostBaseBean<LearnExamCourseGsonBean>> getAppointmentExam(@Query("studentId") String studentId, @Query("examBatchCode") String examBatchCode);

    @GET("http://campus.example/api/2/exam/checkScore")
    Observable<LearnHostBaseBean<LearnExamCourseGsonBean>> getExamScore(@Query("studentId") String studentId, @Query("examBatchCode") String examBatchCode);

    /**
     * pageNumber and pageSize are int here, so they are always sent, 0 included. The String paging
     * values in getFeedbackList and queryExamPointList are dropped when null.
     */
    @GET("http://campus.example/api/home/message/list")
    Observable<LearnHostBaseBean<LearnStudyNoticeDataBean>> getStudyNoticeList(@Query("studentId") String studentId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    @GET("http://campus.example/api/textbook/queryTextbookOrderList")
    Observable<LearnHostBaseBean<LearnTextbookMyOrderBean>> getTextbookOrderList(@Query("studentId") String studentId);

    /**
     * Retrofit sends query names exactly as written, so the upper-case CHOOSE_ID and TEACH_PLAN_ID
     * reach the server in that case.
     */
    @GET("http://campus.example/api/course/learningRepair")
    Observable<LearnHostBaseBean> repairLearning(@Query("studentId") String studentId, @Query("CHOOSE_ID") String chooseId, @Query("TEACH_PLAN_ID") String teachPlanId);

    /**
     * Takes every address field, not only the changed ones. A null argument is omitted from the
     * body rather than sent as empty.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/textbook/updateDeliveryAddress")
    Observable<LearnHostBaseBean> updateDeliveryAddress(@Field("studentId") String studentId, @Field("addressId") String addressId, @Field("receiver") String receiver, @Field("mobile") String mobile, @Field("provinceCode") String provinceCode, @Field("cityCode") String cityCode, @Field("areaCode") String areaCode, @Field("address") String address);

    @GET("http://content.example/api/columnsContent/list")
    Observable<LearnOpHostBaseBean<LearnSuggestBean>> getColumnContentList(@Query("studentId") String studentId, @Query("sid") String sid, @Query("uid") String uid, @Query("type") String type);

    @GET("http://campus.example/api/textbook/queryTextbookList")
    Observable<LearnHostBaseBean<LearnTextbookAllBean>> getTextbookList(@Query("studentId") String studentId);

    /**
     * URL_ADDRESS carries a URL as a plain query value, which Retrofit percent-encodes because
     * encoded is left false.
     */
    @GET("http://campus.example/api/exam/updatePersonalZP")
    Observable<LearnHostBaseBean> updatePersonalPhoto(@Query("studentId") String studentId, @Query("URL_ADDRESS") String urlAddress, @Query("FROM_DYNA") String fromDyna);

    /**
     * Sends nine form fields, with paging passed as strings. A null filter such as DISTRICT_NAME
     * or POINT_NAME is left out of the body, so unused filters can be passed as null.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/exam/queryPointList")
    Observable<LearnHostBaseBean<LearnPointInfoDataBean>> queryExamPointList(@Field("studentId") String studentId, @Field("EXAM_BATCH_CODE") String examBatchCode, @Field("EXAM_TYPE") String examType, @Field("PROVINCE_NAME") String provinceName, @Field("CITY_NAME") String cityName, @Field("DISTRICT_NAME") String districtName, @Field("POINT_NAME") String pointName, @Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize);

    /**
     * Takes the same two fields as getGradesAndCredits. The data is a list of
     * LearnCreditDetailBean.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/course/getCreditDetail")
    Observable<LearnHostBaseBean<List<LearnCreditDetailBean>>> getCreditDetail(@Field("studentId") String studentId, @Field("FROM_DYNA") String fromDyna);

    @FormUrlEncoded
    @POST("http://campus.example/api/index/getHeadTeacher")
    Observable<LearnHostBaseBean<LearnUserEduInfoBean>> getHeadTeacher(@Field("studentId") String studentId);

    @GET("http://campus.example/api/2/exam/myExamPoint")
    Observable<LearnHostBaseBean<LearnExamPointDataBean>> getMyExamPoint(@Query("studentId") String studentId, @Query("examBatchCode") String examBatchCode);

    @FormUrlEncoded
    @POST("http://campus.example/api/course/gradesAndRedits")
    Observable<LearnHostBaseBean<List<LearnGradesBean>>> getGradesAndCredits(@Field("studentId") String studentId, @Field("FROM_DYNA") String fromDyna);

    @FormUrlEncoded
    @POST("http://campus.example/api/graduation/certif/main")
    Observable<LearnHostBaseBean<LearnGraduationBean>> getGraduationInfo(@Field("studentId") String studentId);

    /**
     * Needs recId as well as studentId and examBatchCode, the same recId field that
     * makeExamAppointment and cancelExamAppointment take.
     */
    @GET("http://campus.example/api/2/exam/joinClassmate")
    Observable<LearnHostBaseBean<LearnClassmateListBean>> getClassmateList(@Query("studentId") String studentId, @Query("examBatchCode") String examBatchCode, @Query("recId") String recId);

    /**
     * Returns a bare LearnStudyMaterBean with no envelope. The form field names carry the formMap.
     * prefix and are sent as written, dot included.
     */
    @FormUrlEncoded
    @POST("http://materials.example/app/student/getResoureList.do")
    Observable<LearnStudyMaterBean> getStudyResourceList(@Field("studentId") String studentId, @Field("formMap.TERMCOURSE_ID") String termCourseId, @Field("formMap.CLASS_ID") String classId, @Field("formMap.USER_ID") String userId, @Field("formMap.RES_NAME") String resName);

    /**
     * Uses upper-case field names (EXAM_BATCH_CODE), unlike the camel-case examBatchCode in
     * makeExamAppointment. Each spelling belongs to its own endpoint.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/exam/saveExamPointApp")
    Observable<LearnHostBaseBean> saveExamPoint(@Field("studentId") String studentId, @Field("EXAM_BATCH_CODE") String examBatchCode, @Field("EXAM_POINT_ID") String examPointId);

    /**
     * All six values are Strings, so null title, dealResult or source values drop out of the URL
     * and leave that filter unset.
     */
    @GET("http://campus.example/api/headTeacherService/feedback/list")
    Observable<LearnHostBaseBean<LearnQuestionDataBean>> getFeedbackList(@Query("studentId") String studentId, @Query("title") String title, @Query("dealResult") String dealResult, @Query("source") String source, @Query("pageNumber") String pageNumber, @Query("pageSize") String pageSize);

    /**
     * Keyed by userId rather than studentId. It returns LearnHostBean, not the generic envelope.
     */
    @GET("http://campus.example/message/record")
    Observable<LearnHostBean> recordMessageStatus(@Query("userId") String userId, @Query("messageId") String messageId, @Query("status") String status);

    @GET("http://campus.example/api/textbook/queryLogistics")
    Observable<LearnHostBaseBean<LearnOrderLogisticsDataBean>> getOrderLogistics(@Query("studentId") String studentId, @Query("distributeId") String distributeId);

    /**
     * Same map rules as applyReceipt.
     */
    @GET("https://billing.example/Orderapi/getOrderList.html")
    Observable<LearnBaseBean<LearnOrderPaymentGsonBean>> getOrderList(@QueryMap Map<String, Object> params);

    @GET("http://campus.example/api/textbook/deleteDeliveryAddress")
    Observable<LearnHostBaseBean> deleteDeliveryAddress(@Query("studentId") String studentId, @Query("addressId") String addressId);

    @GET("http://campus.example/api/2/exam/examCourse")
    Observable<LearnHostBaseBean<LearnExamCourseGsonBean>> getExamCourse(@Query("studentId") String studentId, @Query("examBatchCode") String examBatchCode);

    /**
     * Gson reads the data object as a map, with each JSON key becoming a String key and each value
     * a LearnAddressCityBean.
     */
    @GET("http://campus.example/api/common/queryAllArea")
    Observable<LearnHostBaseBean<Map<String, LearnAddressCityBean>>> getAllAreas(@Query("studentId") String studentId);

    /**
     * Returns LearnMakeAppointmentBean data, while cancelExamAppointment gets back a plain
     * envelope.
     */
    @FormUrlEncoded
    @POST("http://campus.example/api/2/exam/makeAppointment")
    Observable<LearnHostBaseBean<LearnMakeAppointmentBean>> makeExamAppointment(@Field("studentId") String studentId, @Field("examBatchCode") String examBatchCode, @Field("recId") String recId, @Field("examPlanId") String examPlanId);

    /**
     * Uses the same textbookIds[] varargs as createTextbookOrder, without termId.
     */
    @GET("http://campus.example/api/textbook/queryFreight")
    Observable<LearnHostBaseBean<LearnPostageBean>> getFreight(@Query("studentId") String studentId, @Query("addressId") String addressId, @Query("textbookIds[]") String... textbookIds);

    /**
     * The data is a String. confirmTextbookOrder takes the same four arguments in the same order.
     */
    @GET("http://campus.example/api/textbook/createTextbookOrder")
    Observable<LearnHostBaseBean<String>> createTextbookOrder(@Query("studentId") String studentId, @Query("termId") String termId, @Query("addressId") String addressId, @Query("textbookIds[]") String... textbookIds);

    @Multipart
    @POST("http://uploads.example/ossupload/uploadInterface.do")
    Observable<LearnFileUploadGsonBean> uploadFileParts(@Part List<MultipartBody.Part> parts, @Part("formMap.FILE_TYPE") String fileType, @Part("formMap.filecwd") String fileCwd, @Part("formMap.ACCESS_KEY_ID") String accessKeyId, @Part("formMap.ACCESS_KEY_SECRET") String accessKeySecret);

    /**
     * Single-file form of uploadFileParts, posting to the same endpoint with the same four named
     * parts.
     */
    @Multipart
    @POST("http://uploads.example/ossupload/uploadInterface.do")
    Observable<LearnFileUploadGsonBean> uploadFile(@Part MultipartBody.Part part, @Part("formMap.FILE_TYPE") String fileType, @Part("formMap.filecwd") String fileCwd, @Part("formMap.ACCESS_KEY_ID") String accessKeyId, @Part("formMap.ACCESS_KEY_SECRET") String accessKeySecret);
}
