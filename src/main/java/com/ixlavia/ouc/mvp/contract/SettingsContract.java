/*
 * Gathers settings data: bind state for a student wrapped in HostBaseBean, version info and
 * instructor info. The view shows the bind state and an update prompt built from UpdateAppBean of
 * the update_app library.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.BindStateBean;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.InstructorBean;
import com.ixlavia.ouc.mvp.model.bean.VersionBean;
import com.vector.update_app.UpdateAppBean;

import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SettingsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showBindState(BindStateBean bindState);
        void showUpdate(UpdateAppBean result);
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节, 即是否使用缓存
    interface Model extends IModel {
        Observable<HostBaseBean<BindStateBean>> loadBindState(String stuNumUuid);
        /**
         * type and current_version go as strings; the reply is a VersionBean, not the
         * UpdateAppBean the view takes.
         */
        Observable<VersionBean> loadVersion(String type,String current_version);
        Observable<InstructorBean> loadInstructor(String hcountryId);
    }
}
