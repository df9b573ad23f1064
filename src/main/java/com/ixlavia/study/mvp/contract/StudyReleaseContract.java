/*
 * Posts a new question with title, description, type ids, target teacher id and enclosure,
 * emitting a StudyReleaseBean. The view is only told of success.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyReleaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyReleaseContract {

    interface View2 extends IView {
        void onReleaseSuccess();
    }

    interface Model extends IModel {
        Observable<StudyReleaseBean> submitRelease(String title, String detailedDesc, String typeId, String toTeacherId, String enclosure, String questionTypeId);
    }
}
