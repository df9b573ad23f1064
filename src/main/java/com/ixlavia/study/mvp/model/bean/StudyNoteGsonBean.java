/*
 * Top-level holder of a note list; each entry wraps its note fields one level down in a map bean.
 */
package com.ixlavia.study.mvp.model.bean;

import java.util.List;

public class StudyNoteGsonBean {
    private List<StudyNoteListBean> NOTELIST;

    public List<StudyNoteListBean> getNOTELIST() {
        return NOTELIST;
    }

    public void setNOTELIST(List<StudyNoteListBean> NOTELIST) {
        this.NOTELIST = NOTELIST;
    }
}
