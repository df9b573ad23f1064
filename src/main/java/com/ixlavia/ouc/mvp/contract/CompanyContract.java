/*
 * Pairs a view and model for picking a company. The model's list arrives wrapped in HostBaseBean,
 * while the view takes the bare CompanyBean list or an error callback.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.CompanyBean;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 选择公司 Contract
 */
public interface CompanyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {
        void showLoading();

        void showCompanies(List<CompanyBean> companies);
        void showCompaniesError();
    }

    interface Model extends IModel {
        Observable<HostBaseBean<List<CompanyBean>>> loadCompanies(String title,String userId,int type);
    }
}
