/*
 * Covers reading. The model loads reading beans by task id, type and activity id, and marks an
 * activity read with a progress value, emitting a String. The view shows one bean and a finished
 * flag.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyReadBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyReadContract {

    interface View2 extends IView {
        void showReadDetail(StudyReadBean data);
        void showReadFinished(boolean finished);
    }

    interface Model extends IModel {
        Observable<String> markRead(String activityId, String actType, String progress);
        Observable<List<StudyReadBean>> loadReadList(String taskId, String type, String actId);
    }
}
