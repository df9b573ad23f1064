/*
 * Wraps one StudyNoteMapBean, set through the constructor or the setter and read back with
 * getNoteBean; the reference is stored as given, without copying or checks.
 */
package com.ixlavia.study.mvp.ui.event;

import com.ixlavia.study.mvp.model.bean.StudyNoteMapBean;

public class StudyPublishNoteEvent {
    private StudyNoteMapBean noteBean;

    public StudyPublishNoteEvent(StudyNoteMapBean bean){
        this.noteBean = bean;
    }

    public StudyNoteMapBean getNoteBean() {
        return noteBean;
    }
    public void setNoteBean(StudyNoteMapBean noteBean) {
        this.noteBean = noteBean;
    }
}
