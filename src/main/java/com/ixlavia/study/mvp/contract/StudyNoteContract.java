/*
 * Covers notes. The model can save a note or update one with a canSee value, and each call emits a
 * String. The view displays a StudyNoteMapBean.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyNoteMapBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyNoteContract {

    interface View2 extends IView {
        void showNotes(StudyNoteMapBean data);
    }

    interface Model extends IModel {
        Observable<String> updateNote(String actId, String actType, String userText, String canSee);
        Observable<String> saveNote(String actId, String actType, String userText);
    }
}
