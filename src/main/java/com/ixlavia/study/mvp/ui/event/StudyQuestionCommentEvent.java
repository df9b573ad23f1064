package com.ixlavia.study.mvp.ui.event;

/**
 * Holds one content string, set once and never changed afterwards.
 */
public class StudyQuestionCommentEvent {
    private final String content;

    public StudyQuestionCommentEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
