package com.ixlavia.learnservice.mvp.ui.event;

/** Posted when a textbook order was paid or confirmed; carries nothing. */
public class LearnRefreshTextBookEvent {
}
