package com.ixlavia.commonservice.event;

/** Posted after the user signed out. */
public class LogoutEvent {
}
