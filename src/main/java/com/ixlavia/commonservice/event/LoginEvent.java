package com.ixlavia.commonservice.event;

/** Posted with tag "app/login" after the user signed in. */
public class LoginEvent {
}
