package com.ixlavia.community.mvp.ui.event;

/** Posted on the event bus with tag "GROUP_FOCUS". */
public class SnsGroupFocusEvent {
}
