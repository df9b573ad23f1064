/*
 * Declares a form table list load keyed by one string id, with view callbacks for the list and an
 * error message.
 */
package com.ixlavia.im.mvp.contract;

import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.IMTableBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 表单列表 Contract
 */
public interface TableListContract {

    interface Model extends IModel {
        Observable<IMHostBaseBean<List<IMTableBean>>> loadTables(String userId);
    }

    interface View2 extends IView {
        void showTables(List<IMTableBean> tables);
        void showError(String message);
    }
}
