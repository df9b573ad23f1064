/*
 * Serves the study-notice list contract: the view fixed at construction comes back from getView,
 * and provideModel returns the given StudyNoticeModel as a StudyNoticeListModel, which are the two
 * types StudyNoticePresenter's constructor takes.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.StudyNoticeListContract;
import com.ixlavia.learnservice.mvp.model.StudyNoticeModel;

/**
 * Provides LearnStudyNoticeActivity with its view and model.
 */
public class LearnStudyNoticeModule {
    private final StudyNoticeListContract.StudyNoticeListView view;

    public LearnStudyNoticeModule(StudyNoticeListContract.StudyNoticeListView view) {
        this.view = view;
    }

    public StudyNoticeListContract.StudyNoticeListModel provideModel(StudyNoticeModel model) {
        return model;
    }

    public StudyNoticeListContract.StudyNoticeListView getView() {
        return view;
    }
}
