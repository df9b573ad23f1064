/*
 * Brings together the term course screen. The model loads check state, the term list, courses for
 * a term and pay type, and an address, and it submits a repair or a term choice. All results
 * except loadCheckState come wrapped in BaseDataBean. The view receives each result through its
 * own show method, plus loading, failure, status and cancel callbacks.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.AddressGsonBean;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.NewCourseBean;
import com.ixlavia.ouc.mvp.model.bean.RepairResultBean;
import com.ixlavia.ouc.mvp.model.bean.TermCourseBean;
import com.ixlavia.ouc.mvp.model.bean.TermWrapperBean;

import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TermCourseContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showCheckState(CheckStateBean checkState);
        void showTermCourses(TermCourseBean result);
        void showLoading();
        void hideLoading();
        void showTerms(TermWrapperBean result);
        void showAddress(AddressGsonBean result);
        void showStatus(int orderStatus);
        void showLoadFailed();
        void onCancelSuccess();
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节, 即是否使用缓存
    interface Model extends IModel {
        Observable<CheckStateGsonBean> loadCheckState(String stuNumUuid);
        /**
         * term and payType narrow which courses come back for the given student.
         */
        Observable<BaseDataBean<TermCourseBean>> loadTermCourses(String term,String payType,String stuNumUuid);
        Observable<BaseDataBean<TermWrapperBean>> loadTermList(String stuNumUuid);
        Observable<BaseDataBean<AddressGsonBean>> loadAddress(String stuNumUuid);
        /**
         * Sends a whole NewCourseBean together with the term rather than separate fields; the
         * reply wraps RepairResultBean.
         */
        Observable<BaseDataBean<RepairResultBean>> submitRepair(String term, NewCourseBean newCourseBean);
        /**
         * Uses BaseDataBean with no type argument, so no typed payload is declared for this reply.
         */
        Observable<BaseDataBean> submitTermChoice(String stuNumUuid);
    }
}
