package com.ixlavia.commonres.event;

/** Posted with tag "VIDEO_ACT_TOPIC" when playback reaches a marked point; carries the point's index. */
public class GsyVideoActTopicEvent {
    private final int position;

    public GsyVideoActTopicEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
