package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyVideoParentInfoBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

public interface StudyVideoParentContract {

    interface View2 extends c_2 {
        void showVideoParentInfo(StudyVideoParentInfoBean data);

        void setVideoFinished(boolean finished);
    }

    interface Model extends a_2 {
        /**
         * playTime and progress are Strings, so the caller formats both before saving.
         */
        Observable<String> saveVideoProgress(String taskId, String actId, String actType, String sourceType, String courseId, String sectionId, String playTime, String progress);
        /**
         * Keyed by task id, type and activity id; returns a parsed bean rather than a raw String.
         */
        Observable<StudyVideoParentInfoBean> loadVideoParentInfo(String taskId, String type, String actId);
    }
}
