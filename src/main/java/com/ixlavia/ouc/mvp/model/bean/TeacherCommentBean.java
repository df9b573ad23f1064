/*
 * Holds a commenter's name, avatar and comment text, read only through getters and filled by
 * whatever deserializes it.
 */
package com.ixlavia.ouc.mvp.model.bean;

/** A student's comment on a teacher. */
public class TeacherCommentBean {
    private String name;
    private String avatar;
    private String comment;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getComment() {
        return comment;
    }
}
