/*
 * Declares the textbook contract: the model loads all textbooks for a user as
 * LearnTextbookAllBean, and the view takes either a list of term beans plus an int term id, or an
 * error message.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookAllBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookTermBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TextbookContract {
    interface TextbookView extends IView {

        void showTextbookTerms(List<LearnTextbookTermBean> dataBeanList,int termId);

        void showError(String msg);
    }

    interface TextbookModel extends IModel {
        /**
         * 加载教材学期
         *
         * @param userId 用户id号
         */
        Observable<LearnHostBaseBean<LearnTextbookAllBean>> loadTextbooks(String userId);
    }
}
