/*
 * Describes one post as shown in a list, joining the poster's name, avatar, remark and uid with
 * the post's text, counts and images. Every field is private and reached through one getter and
 * one setter that store and return the value unchanged.
 */
package com.ixlavia.community.mvp.model.bean;

import java.util.List;

public class SnsPostsBean {

    private String avatar; //用户头像
    private String content;//内容
    /**
     * Null until setImg runs, so an unset bean and a post with no images differ as null versus an
     * empty list; the getter returns the same list object, not a copy.
     */
    private List<SnsPostsImgBean> img;//图片集合
    private int lock;//状态
    private String name;//用户名
    private int post_id;//帖子id
    private int post_time;//发表时间
    private int read_count;//查看数量
    private String remark;//用户简介
    /**
     * reply_count is stored as given and is not derived from any list in this bean.
     */
    private int reply_count;//回复数量
    private String title;//题目
    /**
     * An int here, unlike the String uid in SnsPostCommentBean and SnsUserInfoBean.
     */
    private int uid;//用户id

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public List<SnsPostsImgBean> getImg() {
        return img;
    }

    public int getLock() {
        return lock;
    }

    public String getName() {
        return name;
    }

    public int getPost_id() {
        return post_id;
    }

    public int getPost_time() {
        return post_time;
    }

    public int getRead_count() {
        return read_count;
    }

    public String getRemark() {
        return remark;
    }

    public int getReply_count() {
        return reply_count;
    }

    public String getTitle() {
        return title;
    }

    public int getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(List<SnsPostsImgBean> img) {
        this.img = img;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public void setPost_time(int post_time) {
        this.post_time = post_time;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
