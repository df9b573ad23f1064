package com.ixlavia.im.mvp.ui.event;

/** A student's tags changed; the profile reloads them. */
public class RefreshPersonalTagEvent {
}
