package com.ixlavia.learnservice.mvp.ui.event;

/** Posted when a delivery address was added or changed; carries nothing. */
public class LearnNewAddressEvent {
}
