package com.ixlavia.learnservice.mvp.ui.event;

/** Posted when a graduation application was sent; carries nothing. */
public class LearnRefreshGraduationDetailEvent {
}
