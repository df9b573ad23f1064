/*
 * Holds one feed entry for a list that mixes row kinds: it implements MultiItemEntity, whose
 * getItemType lets a multi-type adapter choose the row's layout. Beyond the post's own text,
 * counts, flags and location, it nests the publisher's profile, attachments, comments, liked-by
 * users and a list of recommended users. Every field has one getter and one setter that pass the
 * value through with no checks.
 */
package com.ixlavia.community.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Describe:探索微博
 */
public class SnsWeiboBean implements MultiItemEntity {

    /**
     * Values meant for itemType; an int field starts at 0, which is neither 1 nor 2, so unless
     * setItemType runs first, getItemType returns 0 and matches neither constant.
     */
    public static final int TYPE_WEIBO = 1;
    public static final int TYPE_RECOMMEND_FOCUS = 2;

    private String address;
    private String app_name;
    private List<SnsAttachInfoBean> attach_info;
    private int can_comment;
    /**
     * comment_count is separate from comment_info, so a list holding a few comments can sit beside
     * a larger count.
     */
    private int comment_count;
    private List<SnsCommetBean> comment_info;
    private String content;//内容
    /**
     * digg_count is stored as given, not computed from the size of digg_users.
     */
    private int digg_count;//点赞数量
    private List<SnsDiggUserInfoBean> digg_users;
    private int feed_id;
    private String from;
    private int is_digg;//是否点赞
    private int is_favorite;
    private int is_repost;//是否转发
    /**
     * Kept alongside the content fields; the bean never sets it from type or any other field.
     */
    private int itemType;
    /**
     * latitude and longitude are Strings, so they need parsing before any numeric use; address is
     * a separate String and is not derived from them.
     */
    private String latitude;
    private String longitude;
    private int publish_time;//发布时间
    /**
     * repost_count and is_repost are separate ints; setting one never changes the other.
     */
    private int repost_count;//转发数量
    private int sid;
    private String stable;
    private String status;
    private String type;
    /**
     * uid is an int here and user_info holds its own uid too; nothing keeps the two equal.
     */
    private int uid;
    private SnsPublisherInfoBean user_info;
    /**
     * Present on every bean whatever its itemType; nothing here clears it or the post fields when
     * the type changes.
     */
    private List<SnsRecommendUserBean> user_list;//推荐用户列表

    public String getAddress() {
        return address;
    }

    public String getApp_name() {
        return app_name;
    }

    public List<SnsAttachInfoBean> getAttach_info() {
        return attach_info;
    }

    public int getCan_comment() {
        return can_comment;
    }

    public int getComment_count() {
        return comment_count;
    }

    public List<SnsCommetBean> getComment_info() {
        return comment_info;
    }

    public String getContent() {
        return content;
    }

    public int getDigg_count() {
        return digg_count;
    }

    public List<SnsDiggUserInfoBean> getDigg_users() {
        return digg_users;
    }

    public int getFeed_id() {
        return feed_id;
    }

    public String getFrom() {
        return from;
    }

    public int getIs_digg() {
        return is_digg;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public int getIs_repost() {
        return is_repost;
    }

    /**
     * Returns the stored itemType directly, so the value an adapter sees is exactly the last one
     * passed to setItemType, or 0 if it was never called.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getPublish_time() {
        return publish_time;
    }

    public int getRepost_count() {
        return repost_count;
    }

    public int getSid() {
        return sid;
    }

    public String getStable() {
        return stable;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public SnsPublisherInfoBean getUser_info() {
        return user_info;
    }

    public List<SnsRecommendUserBean> getUser_list() {
        return user_list;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setAttach_info(List<SnsAttachInfoBean> attach_info) {
        this.attach_info = attach_info;
    }

    public void setCan_comment(int can_comment) {
        this.can_comment = can_comment;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setComment_info(List<SnsCommetBean> comment_info) {
        this.comment_info = comment_info;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDigg_count(int digg_count) {
        this.digg_count = digg_count;
    }

    public void setDigg_users(List<SnsDiggUserInfoBean> digg_users) {
        this.digg_users = digg_users;
    }

    public void setFeed_id(int feed_id) {
        this.feed_id = feed_id;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setIs_digg(int is_digg) {
        this.is_digg = is_digg;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public void setIs_repost(int is_repost) {
        this.is_repost = is_repost;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPublish_time(int publish_time) {
        this.publish_time = publish_time;
    }

    public void setRepost_count(int repost_count) {
        this.repost_count = repost_count;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setStable(String stable) {
        this.stable = stable;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUser_info(SnsPublisherInfoBean user_info) {
        this.user_info = user_info;
    }

    public void setUser_list(List<SnsRecommendUserBean> user_list) {
        this.user_list = user_list;
    }
}
