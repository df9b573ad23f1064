/*
 * Defines the teacher-choice exchange. The model lists teacher videos, submits a choice and
 * selects a teacher, each wrapped in HostSignBean. The view shows the list, the loading state and
 * the two success outcomes.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherVideoBean;

import io.reactivex.Observable;

import java.util.List;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ChoiceTeacherContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showTeacherVideos(List<TeacherVideoBean> data);
        void showLoading();
        void hideLoading();
        void showChoiceSuccess();
        void showSelectSuccess();
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节, 即是否使用缓存
    interface Model extends IModel {
        Observable<HostSignBean<List<TeacherVideoBean>>> loadTeacherVideos();

        /**
         * choiceMode is an int and every other field is a string; ChoiceTeacherModel receives
         * these six values by position and passes them in this order to its follow request.
         */
        Observable<HostSignBean> submitTeacherChoice(int choiceMode, String choiceId, String teacherId, String nickname, String avatar, String companyAvatar);

        Observable<HostSignBean> selectTeacher(String teacherId);
    }
}
