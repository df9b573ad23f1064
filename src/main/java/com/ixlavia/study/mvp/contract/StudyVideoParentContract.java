/*
 * Covers the video parent screen. The model saves playback state, with ids, source type, course,
 * section, play time and progress all passed as Strings, and loads parent info by task id, type
 * and activity id. The view shows that info and a finished flag.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyVideoParentInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyVideoParentContract {

    interface View2 extends IView {
        void showVideoParentInfo(StudyVideoParentInfoBean data);

        void setVideoFinished(boolean finished);
    }

    interface Model extends IModel {
        Observable<String> saveVideoProgress(String taskId, String actId, String actType, String sourceType, String courseId, String sectionId, String playTime, String progress);
        Observable<StudyVideoParentInfoBean> loadVideoParentInfo(String taskId, String type, String actId);
    }
}
