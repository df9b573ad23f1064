/*
 * Contract for showing e-board results. The model emits one StudyEboardResultBean per user and
 * course, and the view has callbacks for loading, the result and a load error.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyEboardResultBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyEboardResultContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showLoadError();

        void showEboardResult(StudyEboardResultBean eboardResult);

        void showLoading();
    }

    //Model层,处理数据交互
    interface Model extends IModel {
        Observable<StudyEboardResultBean> loadEboardResult(String userId, String courseId);
    }
}
