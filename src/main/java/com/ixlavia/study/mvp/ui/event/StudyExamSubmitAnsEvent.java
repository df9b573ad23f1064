package com.ixlavia.study.mvp.ui.event;

/**
 * Holds one boolean flag, read back through isSubmit.
 */
public class StudyExamSubmitAnsEvent {
    private final boolean submit;

    public StudyExamSubmitAnsEvent(boolean submit) {
        this.submit = submit;
    }

    public boolean isSubmit() {
        return submit;
    }
}
