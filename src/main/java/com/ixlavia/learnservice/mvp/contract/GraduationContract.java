/*
 * Declares the graduation contract: the model loads a user's graduation status and submits
 * graduation for that user, and the view shows the status, errors and submit outcomes.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnGraduationBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface GraduationContract {
    interface GraduationView extends IView {
        void showGraduation(LearnGraduationBean data);

        void showError(String msg);

        /**
         * There are two submit callbacks: this one takes a message, while showSubmitSuccess
         * carries none.
         */
        void showSubmitResult(String msg);
        void showSubmitSuccess();

    }

    interface GraduationModel extends IModel {
        /**
         * 加载毕业生状态
         *
         * @param userId 用户id号
         */
        Observable<LearnHostBaseBean<LearnGraduationBean>> loadGraduation(String userId);

        Observable<LearnHostBaseBean> submitGraduation(String userId);
    }
}
