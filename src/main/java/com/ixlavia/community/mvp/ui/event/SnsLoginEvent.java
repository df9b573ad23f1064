package com.ixlavia.community.mvp.ui.event;

/** Posted on the event bus with tag "LOGIN". */
public class SnsLoginEvent {
}
