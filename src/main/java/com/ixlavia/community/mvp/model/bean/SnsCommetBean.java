/*
 * Holds one comment with a numeric id, content, ctime, a digg count, an is_digg value and a type,
 * read and written through plain accessors.
 */
package com.ixlavia.community.mvp.model.bean;

public class SnsCommetBean {

    private int comment_id;
    private SnsPublisherInfoBean user_info;
    private String content;
    private int ctime;
    private int digg_count;
    /**
     * is_digg and type are strings while digg_count is an int, and comment_id here is an int,
     * unlike the string id in SnsCommentBean.
     */
    private String is_digg;
    private String type;

    public int getComment_id() {
        return comment_id;
    }

    public String getContent() {
        return content;
    }

    public int getCtime() {
        return ctime;
    }

    public int getDigg_count() {
        return digg_count;
    }

    public String getIs_digg() {
        return is_digg;
    }

    public String getType() {
        return type;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setDigg_count(int digg_count) {
        this.digg_count = digg_count;
    }

    public void setIs_digg(String is_digg) {
        this.is_digg = is_digg;
    }

    public void setType(String type) {
        this.type = type;
    }
}
