/*
 * Declares Retrofit HTTP calls, each returning an RxJava Observable that, through an RxJava call
 * adapter, sends its request only when subscribed and again on every new subscription. Every path
 * is an absolute URL, so Retrofit uses it in place of any base URL. Three calls send free-form
 * parameters from a query map and parse into SnsHostBaseBean. The rest target a second host, carry
 * the same seven request headers and parse into SnsNewHostBaseBean, with the bean type named in
 * the generic argument chosen by Gson for the payload.
 */
package com.ixlavia.community.mvp.model.api;

import com.ixlavia.community.mvp.model.bean.SnsCommentDataBean;
import com.ixlavia.community.mvp.model.bean.SnsDiggDataBean;
import com.ixlavia.community.mvp.model.bean.SnsFocusBean;
import com.ixlavia.community.mvp.model.bean.SnsGroupDataBean;
import com.ixlavia.community.mvp.model.bean.SnsGroupDetailDataBean;
import com.ixlavia.community.mvp.model.bean.SnsHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsMemberDataBean;
import com.ixlavia.community.mvp.model.bean.SnsModelTopicBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsNewUserBean;
import com.ixlavia.community.mvp.model.bean.SnsNewUserInfoBean;
import com.ixlavia.community.mvp.model.bean.SnsNewWeiboBean;
import com.ixlavia.community.mvp.model.bean.SnsPostDataBean;
import com.ixlavia.community.mvp.model.bean.SnsTopicListBean;
import com.ixlavia.community.mvp.model.bean.SnsUserPhotoDataBean;
import com.ixlavia.community.mvp.model.bean.SnsUserTjBean;
import com.ixlavia.community.mvp.model.bean.SnsUserWeiboBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Arguments are positional and nearly all headers and ids are Strings, so every call site must
 * keep the order did, apptype, version, time, app, accessUserToken, sign; reordering parameters
 * here would silently swap values without a compile error. Null header arguments are left out of
 * the request instead of being sent empty.
 */
public interface SnsApiService {

    /**
     * act is added as its own query parameter and the map entries follow it, so a map key also
     * named act sends act twice. Retrofit rejects a map holding a null key or value when the
     * request is built.
     */
    @GET("https://portal.community.example/api.php")
    Observable<SnsHostBaseBean<List<SnsModelTopicBean>>> getTopicList(@Query("act") String type, @QueryMap Map<String, Object> map);

    /**
     * Each entry of files becomes one multipart part named by its key, with the RequestBody
     * supplying content and media type, while the query map still goes into the URL; the reply is
     * parsed into a raw SnsHostBaseBean with no declared payload type.
     */
    @Multipart
    @POST("https://portal.community.example/api.php")
    Observable<SnsHostBaseBean> uploadApi(@QueryMap Map<String, Object> map, @PartMap Map<String,RequestBody> files);

    /**
     * The whole query string comes from the map, so an empty map sends the bare URL with no
     * parameters.
     */
    @GET("https://portal.community.example/api.php")
    Observable<SnsHostBaseBean> queryApi(@QueryMap Map<String, Object> map);
    /**
     * A null feed_id drops the only query parameter, so the request goes out with headers alone.
     */
    @GET("https://api.community.example/v1/weibo/getoneshare")
    Observable<SnsNewHostBaseBean<SnsNewWeiboBean>> getWeiboShare(@Header("did")String did,@Header("apptype")String apptype,
                                                                @Header("version")String version,@Header("time")String time,
                                                                @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                                @Header("sign")String sign,@Query("feed_id") String feed_id
    );
    /**
     * page and size are primitives and always appear in the query, even as 0, while a null uid is
     * simply omitted.
     */
    @GET("https://api.community.example/v1/userinfo/photo")
    Observable<SnsNewHostBaseBean<SnsUserPhotoDataBean>> getUserPhotos(@Header("did")String did,@Header("apptype")String apptype,
                                                             @Header("version")String version,@Header("time")String time,
                                                             @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                             @Header("sign")String sign,@Query("uid") String uid,@Query("page") int page,
                                                             @Query("size") int size
    );
    /**
     * Uses the same path as getWeiboDetail but adds page and size, and parses the reply as
     * SnsMemberDataBean instead of SnsDiggDataBean.
     */
    @GET("https://api.community.example/v1/weibo/digg")
    Observable<SnsNewHostBaseBean<SnsMemberDataBean>> getWeiboDiggers(@Header("did")String did,@Header("apptype")String apptype,
                                                             @Header("version")String version,@Header("time")String time,
                                                             @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                             @Header("sign")String sign,@Query("page") int page,@Query("size") int size,
                                                             @Query("feed_id") String feed_id
    );
    /**
     * Form-encoded body; the int fields post_id, weiba_id and post_uid are always written, while a
     * null content, to_uid or to_reply_id is left out of the body.
     */
    @FormUrlEncoded
    @POST("https://api.community.example/v1/xiaozhu/postreply")
    Observable<SnsNewHostBaseBean> replyPost(@Header("did")String did, @Header("apptype")String apptype,
                                             @Header("version")String version,@Header("time")String time,
                                             @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                             @Header("sign")String sign,@Field("post_id") int post_id, @Field("content") String content,
                                             @Field("weiba_id") int weiba_id, @Field("post_uid") int post_uid,
                                             @Field("to_uid") String to_uid, @Field("to_reply_id") String to_reply_id);


    //查询用户bean
    @GET("https://api.community.example/v1/userinfo/userinfo")
    Observable<SnsNewHostBaseBean<SnsNewUserInfoBean>> getUserInfo(@Header("did")String did, @Header("apptype")String apptype,
                                                        @Header("version")String version,@Header("time")String time,
                                                        @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                        @Header("sign")String sign,@Query("uid") String uid);
    //用户登录
    @FormUrlEncoded
    @POST("https://api.community.example/v1/user/login")
    Observable<SnsNewHostBaseBean<SnsNewUserBean>> login(@Header("did")String did, @Header("apptype")String apptype,
                                                     @Header("version")String version,@Header("time")String time,
                                                     @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                     @Header("sign")String sign,@Field("username") String username, @Field("password") String password);
    /**
     * DELETE without a body: weiba_id travels in the query string, whereas followWeiba sends it as
     * a form field with POST to the same path.
     */
    @DELETE("https://api.community.example/v1/xiaozhu/follow")
    Observable<SnsNewHostBaseBean> unfollowWeiba(@Header("did")String did, @Header("apptype")String apptype,
                                                           @Header("version")String version,@Header("time")String time,
                                                           @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                           @Header("sign")String sign, @Query("weiba_id") int weiba_id);

    /**
     * gsign, page and size go into the query; a null gsign is dropped while page and size always
     * appear.
     */
    @GET("https://api.community.example/v1/dongtai/index")
    Observable<SnsNewHostBaseBean<SnsFocusBean>>getFocusFeed(@Header("did")String did, @Header("apptype")String apptype,
                                                             @Header("version")String version,@Header("time")String time,
                                                             @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                             @Header("sign")String sign, @Query("gsign") String gsign,@Query("page") int page,
                                                             @Query("size") int size);
    /**
     * The three ids are Strings in the query; any that is null is left out rather than sent as an
     * empty value.
     */
    @DELETE("https://api.community.example/v1/weibo/comment")
    Observable<SnsNewHostBaseBean> deleteWeiboComment(@Header("did")String did, @Header("apptype")String apptype,
                                                 @Header("version")String version,@Header("time")String time,
                                                 @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                 @Header("sign")String sign, @Query("comment_id") String comment_id, @Query("uid") String uid, @Query("feed_id") String feed_id);

    /**
     * uid goes in a form body; unfollowUser reverses this with DELETE on the same path and uid in
     * the query string instead.
     */
    @FormUrlEncoded
    @POST("https://api.community.example/v1/follow/follow")
    Observable<SnsNewHostBaseBean> followUser(@Header("did")String did, @Header("apptype")String apptype,
                                              @Header("version")String version,@Header("time")String time,
                                              @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                              @Header("sign")String sign,@Field("uid") String uid);
    /**
     * post_id is a String here, whereas diggPost, undiggPost and getPostComment take it as an int;
     * either way it reaches the server as text.
     */
    @GET("https://api.community.example/v1/xiaozhu/getDiggList")
    Observable<SnsNewHostBaseBean<SnsMemberDataBean>> getPostDiggers(@Header("did")String did, @Header("apptype")String apptype,
                                                        @Header("version")String version,@Header("time")String time,
                                                        @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                        @Header("sign")String sign,@Query("page") int page,@Query("size") int size,
                                                        @Query("post_id") String post_id);

    /**
     * Counterpart of followUser; a null uid removes the only query parameter, so the DELETE goes
     * out with headers alone.
     */
    @DELETE("https://api.community.example/v1/follow/follow")
    Observable<SnsNewHostBaseBean> unfollowUser(@Header("did")String did, @Header("apptype")String apptype,
                                                  @Header("version")String version,@Header("time")String time,
                                                  @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                  @Header("sign")String sign,@Query("uid") String uid);
    /**
     * Paged list filtered by gsign, the same query name getFocusFeed uses; page and size are
     * always sent.
     */
    @GET("https://api.community.example/v1/xiaozhu/getlist")
    Observable<SnsNewHostBaseBean<SnsGroupDataBean>> getGroupList(@Header("did")String did, @Header("apptype")String apptype,
                                                        @Header("version")String version,@Header("time")String time,
                                                        @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                        @Header("sign")String sign,@Query("page") int page,@Query("size") int size,
                                                        @Query("gsign") String gsign
    );
    /**
     * Removes a digg from a feed; diggWeibo adds one with POST to this path, sending feed_id as a
     * form field rather than in the query.
     */
    @DELETE("https://api.community.example/v1/weibo/digg")
    Observable<SnsNewHostBaseBean> undiggWeibo(@Header("did")String did, @Header("apptype")String apptype,
                                              @Header("version")String version,@Header("time")String time,
                                              @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                              @Header("sign")String sign, @Query("feed_id") String feed_id);

    /**
     * weiba_id is a String here, while followWeiba and unfollowWeiba take it as an int; page and
     * size are always sent alongside it.
     */
    @GET("https://api.community.example/v1/xiaozhu/getone")
    Observable<SnsNewHostBaseBean<SnsGroupDetailDataBean>> getGroupDetail(@Header("did")String did, @Header("apptype")String apptype,
                                                                  @Header("version")String version,@Header("time")String time,
                                                                  @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                                  @Header("sign")String sign, @Query("page") int page, @Query("size") int size,
                                                                  @Query("weiba_id") String weiba_id
    );

    /**
     * No user id is passed, only the headers plus page and size; getFollowing takes the same
     * arguments but calls a different path.
     */
    @GET("https://api.community.example/v1/follow/follow")
    Observable<SnsNewHostBaseBean<SnsMemberDataBean>> getFollowers(@Header("did")String did, @Header("apptype")String apptype,
                                                         @Header("version")String version,@Header("time")String time,
                                                         @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                         @Header("sign")String sign, @Query("page") int page, @Query("size") int size);
    /**
     * post_id is an int and comes last, after page and size; being primitive it is always sent and
     * cannot be left out.
     */
    @GET("https://api.community.example/v1/xiaozhu/getOneComment")
    Observable<SnsNewHostBaseBean<SnsPostDataBean>> getPostComment(@Header("did")String did, @Header("apptype")String apptype,
                                                              @Header("version")String version,@Header("time")String time,
                                                              @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                              @Header("sign")String sign, @Query("page") int page, @Query("size") int size,
                                                                   @Query("post_id") int post_id);
    //获取话题列表
    @GET("https://api.community.example/v1/dongtai/ht")
    Observable<SnsNewHostBaseBean<SnsTopicListBean>> getHotTopics(@Header("did")String did, @Header("apptype")String apptype,
                                                                  @Header("version")String version,@Header("time")String time,
                                                                  @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                                  @Header("sign")String sign,@Query("page") int page,@Query("size") int size,
                                                                  @Query("topic_name") String topic_name);
    //赞动态
    @FormUrlEncoded
    @POST("https://api.community.example/v1/weibo/digg")
    Observable<SnsNewHostBaseBean> diggWeibo(@Header("did")String did, @Header("apptype")String apptype,
                                               @Header("version")String version,@Header("time")String time,
                                               @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                               @Header("sign")String sign, @Field("feed_id") String feed_id);


    /**
     * feed_id comes before page and size here, unlike getPostComment, where the id follows them,
     * so positional callers must match each order.
     */
    @GET("https://api.community.example/v1/weibo/comment")
    Observable<SnsNewHostBaseBean<SnsCommentDataBean>> getWeiboComments(@Header("did")String did, @Header("apptype")String apptype,
                                                                        @Header("version")String version,@Header("time")String time,
                                                                        @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                                        @Header("sign")String sign, @Query("feed_id") String feed_id,
                                                                        @Query("page") int page, @Query("size") int size);
    //发布评论
    @FormUrlEncoded
    @POST("https://api.community.example/v1/weibo/comment")
    Observable<SnsNewHostBaseBean> commentWeibo(@Header("did")String did, @Header("apptype")String apptype,
                                          @Header("version")String version,@Header("time")String time,
                                          @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                          @Header("sign")String sign, @Field("feed_id") String feed_id, @Field("comment") String comment);
    //获取户动态
    @GET("https://api.community.example/v1/weibo/share")
    Observable<SnsNewHostBaseBean<SnsUserWeiboBean>> getUserWeibos(@Header("did")String did, @Header("apptype")String apptype,
                                                                   @Header("version")String version,@Header("time")String time,
                                                                   @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                                   @Header("sign")String sign,@Query("uid") String uid,
                                                                   @Query("page") int page, @Query("size") int size);

    //获取群赞成员
    @GET("https://api.community.example/v1/xiaozhu/follow")
    Observable<SnsNewHostBaseBean<SnsDiggDataBean>> getGroupDiggs(@Header("did")String did, @Header("apptype")String apptype,
                                                          @Header("version")String version,@Header("time")String time,
                                                          @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                          @Header("sign")String sign, @Query("page") int page, @Query("size") int size,
                                                          @Query("weiba_id") String weiba_id
    );
    //获取群成员
    @GET("https://api.community.example/v1/xiaozhu/follow")
    Observable<SnsNewHostBaseBean<SnsMemberDataBean>> getGroupMembers(@Header("did")String did, @Header("apptype")String apptype,
                                                                    @Header("version")String version,@Header("time")String time,
                                                                    @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                                    @Header("sign")String sign, @Query("page") int page, @Query("size") int size,
                                                                    @Query("weiba_id") String weiba_id
    );
    /**
     * Removes a post digg using an int post_id in the query; diggPost adds one with POST to the
     * same path.
     */
    @DELETE("https://api.community.example/v1/xiaozhu/digg")
    Observable<SnsNewHostBaseBean> undiggPost(@Header("did")String did, @Header("apptype")String apptype,
                                           @Header("version")String version,@Header("time")String time,
                                           @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                           @Header("sign")String sign, @Query("post_id") int post_id);
    /**
     * Sends only feed_id, with no page or size, and parses the reply into SnsDiggDataBean.
     */
    @GET("https://api.community.example/v1/weibo/digg")
    Observable<SnsNewHostBaseBean<SnsDiggDataBean>> getWeiboDetail(@Header("did")String did, @Header("apptype")String apptype,
                                                                     @Header("version")String version,@Header("time")String time,
                                                                     @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                                     @Header("sign")String sign,@Query("feed_id") String feed_id);


    /**
     * The single int post_id field satisfies Retrofit's rule that a form-encoded method has at
     * least one field; it is always written, even as 0.
     */
    @FormUrlEncoded
    @POST("https://api.community.example/v1/xiaozhu/digg")
    Observable<SnsNewHostBaseBean> diggPost(@Header("did")String did, @Header("apptype")String apptype,
                                               @Header("version")String version,@Header("time")String time,
                                               @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                               @Header("sign")String sign, @Field("post_id")int post_id);

    /**
     * Same arguments as getFollowers but a different path; both replies parse into
     * SnsMemberDataBean.
     */
    @GET("https://api.community.example/v1/follow/follower")
    Observable<SnsNewHostBaseBean<SnsMemberDataBean>> getFollowing(@Header("did")String did, @Header("apptype")String apptype,
                                                                 @Header("version")String version,@Header("time")String time,
                                                                 @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                                 @Header("sign")String sign,@Query("page") int page,@Query("size") int size
    );

    /**
     * Takes only the seven headers, so no query string or body is sent.
     */
    @GET("https://api.community.example/v1/userinfo/getUserTj")
    Observable<SnsNewHostBaseBean<SnsUserTjBean>> getUserTj(@Header("did")String did, @Header("apptype")String apptype,
                                                                 @Header("version")String version,@Header("time")String time,
                                                                 @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                                 @Header("sign")String sign
    );

    /**
     * Form POST carrying weiba_id as an int that is always written; unfollowWeiba undoes it with
     * DELETE and the id in the query.
     */
    @FormUrlEncoded
    @POST("https://api.community.example/v1/xiaozhu/follow")
    Observable<SnsNewHostBaseBean> followWeiba(@Header("did")String did, @Header("apptype")String apptype,
                                                                      @Header("version")String version,@Header("time")String time,
                                                                      @Header("app")String app, @Header("accessUserToken")String accessUserToken,
                                                                      @Header("sign")String sign,@Field("weiba_id") int weiba_id
    );
}
