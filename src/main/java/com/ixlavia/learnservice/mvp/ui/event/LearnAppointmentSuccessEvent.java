package com.ixlavia.learnservice.mvp.ui.event;

/** Posted when an exam sign-up or cancel succeeded; carries nothing. */
public class LearnAppointmentSuccessEvent {
}
