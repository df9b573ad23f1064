package com.ixlavia.commonservice.event;

/** Posted with tag "app/update_info" after the user's profile changed. */
public class UpdateInfoEvent {
}
