/*
 * Holds one comment on a post as plain mutable state: each private field has one getter that
 * returns it and one setter that replaces it, with no checks or derived values.
 */
package com.ixlavia.community.mvp.model.bean;

/**
 * @desc :帖子评论
 */
public class SnsPostCommentBean {

    private String avatar;//头像
    private String content;//评论内容
    private int ctime;//评论时间
    private String name;//用户名
    /**
     * reply_id is an int while uid below is a String, so the two ids are compared in different
     * ways; they read 0 and null until set.
     */
    private int reply_id;
    private String uid;//用户id

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public int getCtime() {
        return ctime;
    }

    public String getName() {
        return name;
    }

    public int getReply_id() {
        return reply_id;
    }

    public String getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
