package com.ixlavia.study.mvp.ui.event;

/**
 * Has no fields or methods, so only its type carries meaning.
 */
public class StudyPracticeTopicEvent {
}
