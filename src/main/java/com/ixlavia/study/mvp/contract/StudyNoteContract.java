package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyNoteMapBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

public interface StudyNoteContract {

    interface View2 extends c_2 {
        void showNotes(StudyNoteMapBean data);
    }

    interface Model extends a_2 {
        /**
         * Only updateNote takes the canSee flag, passed as a String; saveNote has no visibility
         * argument.
         */
        Observable<String> updateNote(String actId, String actType, String userText, String canSee);
        Observable<String> saveNote(String actId, String actType, String userText);
    }
}
