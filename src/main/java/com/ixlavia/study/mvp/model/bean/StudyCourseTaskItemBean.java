/*
 * Represents one row of a task list and implements the adapter library's MultiItemEntity, so a
 * multi-type adapter can choose a layout from getItemType. Rows built with the no-argument
 * constructor are filled through the string setters. Rows built with the two-argument constructor
 * carry only itemType and pinnedHeaderName and leave every task field null. Points, counts and
 * dates are all stored as strings, so any sum, comparison or date logic must parse them first.
 */
package com.ixlavia.study.mvp.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StudyCourseTaskItemBean implements MultiItemEntity {
    private String TASK_ID;
    private String TASK_NAME;
    private String DO_FINISH;
    private String PRO_OVER;
    private String STARTED_DT;
    private String FINISHED_DT;
    /**
     * TASK_ALL_POINT and USERPOINT are strings; for example, "10" and "7" must be parsed before
     * computing 7 of 10, and null must be handled.
     */
    private String TASK_ALL_POINT;
    private String USERPOINT;
    private String TASK_MUST_ACT_COUNT;
    /**
     * This field is public and also has a getter and setter, so it can be written either way. It
     * is null for rows made by the no-argument constructor unless it is set.
     */
    public String pinnedHeaderName;
    /**
     * Stays 0 unless it is set, so rows made by the no-argument constructor report type 0 to the
     * adapter until setItemType is called.
     */
    private int itemType;

    /**
     * Builds an empty row: every string is null and itemType is 0 until the setters run.
     */
    public StudyCourseTaskItemBean() {
    }

    /**
     * Sets only the type and the header text, so the task getters on such a row return null.
     */
    public StudyCourseTaskItemBean(int itemType, String pinnedHeaderName) {
        this.itemType = itemType;
        this.pinnedHeaderName = pinnedHeaderName;
    }

    public String getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public String getDO_FINISH() {
        return DO_FINISH;
    }

    public void setDO_FINISH(String DO_FINISH) {
        this.DO_FINISH = DO_FINISH;
    }

    public String getPRO_OVER() {
        return PRO_OVER;
    }

    public void setPRO_OVER(String PRO_OVER) {
        this.PRO_OVER = PRO_OVER;
    }

    public String getSTARTED_DT() {
        return STARTED_DT;
    }

    public void setSTARTED_DT(String STARTED_DT) {
        this.STARTED_DT = STARTED_DT;
    }

    public String getFINISHED_DT() {
        return FINISHED_DT;
    }

    public void setFINISHED_DT(String FINISHED_DT) {
        this.FINISHED_DT = FINISHED_DT;
    }

    public String getTASK_ALL_POINT() {
        return TASK_ALL_POINT;
    }

    public void setTASK_ALL_POINT(String TASK_ALL_POINT) {
        this.TASK_ALL_POINT = TASK_ALL_POINT;
    }

    public String getUSERPOINT() {
        return USERPOINT;
    }

    public void setUSERPOINT(String USERPOINT) {
        this.USERPOINT = USERPOINT;
    }

    public String getTASK_MUST_ACT_COUNT() {
        return TASK_MUST_ACT_COUNT;
    }

    public void setTASK_MUST_ACT_COUNT(String TASK_MUST_ACT_COUNT) {
        this.TASK_MUST_ACT_COUNT = TASK_MUST_ACT_COUNT;
    }

    public String getPinnedHeaderName() {
        return pinnedHeaderName;
    }

    public void setPinnedHeaderName(String pinnedHeaderName) {
        this.pinnedHeaderName = pinnedHeaderName;
    }

    /**
     * The adapter reads this value to pick a row layout, so it must match a type that the adapter
     * has registered.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
