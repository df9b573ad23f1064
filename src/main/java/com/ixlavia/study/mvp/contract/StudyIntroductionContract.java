/*
 * Contract for a course introduction. loadIntroductions emits a list of introduction beans for a
 * user, student and course, but the view shows one bean, so a single element is picked first.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyIntroductionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyIntroductionContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showIntroduction(StudyIntroductionBean data);
    }

    //Model层,处理数据交互
    interface Model extends IModel {
        Observable<List<StudyIntroductionBean>> loadIntroductions(String userId, String stuId, String courseId);
    }
}
