/*
 * Stores the StudyNoticeView from its constructor and supplies the StudyNoticeDetail bindings.
 * getView is public, while provideModel is package-private and passes a
 * LearnStudyNoticeDetailModel through as the StudyNoticeModel.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.StudyNoticeContract;
import com.ixlavia.learnservice.mvp.model.LearnStudyNoticeDetailModel;

public class StudyNoticeDetailModule {
    private StudyNoticeContract.StudyNoticeView view;

    public StudyNoticeDetailModule(StudyNoticeContract.StudyNoticeView view) {
        this.view = view;
    }

    StudyNoticeContract.StudyNoticeModel provideModel(LearnStudyNoticeDetailModel model) {
        return model;
    }

    public StudyNoticeContract.StudyNoticeView getView() {
        return view;
    }

}
