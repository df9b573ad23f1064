/*
 * loadSituation takes no arguments and emits a list of StudySituationBean, while the view shows a
 * single bean.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudySituationBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudySituationContract {

    interface View2 extends IView {
        void showSituation(StudySituationBean data);
    }

    interface Model extends IModel {
        Observable<List<StudySituationBean>> loadSituation();
    }
}
