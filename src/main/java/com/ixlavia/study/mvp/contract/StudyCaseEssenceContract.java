package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyCaseEssenceGsonBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

public interface StudyCaseEssenceContract {

    interface View2 extends c_2 {
        void showCaseEssence(StudyCaseEssenceGsonBean data);
        void showEssenceEmpty();
    }

    interface Model extends a_2 {
        /**
         * Takes the same three arguments as the my-case and student-list loaders: activity id,
         * nowId and nowpc.
         */
        Observable<StudyCaseEssenceGsonBean> loadCaseEssence(String actId, String nowId, String nowpc);
    }
}
