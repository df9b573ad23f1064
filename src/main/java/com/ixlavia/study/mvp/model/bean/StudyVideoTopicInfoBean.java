/*
 * Plain mutable holder for four string fields, with no parceling, validation or behaviour. It has
 * only the implicit no-arg constructor, so each field stays null until its setter is called.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyVideoTopicInfoBean {
    private String is_right;
    private String qa_id;
    private String qa_time;
    private String qa_type;

    public String getIs_right() {
        return is_right;
    }

    public String getQa_id() {
        return qa_id;
    }

    public String getQa_time() {
        return qa_time;
    }

    public String getQa_type() {
        return qa_type;
    }

    public void setIs_right(String is_right) {
        this.is_right = is_right;
    }

    public void setQa_id(String qa_id) {
        this.qa_id = qa_id;
    }

    public void setQa_time(String qa_time) {
        this.qa_time = qa_time;
    }

    public void setQa_type(String qa_type) {
        this.qa_type = qa_type;
    }
}
