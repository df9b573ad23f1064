package com.ixlavia.learnservice.mvp.ui.event;

/** Asks the textbook screen to show the my-orders page; carries nothing. */
public class LearnTextBookOrderEvent {
}
