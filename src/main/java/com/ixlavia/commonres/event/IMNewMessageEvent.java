package com.ixlavia.commonres.event;

/** A new chat message arrived (tag "IM_MESSAGE_REMIND"). */
public class IMNewMessageEvent {
}
