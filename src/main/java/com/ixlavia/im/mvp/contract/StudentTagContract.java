/*
 * Declares tag loading for a student and for a teacher, each by id, and adding a tag from a
 * request body. The view has one callback per tag list and four no-argument state callbacks.
 */
package com.ixlavia.im.mvp.contract;

import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.TagBean;
import com.ixlavia.im.mvp.model.body.AddStudentTagBody;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 学生标签列表 Contract
 */
public interface StudentTagContract {

    interface Model extends IModel {
        Observable<IMHostBaseBean<List<TagBean>>> loadStudentTags(String studentId);
        Observable<IMHostBaseBean<List<TagBean>>> loadTeacherTags(String teacherId);
        /**
         * Returns the raw wrapper, so no payload type is declared for the add result.
         */
        Observable<IMHostBaseBean> addTag(AddStudentTagBody body);

    }

    interface View2 extends IView {
        void showStudentTags(List<TagBean> students);
        void showTeacherTags(List<TagBean> students);

        void onLoadStart();
        void onFinish();
        void onComplete();
        void onRetry();

    }
}
