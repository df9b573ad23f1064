/*
 * Pairs a view that shows a StudyCaseEssenceGsonBean or an empty state with a model that loads the
 * bean by activity id, nowId and nowpc.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyCaseEssenceGsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyCaseEssenceContract {

    interface View2 extends IView {
        void showCaseEssence(StudyCaseEssenceGsonBean data);
        void showEssenceEmpty();
    }

    interface Model extends IModel {
        Observable<StudyCaseEssenceGsonBean> loadCaseEssence(String actId, String nowId, String nowpc);
    }
}
