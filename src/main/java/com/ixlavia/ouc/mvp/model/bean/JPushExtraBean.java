/*
 * Holds the three text fields of a study-notice push's extras; there are no setters or constructor
 * arguments, so whatever deserializes the extras fills them.
 */
package com.ixlavia.ouc.mvp.model.bean;

/** The extras of a study-notice push. */
public class JPushExtraBean {
    private String id;
    private String teacher_msg_id;
    private String message_source;

    public String getId() {
        return id;
    }

    public String getTeacher_msg_id() {
        return teacher_msg_id;
    }

    public String getMessage_source() {
        return message_source;
    }
}
