package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;
import com.jess.arms.b.i;

/**
 * Builds a new StudyPublishNoteModel on each get(); nothing is cached by this factory.
 */
public final class StudyPublishNoteModelFactory
        implements b.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public StudyPublishNoteModelFactory(javax.a.a_2<i> value, javax.a.a_2<e> value_, javax.a.a_2<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudyPublishNoteModel newModel(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson, javax.a.a_2<Application> application) {
        // gson and application are injected only after this constructor returns, so it must not
        // use them.
        StudyPublishNoteModel studyPublishNoteModel = new StudyPublishNoteModel(repositoryManager.get());
        // One get() per provider for each model, in the order repositoryManager, gson,
        // application.
        StudyPublishNoteModelMembersInjector.injectGson(studyPublishNoteModel, gson.get());
        StudyPublishNoteModelMembersInjector.injectApplication(studyPublishNoteModel, application.get());
        return studyPublishNoteModel;
    }

    public static StudyPublishNoteModelFactory create(
            javax.a.a_2<i> repositoryManager, javax.a.a_2<e> gson, javax.a.a_2<Application> application) {
        return new StudyPublishNoteModelFactory(repositoryManager, gson, application);
    }

    public StudyPublishNoteModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider);
    }

    /**
     * Returns Object, so the caller casts to StudyPublishNoteModel.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
