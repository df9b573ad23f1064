/*
 * The model emits a StudyVideoParentBean for a task id, type and activity id. The view takes a
 * list of StudyVideoTopicOptionBean or shows an empty state, so the options have to be taken out
 * of the parent bean.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyVideoParentBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicOptionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyVideoTopicContract {

    interface View2 extends IView {
        void showVideoTopicOptions(List<StudyVideoTopicOptionBean> data);
        void showTopicEmpty();
    }

    interface Model extends IModel {
        Observable<StudyVideoParentBean> loadVideoParent(String taskId, String type, String actId);
    }
}
