/*
 * Declares the group detail page. loadGroupDetailPage takes the id as a String plus a page and
 * yields SnsGroupDetailDataBean for showGroupDetail. loadGroupDetailById and joinGroup take an int
 * id and return raw envelopes. Likes are paged through loadGroupDigg, whose SnsDiggDataBean must
 * be unwrapped into the List that showDiggList takes.
 */
package com.ixlavia.community.mvp.contract;

import com.ixlavia.community.mvp.model.bean.SnsDiggBean;
import com.ixlavia.community.mvp.model.bean.SnsDiggDataBean;
import com.ixlavia.community.mvp.model.bean.SnsGroupDetailDataBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 部落详情
 */
public interface GroupDetailContract {
    interface View2 extends IView {

        void refreshGroupDetail();// 刷新

        void showDiggList(List<SnsDiggBean> diggBean);//获取赞列表

        void showGroupDetail(SnsGroupDetailDataBean groupDetailBean);//获取微部落详情

        void showGroupPage(int id);

        void showJoinSuccess();

        /**
         * Join failures arrive as an int error code rather than the message strings used by the
         * other contracts.
         */
        void showJoinError(int errorcode);//错误信息

        void showGroupEmpty();//无微部落
    }

    interface Model extends IModel {
        //按分组获取微吧详情
        Observable<SnsNewHostBaseBean<SnsGroupDetailDataBean>> loadGroupDetailPage(String id, int page);

        Observable<SnsNewHostBaseBean> loadGroupDetailById(int id);
        //取得微部落赞列表
        Observable<SnsNewHostBaseBean<SnsDiggDataBean>> loadGroupDigg(String id, int page);

        Observable<SnsNewHostBaseBean> joinGroup(int groupid);

    }
}
