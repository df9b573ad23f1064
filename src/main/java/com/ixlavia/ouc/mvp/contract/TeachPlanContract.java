/*
 * Pairs a view and model for learning plans and study certificates. The plan loads by eeuid and
 * class id, and certificates by scId and class id, each wrapped in BaseDataBean.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.StudyCertificateBean;
import com.ixlavia.ouc.mvp.model.bean.StudyCertificateWrapperBean;
import com.ixlavia.ouc.mvp.model.bean.TeachPlanBean;
import com.ixlavia.ouc.mvp.model.bean.TeachPlanWrapperBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 学习证明/学习计划 Contract
 */
public interface TeachPlanContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View2 extends IView {
        void showLoading();

        void showTeachPlans(List<TeachPlanBean> teachPlans);

        /**
         * Besides the list, the view gets an isOver string from the certificate load.
         */
        void showStudyCertificates(String isOver, List<StudyCertificateBean> studyCertificates);

        void hideLoading();
        /**
         * Each load has its own error callback, so a failure in one need not hide the other's
         * data.
         */
        void onTeachPlanError();
        void onCertificateError();
    }



    interface Model extends IModel {
        Observable<BaseDataBean<TeachPlanWrapperBean>> loadTeachPlan(String eeuid, String classId);

        Observable<BaseDataBean<StudyCertificateWrapperBean>> loadStudyCertificates(String scId, String classId);
    }



}
