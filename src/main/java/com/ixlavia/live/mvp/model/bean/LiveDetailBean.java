/*
 * Carries one live lesson's detail as the data of getLiveVideoInfo: text content, images, join and
 * content URLs, room identifiers with their tokens, and an int status. No field has
 * @SerializedName, so response keys must match the camelCase field names, unlike the uppercase
 * keys used by the tutoring beans.
 */
package com.ixlavia.live.mvp.model.bean;

public class LiveDetailBean {
    /**
     * Same three values as LiveActionContentBean's status constants, so a status from the list and
     * one from the detail compare directly; an absent status stays 0, which is STATUS_PREPARE.
     */
    public static final int STATUS_PREPARE = 0;
    public static final int STATUS_LIVING = 1;
    public static final int STATUS_FINISH = 2;

    /**
     * Tokens and room ids are kept as plain strings and passed on unchanged; nothing here checks
     * them.
     */
    private String clientToken;
    private String content;
    private String contentUrl;
    private String id;
    private String imgUrl;
    private String joinUrl;
    private String label;
    private String lessonName;
    /**
     * onlineType is a string, not an int like status, so any test of it needs string equality.
     */
    private String onlineType;
    private String roomId;
    private String startTime;
    private int status;
    private String videoRoomId;
    private String videoToken;

    public String getClientToken() {
        return clientToken;
    }

    public String getContent() {
        return content;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJoinUrl() {
        return joinUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getOnlineType() {
        return onlineType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getVideoRoomId() {
        return videoRoomId;
    }

    public String getVideoToken() {
        return videoToken;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJoinUrl(String joinUrl) {
        this.joinUrl = joinUrl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setOnlineType(String onlineType) {
        this.onlineType = onlineType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVideoRoomId(String videoRoomId) {
        this.videoRoomId = videoRoomId;
    }

    public void setVideoToken(String videoToken) {
        this.videoToken = videoToken;
    }
}
