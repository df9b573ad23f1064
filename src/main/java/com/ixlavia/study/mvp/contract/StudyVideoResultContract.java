package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyVideoResultBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

public interface StudyVideoResultContract {

    interface View2 extends c_2 {
        void showVideoResult(StudyVideoResultBean data);
        /**
         * The empty state is a separate callback from showVideoResult.
         */
        void showVideoResultEmpty();
    }

    interface Model extends a_2 {
        Observable<StudyVideoResultBean> loadVideoResult(String actId, String progress);
    }
}
