/*
 * Pairs a course-data view with a model whose loadCourseData emits the whole list for one user id
 * as a single observable. The view has separate callbacks for loading, a filled list and an empty
 * result.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyCourseDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyCourseDataContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showCourseDataEmpty();

        void showLoading();
        void showCourseData(List<StudyCourseDataBean> studyCourseDataBeans);
    }

    //Model层,处理数据交互
    interface Model extends IModel {

        Observable<List<StudyCourseDataBean>> loadCourseData(String userId);
    }
}
