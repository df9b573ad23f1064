package com.ixlavia.study.mvp.ui.event;

/**
 * Holds one int event type, fixed at construction.
 */
public class StudyVideoTopicEvent {
    private final int eventType;

    public StudyVideoTopicEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
