/*
 * Holds one suggestion entry: its title, question text, reply content, column ids, media links,
 * and the numbers for status, sort order and creation time. Each field is behind a plain getter
 * and setter with no conversion or checks.
 */
package com.ixlavia.learnservice.mvp.model.bean;

import java.util.List;

public class LearnSuggestResultBean {

    private String columnThreeId;
    private String columnTwoId;
    private String id;
    private String columnsName;
    private String content;    //回复内容
    private String title;      //问题标题
    /**
     * An int, so an unset status reads as 0, which cannot be told apart from a status that really
     * is 0.
     */
    private int status;
    /**
     * A long with no conversion here. Its unit and time base are set by whoever fills it, and an
     * unset value reads as 0.
     */
    private long createTime;   //提问时间
    /**
     * An int that defaults to 0, so entries whose sort was never set all tie at 0.
     */
    private int sort;
    /**
     * Both the image list and the image text are stored separately, and neither is built from the
     * other.
     */
    private List<String> imagesList;
    private String tempImages;
    private String videoUrl;
    private String text;      //问题描述
    private String examType;
    /**
     * Stored as text and never checked against the column ids.
     */
    private String checkId;
    private String contentUrl;
    private String columnId;

    public String getCheckId() {
        return checkId;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getColumnThreeId() {
        return columnThreeId;
    }

    public String getColumnTwoId() {
        return columnTwoId;
    }

    public String getColumnsName() {
        return columnsName;
    }

    public String getContent() {
        return content;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    /**
     * Returns the stored value unchanged and does no date formatting.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getExamType() {
        return examType;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list reference or null, never an empty-list default.
     */
    public List<String> getImagesList() {
        return imagesList;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getTempImages() {
        return tempImages;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setColumnThreeId(String columnThreeId) {
        this.columnThreeId = columnThreeId;
    }

    public void setColumnTwoId(String columnTwoId) {
        this.columnTwoId = columnTwoId;
    }

    public void setColumnsName(String columnsName) {
        this.columnsName = columnsName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up here.
     */
    public void setImagesList(List<String> imagesList) {
        this.imagesList = imagesList;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTempImages(String tempImages) {
        this.tempImages = tempImages;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
