/*
 * Carries one live lesson record: times, cover and teacher images, a join count, a label and a
 * name, plus an int status and an int type that are compared with the constants declared at the
 * top. Times stay as strings and are left to callers to parse.
 */
package com.ixlavia.live.mvp.model.bean;

public class LiveActionContentBean {
    /**
     * Values for status; a status missing from the response keeps the int default 0 and so reads
     * as STATUS_PREPARE.
     */
    public static final int STATUS_PREPARE = 0;
    public static final int STATUS_LIVING = 1;
    public static final int STATUS_FINISH = 2;

    /**
     * Values for type; as with status, an absent type defaults to 0 and so reads as TYPE_TEACH.
     */
    public static final int TYPE_TEACH = 0;
    public static final int TYPE_ACTIVE = 1;
    private String endTime;
    private String id;
    private String imgUrl;
    private int joinNum;
    private String label;
    private String lessonName;
    private String startTime;
    private int status;
    private String teacherImg;
    private int type;

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public String getLabel() {
        return label;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTeacherImg() {
        return teacherImg;
    }

    public int getType() {
        return type;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherImg(String teacherImg) {
        this.teacherImg = teacherImg;
    }

    public void setType(int type) {
        this.type = type;
    }
}
