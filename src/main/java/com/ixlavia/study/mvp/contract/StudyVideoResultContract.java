/*
 * Loads a StudyVideoResultBean from the activity id and a progress value. The view either shows it
 * or shows an empty state.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyVideoResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyVideoResultContract {

    interface View2 extends IView {
        void showVideoResult(StudyVideoResultBean data);
        void showVideoResultEmpty();
    }

    interface Model extends IModel {
        Observable<StudyVideoResultBean> loadVideoResult(String actId, String progress);
    }
}
