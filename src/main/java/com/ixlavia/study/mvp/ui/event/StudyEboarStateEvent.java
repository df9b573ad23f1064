/*
 * Wraps a list of StudyEboardActBean so the list can be handed on as one value; the caller's list
 * is kept as is, not copied.
 */
package com.ixlavia.study.mvp.ui.event;

import com.ixlavia.study.mvp.model.bean.StudyEboardActBean;

import java.util.ArrayList;

public class StudyEboarStateEvent {
    private final ArrayList<StudyEboardActBean> actList;

    public StudyEboarStateEvent(ArrayList<StudyEboardActBean> actList) {
        this.actList = actList;
    }

    public ArrayList<StudyEboardActBean> getActList() {
        return actList;
    }
}
