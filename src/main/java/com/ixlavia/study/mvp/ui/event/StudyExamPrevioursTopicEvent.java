package com.ixlavia.study.mvp.ui.event;

/**
 * Holds one int index, set once in the constructor.
 */
public class StudyExamPrevioursTopicEvent {
    private final int index;

    public StudyExamPrevioursTopicEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
