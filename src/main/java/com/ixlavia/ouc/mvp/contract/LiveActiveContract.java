package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.LiveActiveBean;
import com.ixlavia.ouc.mvp.model.bean.LiveActiveContentNBean;
import com.ixlavia.ouc.mvp.model.bean.LiveActiveContentYBean;

import io.reactivex.Observable;

import java.util.List;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract for loading live activities: the view shows the lives on now and the coming ones by day.
 */
public interface LiveActiveContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showLiveActive(List<LiveActiveContentYBean> isLive, List<LiveActiveContentNBean> noLive);
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节, 即是否使用缓存
    interface Model extends IModel {
        Observable<LiveActiveBean> loadLiveActive(String stuNumUuid);
    }
}
