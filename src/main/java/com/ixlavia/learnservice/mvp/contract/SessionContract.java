/*
 * Declares the session contract: the model loads a session for a token and a user id, and the view
 * gets only a no-data onDetailLoaded callback.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SessionContract {
    interface SessionView extends IView {

        void onDetailLoaded();
    }

    interface SessionModel extends IModel {
        /**
         * 加载session
         */
        Observable<LearnHostBaseBean> loadSession(String token, String userId);
    }
}
