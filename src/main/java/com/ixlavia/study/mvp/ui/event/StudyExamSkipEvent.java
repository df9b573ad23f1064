package com.ixlavia.study.mvp.ui.event;

/**
 * Holds one int index, fixed when the object is built.
 */
public class StudyExamSkipEvent {
    private final int index;

    public StudyExamSkipEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
