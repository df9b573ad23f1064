/*
 * Holds one comment entry: its id, the author's uid, uname and avatar, the content, a ctime and an
 * is_del value, all set and read through plain accessors that store values as given.
 */
package com.ixlavia.community.mvp.model.bean;

public class SnsCommentBean {

    private String comment_id;
    private String uid;
    private String uname;
    private String avatar;
    private String content;
    /**
     * ctime and is_del are ints that default to 0 until set, while comment_id and uid are kept as
     * strings, not numbers.
     */
    private int ctime;
    private int is_del;

    public String getAvatar() {
        return avatar;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getContent() {
        return content;
    }

    public int getCtime() {
        return ctime;
    }

    public int getIs_del() {
        return is_del;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
