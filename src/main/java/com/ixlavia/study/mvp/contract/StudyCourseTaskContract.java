/*
 * Contract for a period's task list. StudyCourseItemModel sends the two loadCourseTasks arguments
 * as period id and period flag. The observable emits a wrapper bean, while the view receives a
 * plain list of task beans.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyCourseTaskBean;
import com.ixlavia.study.mvp.model.bean.StudyCourseTaskGsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyCourseTaskContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showCourseTasks(List<StudyCourseTaskBean> tasks);
    }

    //Model层,处理数据交互
    interface Model extends IModel {
        Observable<StudyCourseTaskGsonBean> loadCourseTasks(String userId, String courseId);
    }
}
