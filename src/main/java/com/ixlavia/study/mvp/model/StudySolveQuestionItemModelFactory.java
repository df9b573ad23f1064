package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;
import com.jess.arms.b.i;

/**
 * Each get() creates a new StudySolveQuestionItemModel; the factory keeps no built instance.
 */
public final class StudySolveQuestionItemModelFactory
        implements b.a.b_2 {
    private final javax.a.a_2<i> repositoryManagerProvider;
    private final javax.a.a_2<e> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;


    public StudySolveQuestionItemModelFactory(javax.a.a_2<i> value,
                                              javax.a.a_2<e> value_,
                                              javax.a.a_2<Application> value__) {
        this.repositoryManagerProvider = value;
        this.gsonProvider = value_;
        this.applicationProvider = value__;
    }

    public static StudySolveQuestionItemModel newModel(
            javax.a.a_2<i> repositoryManager,
            javax.a.a_2<e> gson,
            javax.a.a_2<Application> application) {
        // The constructor runs before gson and application are injected, so it must not read them.
        StudySolveQuestionItemModel studySolveQuestionItemModel = new StudySolveQuestionItemModel(repositoryManager.get());
        // Each provider is asked once per model: repositoryManager, then gson, then application.
        StudySolveQuestionItemModelMembersInjector.injectGson(studySolveQuestionItemModel, gson.get());
        StudySolveQuestionItemModelMembersInjector.injectApplication(studySolveQuestionItemModel, application.get());
        return studySolveQuestionItemModel;
    }

    /**
     * This only stores the providers; no get() is called until a model is requested.
     */
    public static StudySolveQuestionItemModelFactory create(
            javax.a.a_2<i> repositoryManager,
            javax.a.a_2<e> gson,
            javax.a.a_2<Application> application) {
        return new StudySolveQuestionItemModelFactory(repositoryManager, gson,application);
    }

    public StudySolveQuestionItemModel provideModel() {
        return newModel(this.repositoryManagerProvider, this.gsonProvider,this.applicationProvider);
    }

    /**
     * Returns Object, so callers must cast.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
