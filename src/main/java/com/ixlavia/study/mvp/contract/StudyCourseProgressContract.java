/*
 * Defines the course-progress MVP pair. The model saves progress and loads progress and section
 * lists as Observables. The view shows a single progress bean, a single section bean, or an empty
 * section state.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyProgressBean;
import com.ixlavia.study.mvp.model.bean.StudySectionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyCourseProgressContract {

    interface View2 extends IView {
        void showSectionEmpty();

        void showProgress(StudyProgressBean data);

        void showSection(StudySectionBean section);
    }

    interface Model extends IModel {
        /**
         * The save result comes back as a plain String, not a bean; every argument, including
         * time, is a String.
         */
        Observable<String> saveProgress(String actId, String actType, String bankCourse, String bankChapter, String sectionNo, String time);
        /**
         * Both loads emit lists while the view methods take one element each, so a caller has to
         * choose which element to show.
         */
        Observable<List<StudyProgressBean>> loadProgress(String sectionNo);
        Observable<List<StudySectionBean>> loadSections(String bankCourse);
    }
}
