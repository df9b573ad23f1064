/*
 * Declares the Retrofit endpoints the IM module uses for student tags, group mutes, chat history,
 * group members, notices, files, form tasks and teacher lookups. Every method returns an RxJava
 * Observable of IMHostBaseBean, some typed with a payload and some raw, so the Retrofit instance
 * needs an RxJava 2 call adapter and a converter that can map these beans to and from JSON. Each
 * annotation holds an absolute URL, so Retrofit ignores its base URL for all of these calls. POST
 * methods send a JSON body with explicit Content-Type and Accept headers, while GET methods pass
 * their arguments as query parameters.
 */
package com.ixlavia.im.mvp.model.api;

import com.ixlavia.im.mvp.model.bean.IMChatRecordDataBean;
import com.ixlavia.im.mvp.model.bean.IMContactsDataBean;
import com.ixlavia.im.mvp.model.bean.IMFileBean;
import com.ixlavia.im.mvp.model.bean.IMFindTeacherBean;
import com.ixlavia.im.mvp.model.bean.IMGroupMembeAllBean;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.IMNoticeBean;
import com.ixlavia.im.mvp.model.bean.IMTableBean;
import com.ixlavia.im.mvp.model.bean.ImGroupMembersBean;
import com.ixlavia.im.mvp.model.bean.MuteBean;
import com.ixlavia.im.mvp.model.bean.TagBean;
import com.ixlavia.im.mvp.model.bean.TaskBean;
import com.ixlavia.im.mvp.model.body.AddStudentTagBody;
import com.ixlavia.im.mvp.model.body.MuteBody;
import com.ixlavia.im.mvp.model.body.SaveMessageBody;
import com.ixlavia.im.mvp.model.body.StudentVersionBody;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit leaves a String query parameter out of the request when its argument is null, but int
 * and boolean parameters are always sent. getHeadPortraitList and getHeadPortraitListByNickname
 * use the same path and differ only in the nickname parameter and the bean the reply is parsed
 * into. Paging names vary: the member and contact lists use pageNumber and pageSize, and
 * selectTeacherStudents takes them as String rather than int. findChatRecords uses pageNo instead.
 */
public interface IMApiService {
    //添加学生标签
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("https://im.example/teacher/tag/addStudentTag")
    Observable<IMHostBaseBean> addStudentTag(@Body AddStudentTagBody body);
    //添加禁言
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("https://im.example/easemob/group/addMute")
    Observable<IMHostBaseBean> addMute(@Body MuteBody body);
    //获取学生版本号
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("https://im.example/studnets/studentInfo/getStudentVersion")
    Observable<IMHostBaseBean> getStudentVersion(@Body StudentVersionBody studentVersionBody);
    //保存聊天消息
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("https://im.example/easemob/history/save")
    Observable<IMHostBaseBean> saveMessage(@Body SaveMessageBody saveMessageBody);

    //表单列表
    @GET("https://im.example/message/form/list")
    Observable<IMHostBaseBean<List<IMTableBean>>> getMessageFormList(@Query("groupId") String groupId);

    //班级成员头像列表
    @GET("https://im.example/student/headPortrait/list")
    Observable<IMHostBaseBean<IMGroupMembeAllBean>> getHeadPortraitList(@Query("groupId") String groupId,
                                                                         @Query("pageNumber") int pageNumber,
                                                                         @Query("pageSize") int pageSize);

    //班级成员头像列表带昵称查询
    @GET("https://im.example/student/headPortrait/list")
    Observable<IMHostBaseBean<ImGroupMembersBean>> getHeadPortraitListByNickname(@Query("groupId") String groupId,
                                                                        @Query("pageNumber") int pageNumber,
                                                                        @Query("pageSize") int pageSize,
                                                                                 @Query("nickname") String nickname);

    //最新一条公告
    @GET("https://im.example/message/notice/new")
    Observable<IMHostBaseBean<IMNoticeBean>> getNewNotice(@Query("groupId") String groupId,
                                             @Query("userId") String userId,
                                             @Query("status") String status);

    //文件列表
    @GET("https://im.example/message/file/list")
    Observable<IMHostBaseBean<List<IMFileBean>>> getFileList(@Query("groupId") String groupId,
                                                             @Query("userId") String userId,
                                                             @Query("status") String status,
                                                             @Query("fileName") String fileName);

    //公告列表
    @GET("https://im.example/message/notice/list")
    Observable<IMHostBaseBean<List<IMNoticeBean>>> getNoticeList(@Query("groupId") String groupId);

    //聊天记录查询
    @GET("https://im.example/easemob/history/find")
    Observable<IMHostBaseBean<IMChatRecordDataBean>> findChatRecords(@Query("getType") String getType,
                                                                                      @Query("sendUser") String sendUser,
                                                                                      @Query("received") String received,
                                                                                      @Query("userId") String userId,
                                                                                      @Query("keywords") String keywords,
                                                                                      @Query("date") String date,
                                                                                      @Query("pageNo") int pageNo,
                                                                                      @Query("pageSize") int pageSize);




    //查询老师的全部标签
    @GET("https://im.example/teacher/tag/queryAllTeacherTag")
    Observable<IMHostBaseBean<List<TagBean>>> queryAllTeacherTags(@Query("teacherId") String teacherId);

    //查看学生对应的标签
    @GET("https://im.example/teacher/tag/getAllStudentTag")
    Observable<IMHostBaseBean<List<TagBean>>> getAllStudentTags(@Query("studentHxId") String studentHxId);

    //获取任务多任务列表
    @GET("https://im.example/message/form/task")
    Observable<IMHostBaseBean<List<TaskBean>>> getFormTasks(@Query("userId") String userId,
                                                            @Query("status") String status,
                                                            @Query("haveFinish") boolean haveFinish);

    //查看禁言信息
    @GET("https://im.example/easemob/selMute")
    Observable<IMHostBaseBean<MuteBean>> selectMute(@Query("status") String status,
                                                                     @Query("IMId") String IMId,
                                                                     @Query("groupId") String groupId);

    //根据学生查询老师
    @GET("https://im.example/teacher/findTeacher")
    Observable<IMHostBaseBean<List<IMFindTeacherBean>>> findTeacher(@Query("studentId") String studentId);

    //通信录查询学生头像
    @GET("https://im.example/student/headPortrait/selectTeacherStudents")
    Observable<IMHostBaseBean<IMContactsDataBean>> selectTeacherStudents(@Query("teacherId") String teacherId,
                                                                          @Query("pageNumber") String pageNumber,
                                                                          @Query("pageSize") String pageSize,
                                                                          @Query("nickname") String nickname);

    //查询消息记录
    @GET("https://im.example/message/record")
    Observable<IMHostBaseBean> getMessageRecord(@Query("userId") String userId,
                                                @Query("messageId") String messageId,
                                                @Query("status") String status);
    //解除禁言
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @POST("https://im.example/easemob/group/delMute")
    Observable<IMHostBaseBean> delMute(@Body MuteBody body);
}
