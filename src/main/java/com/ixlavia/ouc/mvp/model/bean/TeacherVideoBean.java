/*
 * Data holder for one video record: int id and uid, and the strings video_url, back_url, name,
 * ee_no and avatar. It also has an int count and a list of TeacherCommentBean. Fields have no
 * annotations, so under Gson the snake_case names are the JSON keys.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class TeacherVideoBean {

    /**
     * Int fields default to 0 when absent from input, so 0 cannot be told apart from a missing id
     * or uid.
     */
    private int id;
    private int uid;
    private String video_url;
    private String back_url;
    private String name;
    private String ee_no;
    private String avatar;
    /**
     * count is stored separately from list; nothing here keeps it equal to list.size().
     */
    private int count;
    /**
     * Null when absent; getList returns this same reference, so edits through it change the bean.
     */
    private List<TeacherCommentBean> list;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getBack_url() {
        return back_url;
    }

    public String getName() {
        return name;
    }

    public String getEe_no() {
        return ee_no;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCount() {
        return count;
    }

    public List<TeacherCommentBean> getList() {
        return list;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setBack_url(String back_url) {
        this.back_url = back_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEe_no(String ee_no) {
        this.ee_no = ee_no;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<TeacherCommentBean> list) {
        this.list = list;
    }


}
