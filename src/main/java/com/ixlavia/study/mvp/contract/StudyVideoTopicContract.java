package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyVideoParentBean;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicOptionBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

import java.util.List;

public interface StudyVideoTopicContract {

    interface View2 extends c_2 {
        void showVideoTopicOptions(List<StudyVideoTopicOptionBean> data);
        void showTopicEmpty();
    }

    interface Model extends a_2 {
        /**
         * Loads a parent bean while the View takes option beans, so the two types differ.
         */
        Observable<StudyVideoParentBean> loadVideoParent(String taskId, String type, String actId);
    }
}
