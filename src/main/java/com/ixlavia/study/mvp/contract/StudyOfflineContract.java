package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyOfflineBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

/**
 * One load keyed by activity id; the View either shows the returned bean or shows an empty state.
 */
public interface StudyOfflineContract {

    interface View2 extends c_2 {
        void showOfflineData(StudyOfflineBean data);

        void showNoData();
    }

    interface Model extends a_2 {
        Observable<StudyOfflineBean> loadOfflineData(String activityId);
    }
}
