/*
 * Wraps a response code, a message and a list of InstructorContentBean entries. content stays null
 * and code stays 0 until they are set, so check both before use.
 */
package com.ixlavia.ouc.mvp.model.bean;

import java.util.List;

public class InstructorBean {

    private int code;
    private String message;
    private List<InstructorContentBean> content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<InstructorContentBean> getContent() {
        return content;
    }

    public void setContent(List<InstructorContentBean> content) {
        this.content = content;
    }
}
