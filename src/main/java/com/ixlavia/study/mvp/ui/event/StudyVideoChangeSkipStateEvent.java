package com.ixlavia.study.mvp.ui.event;

/**
 * Holds one int position, fixed when the object is built.
 */
public class StudyVideoChangeSkipStateEvent {
    private final int position;

    public StudyVideoChangeSkipStateEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
