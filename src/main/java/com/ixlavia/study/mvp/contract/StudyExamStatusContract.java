/*
 * Contract for an exam's status. loadExamStatus emits raw text for a user, student and course. The
 * view is given a parsed StudyExamBean plus a list of integrated beans, the same pair that
 * StudyExamContract uses.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyExamBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface StudyExamStatusContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showExamStatus(StudyExamBean data, ArrayList<StudyIntegratedBean> integratedList);
    }

    //Model层,处理数据交互
    interface Model extends IModel {
        Observable<String> loadExamStatus(String userId,String stuId,String courseId);
    }
}
