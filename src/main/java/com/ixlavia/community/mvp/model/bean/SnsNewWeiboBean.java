/*
 * Holds one feed item and, by implementing MultiItemEntity from BaseRecyclerViewAdapterHelper,
 * tells a multi-type adapter which row layout to use through getItemType. By default an item is a
 * weibo row carrying content, author fields, publish time, digg and comment counts and
 * attachments. setItemType can turn it into a recommend-focus row, and the same bean also carries
 * a user_list.
 */
package com.ixlavia.community.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SnsNewWeiboBean implements MultiItemEntity{

    /**
     * These are the only two item types defined in this class. Each value that getItemType can
     * return needs a layout registered in the adapter that shows these items.
     */
    public static final int TYPE_WEIBO = 1;
    public static final int TYPE_RECOMMEND_FOCUS = 2;

    /**
     * Starts as TYPE_WEIBO, so an item needs setItemType only to become TYPE_RECOMMEND_FOCUS.
     */
    private int itemType = TYPE_WEIBO;//默认小微博

    /**
     * feed_id and uid are Strings, while the counts and the is_digg and is_follow values are ints
     * that default to 0.
     */
    private String feed_id;

    private String feed_content;
    private String uname;
    private String avatar;
    private String name;
    private String major;
    private String publish_time;
    private int digg_count;
    private int comment_count;
    private int is_digg;
    private String uid;
    private int is_follow;
    private List<SnsNewUserListBean> user_list;
    private List<SnsNewAttachInfoBean> attach_info;

    public List<SnsNewAttachInfoBean> getAttach_info() {
        return attach_info;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getDigg_count() {
        return digg_count;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public String getFeed_id() {
        return feed_id;
    }

    public int getIs_digg() {
        return is_digg;
    }

    public int getIs_follow() {
        return is_follow;
    }

    /**
     * Returns the stored itemType, so the adapter's choice of layout follows whatever setItemType
     * last stored.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getMajor() {
        return major;
    }

    public String getName() {
        return name;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public List<SnsNewUserListBean> getUser_list() {
        return user_list;
    }

    public void setAttach_info(List<SnsNewAttachInfoBean> attach_info) {
        this.attach_info = attach_info;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setDigg_count(int digg_count) {
        this.digg_count = digg_count;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public void setFeed_id(String feed_id) {
        this.feed_id = feed_id;
    }

    public void setIs_digg(int is_digg) {
        this.is_digg = is_digg;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    /**
     * Should be called before the item is handed to the adapter. TYPE_WEIBO and
     * TYPE_RECOMMEND_FOCUS are the values defined here, and no check rejects any other int.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setUser_list(List<SnsNewUserListBean> user_list) {
        this.user_list = user_list;
    }
}
