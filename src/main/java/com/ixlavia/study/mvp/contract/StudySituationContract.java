package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudySituationBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

import java.util.List;

public interface StudySituationContract {

    interface View2 extends c_2 {
        void showSituation(StudySituationBean data);
    }

    interface Model extends a_2 {
        /**
         * Takes no arguments and returns a list, while the View shows a single bean.
         */
        Observable<List<StudySituationBean>> loadSituation();
    }
}
