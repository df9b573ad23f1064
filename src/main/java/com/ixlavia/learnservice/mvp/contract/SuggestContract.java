/*
 * Declares the hint contract: the model loads a suggestion for a user, course, point and task in a
 * LearnOpHostBaseBean wrapper, and the view shows the LearnSuggestBean it holds.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnOpHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnSuggestBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SuggestContract {
    interface SuggestView extends IView {
        /**
         * 展示[提示信息]
         *
         * @param data 提示信息
         */
        void showSuggest(LearnSuggestBean data);
    }

    interface SuggestModel extends IModel {
        /**
         * 加载提示信息
         */
        Observable<LearnOpHostBaseBean<LearnSuggestBean>> loadSuggest(String userId, String course, String point, String task);
    }
}
