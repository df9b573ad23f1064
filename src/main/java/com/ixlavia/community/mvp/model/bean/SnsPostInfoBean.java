/*
 * Holds a single post's details in private fields, each with a plain getter and setter that do no
 * checking or conversion.
 */
package com.ixlavia.community.mvp.model.bean;

/**
 * @desc :帖子信息
 */
public class SnsPostInfoBean {

    private String content;//帖子内容
    /**
     * An int rather than a boolean, so callers test its value; it reads 0 until set, as lock below
     * does.
     */
    private int is_digg;//是否点赞
    private int lock;//是否锁定
    private int post_id;//帖子id
    private int post_time;//发布时间
    /**
     * post_uid is an int here, whereas SnsPostCommentBean keeps its uid as a String, so matching a
     * commenter to the poster needs a conversion.
     */
    private int post_uid;//发布人id
    private int read_count;//浏览数量
    /**
     * title is the only field without a note; like content it is null until setTitle runs.
     */
    private String title;
    private int weiba_id;//微吧id

    public String getContent() {
        return content;
    }

    public int getIs_digg() {
        return is_digg;
    }

    public int getLock() {
        return lock;
    }

    public int getPost_id() {
        return post_id;
    }

    public int getPost_time() {
        return post_time;
    }

    public int getPost_uid() {
        return post_uid;
    }

    public int getRead_count() {
        return read_count;
    }

    public String getTitle() {
        return title;
    }

    public int getWeiba_id() {
        return weiba_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIs_digg(int is_digg) {
        this.is_digg = is_digg;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public void setPost_time(int post_time) {
        this.post_time = post_time;
    }

    public void setPost_uid(int post_uid) {
        this.post_uid = post_uid;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeiba_id(int weiba_id) {
        this.weiba_id = weiba_id;
    }
}
