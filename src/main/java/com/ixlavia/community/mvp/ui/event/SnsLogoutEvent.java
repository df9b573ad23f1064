package com.ixlavia.community.mvp.ui.event;

/** Posted on the event bus with tag "LOGOUT". */
public class SnsLogoutEvent {
}
