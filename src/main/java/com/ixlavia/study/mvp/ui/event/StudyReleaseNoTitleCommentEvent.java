/*
 * Holds a comment title and content as two mutable strings, set by the constructor or the setters
 * and stored as given without checks, so a caller may leave the title null or empty.
 */
package com.ixlavia.study.mvp.ui.event;

public class StudyReleaseNoTitleCommentEvent {

    private String commentTitle;
    private String commentContent;

    public StudyReleaseNoTitleCommentEvent(String title, String content) {
        this.commentTitle = title;
        this.commentContent = content;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentTitle() {
        return commentTitle;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentTitle(String commentTitle) {
        this.commentTitle = commentTitle;
    }
}
