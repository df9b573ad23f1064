package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyReleaseBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

public interface StudyReleaseContract {

    interface View2 extends c_2 {
        void onReleaseSuccess();
    }

    interface Model extends a_2 {
        /**
         * enclosure and toTeacherId are plain Strings sent alongside the question text and type
         * ids.
         */
        Observable<StudyReleaseBean> submitRelease(String title, String detailedDesc, String typeId, String toTeacherId, String enclosure, String questionTypeId);
    }
}
