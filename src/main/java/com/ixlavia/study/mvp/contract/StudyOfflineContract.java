/*
 * Loads offline data for one activity id as a StudyOfflineBean. The view either shows that data or
 * shows a no-data state.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyOfflineBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyOfflineContract {

    interface View2 extends IView {
        void showOfflineData(StudyOfflineBean data);

        void showNoData();
    }

    interface Model extends IModel {
        Observable<StudyOfflineBean> loadOfflineData(String activityId);
    }
}
