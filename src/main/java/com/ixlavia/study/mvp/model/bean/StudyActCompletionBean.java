/*
 * Plain holder of three String values with pass-through getters and setters; nothing is parsed or
 * checked, so every value, point included, stays text and is null until set.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyActCompletionBean {
    private String act_id;
    private String pro_over;
    private String point;

    public String getAct_id() {
        return act_id;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public String getPro_over() {
        return pro_over;
    }

    public void setPro_over(String pro_over) {
        this.pro_over = pro_over;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
