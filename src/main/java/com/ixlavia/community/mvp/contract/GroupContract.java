/*
 * Declares the group list screen: loadGroupList pages SnsGroupDataBean results for showGroup,
 * showGroupEmpty covers a list with no groups, and showGroupId reports a chosen group by its int
 * id.
 */
package com.ixlavia.community.mvp.contract;

import com.ixlavia.community.mvp.model.bean.SnsGroupDataBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 个人部落
 */
public interface GroupContract {
    interface View2 extends IView {

        void refreshGroup();// 刷新

        void showGroup(SnsGroupDataBean groupBean);//获取微部落列表

        void showGroupId(int id);//选择微部落

        void showGroupEmpty();//无微部落

    }

    interface Model extends IModel {

        Observable<SnsNewHostBaseBean<SnsGroupDataBean>> loadGroupList(int page);//获取微部落列表

        /**
         * Takes an int id and returns the raw envelope with no typed payload.
         */
        Observable<SnsNewHostBaseBean> loadGroupDetail(int groupid);

    }


}
