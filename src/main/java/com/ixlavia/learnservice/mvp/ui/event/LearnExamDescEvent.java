package com.ixlavia.learnservice.mvp.ui.event;

/** Asks the exam detail screen to open a guidance text: uid = the column, type = the exam form. */
public class LearnExamDescEvent {
    private String uid;
    private String type;

    public LearnExamDescEvent(String uid, String type) {
        this.uid = uid;
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public String getType() {
        return type;
    }
}
