package com.ixlavia.learnservice.mvp.ui.event;

/** Posted when a question was asked or marked solved; carries nothing. */
public class LearnNewQuestionEvent {
}
