/*
 * Declares the academic-records contract: the model offers three per-user loads, for academic
 * info, past grades and credit details, each an Observable wrapped in LearnHostBaseBean. The view
 * has one display method per load, plus showError for a text message.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnCreditDetailBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnGradesBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnUserEduInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface EduInfoContract {
    interface EduInfoView extends IView {
        /**
         * 展示教务信息
         *
         * @param data 教务信息
         */
        void showEduInfo(LearnUserEduInfoBean data);

        /**
         * 展示历史成绩
         *
         * @param data 历史成绩
         */
        void showGrades(List<LearnGradesBean> data);

        /**
         * 展示[提示信息]
         *
         * @param data 提示信息
         */
        void showError(String data);

        /**
         * 展示[学分详细信息]
         *
         * @param data 学分详细信息
         */
        void showCreditDetails(List<LearnCreditDetailBean> data);
    }

    /**
     * Each method takes only a user id, and the three loads are independent of each other: none of
     * these signatures needs another's result as input.
     */
    interface EduInfoModel extends IModel {
        /**
         * 加载历史成绩
         */
        Observable<LearnHostBaseBean<List<LearnGradesBean>>> loadGrades(String userId);

        /**
         * 加载教务信息
         */
        Observable<LearnHostBaseBean<LearnUserEduInfoBean>> loadEduInfo(String userId);

        /**
         * 加载 [学分详细信息]
         */
        Observable<LearnHostBaseBean<List<LearnCreditDetailBean>>> loadCreditDetails(String userId);
    }
}
