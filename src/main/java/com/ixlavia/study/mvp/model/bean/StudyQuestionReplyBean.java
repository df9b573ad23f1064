/*
 * Plain data holder for one reply. It keeps five string fields plus a nested list of
 * StudyQuestionReplyCommentBean entries, each read and written only through its matching getter
 * and setter, with no checks or defaults applied.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyQuestionReplyBean {
    private String id;
    private String subject_id;
    private String name;
    private String date;
    private String replycontent;
    /**
     * Stays null until setComments is called. getComments hands back this same list object, so a
     * caller that adds to or removes from it changes this bean's contents too.
     */
    private List<StudyQuestionReplyCommentBean> comments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getReplycontent() {
        return replycontent;
    }

    public void setReplycontent(String replycontent) {
        this.replycontent = replycontent;
    }

    public List<StudyQuestionReplyCommentBean> getComments() {
        return comments;
    }

    public void setComments(List<StudyQuestionReplyCommentBean> comments) {
        this.comments = comments;
    }
}
