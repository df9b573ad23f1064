/*
 * Holds a name and a reply text as two strings; instances sit in the comments list of
 * StudyQuestionReplyBean, and nothing here validates either value.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyQuestionReplyCommentBean {
    private String name;
    private String replycontent;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReplycontent() {
        return replycontent;
    }

    public void setReplycontent(String replycontent) {
        this.replycontent = replycontent;
    }
}
