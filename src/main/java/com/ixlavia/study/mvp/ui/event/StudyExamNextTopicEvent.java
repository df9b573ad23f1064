package com.ixlavia.study.mvp.ui.event;

/**
 * Holds one int index, fixed when the object is built.
 */
public class StudyExamNextTopicEvent {
    private final int index;

    public StudyExamNextTopicEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
