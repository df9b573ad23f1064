/*
 * Wraps one note, whose fields sit in the StudyNoteMapBean held by map.
 */
package com.ixlavia.study.mvp.model.bean;

public class StudyNoteListBean {
    private StudyNoteMapBean map;

    public StudyNoteMapBean getMap() {
        return map;
    }

    public void setMap(StudyNoteMapBean map) {
        this.map = map;
    }
}
