/*
 * Contract for loading an exam. loadExam emits raw text for a user, course and question type. The
 * view takes a parsed StudyExamBean together with a list of integrated beans, so the text must
 * yield both before showExam.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyExamBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface StudyExamContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showExam(StudyExamBean data, ArrayList<StudyIntegratedBean> integratedList);
    }

    //Model层,处理数据交互
    interface Model extends IModel {
        Observable<String> loadExam(String userId, String courseId, String quesType);
    }
}
