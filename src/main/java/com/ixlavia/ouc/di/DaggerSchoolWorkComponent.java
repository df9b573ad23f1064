/*
 * A caller takes a builder from builder(), passes the app component and the student-course view
 * through appComponent and fragment, then calls build, which runs initialize once. initialize only
 * links providers; injectSchoolWorkFragment is where presenterProvider is first read. That read
 * runs the presenter factory with the memoized model provider, the fixed view and the app-service
 * providers, and the presenter is handed to the fragment's base-class injector.
 */
package com.ixlavia.ouc.di;

import android.app.Application;

import com.ixlavia.commonsdk.core.BaseFragment_MembersInjector;
import com.ixlavia.ouc.mvp.contract.StudentCourseContract;
import com.ixlavia.ouc.mvp.model.SchoolWorkModel;
import com.ixlavia.ouc.mvp.model.SchoolWorkModelFactory;
import com.ixlavia.ouc.mvp.presenter.SchoolWorkPresenter;
import com.ixlavia.ouc.mvp.presenter.SchoolWorkPresenterFactory;
import com.ixlavia.ouc.mvp.ui.fragment.SchoolWorkFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a SchoolWorkPresenter and sets it on a SchoolWorkFragment. Each app-level provider asks the app component again on
 * every get; the model and the presenter are made once per component.
 */
public final class DaggerSchoolWorkComponent implements SchoolWorkFragmentInjector {
  /**
   * Used when an app component accessor returns null; because each check sits inside a provider
   * get, the NullPointerException comes during injection rather than at build.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<SchoolWorkModel> modelProvider;

  private Provider<StudentCourseContract.View2> viewProvider;

  private Provider<SchoolWorkPresenter> presenterProvider;

  private DaggerSchoolWorkComponent(Builder builder) {
    initialize(builder);
  }

  public static SchoolWorkFragmentInjector.Builder builder() {
    return new Builder();
  }

  /** Wires the providers only; none is called before a screen is injected. */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<Application> applicationProvider =
        () -> Preconditions.checkNotNull(appComponent.application(), NON_NULL);
    // Wrapped in DoubleCheck, so one SchoolWorkModel is made per component and later gets reuse
    // it.
    this.modelProvider =
        DoubleCheck.provider(
            SchoolWorkModelFactory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.gson(), NON_NULL),
                applicationProvider));
    // The view is the exact object given to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Order matters: the factory is given the current modelProvider and viewProvider values, so
    // placing this before those assignments would pass nulls. Being memoized, the presenter is
    // shared by every fragment injected from this component and keeps the view set on the builder.
    this.presenterProvider =
        DoubleCheck.provider(
            SchoolWorkPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NON_NULL),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), NON_NULL),
                () -> Preconditions.checkNotNull(appComponent.appManager(), NON_NULL)));
  }

  @Override
  public void injectSchoolWorkFragment(SchoolWorkFragment instance) {
    // get runs on each call, but only the first builds the presenter; later calls return that same
    // instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements SchoolWorkFragmentInjector.Builder {
    private AppComponent appComponent;

    private StudentCourseContract.View2 view;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder fragment(StudentCourseContract.View2 view) {
      // The view setter is named fragment; a null argument throws a NullPointerException
      // immediately, and calling it again overwrites the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /** The app component is checked first, so with neither set the message names its type. */
    @Override
    public SchoolWorkFragmentInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        // Reached only after the app component check passes, so this message appears only when the
        // view alone is missing.
        throw new IllegalStateException(StudentCourseContract.View2.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchoolWorkComponent(this);
    }
  }
}
