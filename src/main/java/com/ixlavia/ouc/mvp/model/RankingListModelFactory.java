/*
 * Creates RankingListModel objects on demand. get() delegates to the static newInstance with the
 * stored providers. That method pulls the repository manager into the constructor, then writes the
 * gson and application fields on the new object. The three final providers are its only state, so
 * the factory holds no model between calls.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RankingListModelFactory implements Factory<RankingListModel> {
    /**
     * Final and set once in the constructor; the same providers serve every later get().
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RankingListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static RankingListModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        RankingListModel model = new RankingListModel(repositoryManagerProvider.get());
        // gson and application are @Inject fields of the model.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static RankingListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RankingListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public RankingListModel get() {
        // Returns a fresh model on every call, so any sharing of one instance has to come from
        // outside this class.
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
