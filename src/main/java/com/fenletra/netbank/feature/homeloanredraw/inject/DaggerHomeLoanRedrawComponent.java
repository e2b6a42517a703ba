/*
 * Builds the object graph for the home loan redraw screen. A builder collects a required
 * AppComponent and an optional module, and the resulting component hands out a presenter. The
 * presenter and the session cache are each created lazily on first request and then kept for the
 * component's lifetime. The presenter takes its content service and analytics from AppComponent
 * and its session cache from this component's own binding. Providers read their inputs from the
 * component instance, so the constructor must finish initialize before getPresenter is used.
 */
package com.fenletra.netbank.feature.homeloanredraw.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.homeloanredraw.presenter.HomeLoanRedrawPresenter;
import com.fenletra.netbank.feature.homeloanredraw.view.HomeLoanRedrawActivity;
import com.fenletra.storage.SessionCache;

public final class DaggerHomeLoanRedrawComponent {
  private DaggerHomeLoanRedrawComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HomeLoanRedrawModule homeLoanRedrawModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null with an exception. Leaving this unset is allowed because build supplies a
     * default module.
     */
    public Builder homeLoanRedrawModule(HomeLoanRedrawModule homeLoanRedrawModule) {
      this.homeLoanRedrawModule = Preconditions.checkNotNull(homeLoanRedrawModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Creates a fresh module when none was given, but throws if appComponent was never set, since
     * content service and analytics come only from it.
     */
    public HomeLoanRedrawComponent build() {
      if (homeLoanRedrawModule == null) {
        this.homeLoanRedrawModule = new HomeLoanRedrawModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeLoanRedrawComponentImpl(homeLoanRedrawModule, appComponent);
    }
  }

  private static final class HomeLoanRedrawComponentImpl implements HomeLoanRedrawComponent {
    private final HomeLoanRedrawModule homeLoanRedrawModule;

    private final AppComponent appComponent;

    /**
     * Self-reference handed to each SwitchingProvider so it can reach the module, AppComponent and
     * the other cached provider.
     */
    private final HomeLoanRedrawComponentImpl homeLoanRedrawComponentImpl = this;

    Provider<HomeLoanRedrawPresenter> provideHomeLoanRedrawPresenterProvider;

    Provider<SessionCache> provideSessionCacheProvider;

    HomeLoanRedrawComponentImpl(HomeLoanRedrawModule homeLoanRedrawModuleParam,
        AppComponent appComponentParam) {
      this.homeLoanRedrawModule = homeLoanRedrawModuleParam;
      this.appComponent = appComponentParam;
      initialize(homeLoanRedrawModuleParam, appComponentParam);
    }

    static HomeLoanRedrawModule getHomeLoanRedrawModule(
        HomeLoanRedrawComponentImpl instance) {
      return instance.homeLoanRedrawModule;
    }

    static AppComponent getAppComponent(HomeLoanRedrawComponentImpl instance) {
      return instance.appComponent;
    }

    private void initialize(final HomeLoanRedrawModule homeLoanRedrawModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck wraps each provider so the first get builds the object and later calls return
      // that same instance. The session cache field must be set before any presenter request,
      // because case 0 reads it when the presenter is first built.
      this.provideSessionCacheProvider = DoubleCheck.provider(new SwitchingProvider<SessionCache>(homeLoanRedrawComponentImpl, 1));
      this.provideHomeLoanRedrawPresenterProvider = DoubleCheck.provider(new SwitchingProvider<HomeLoanRedrawPresenter>(homeLoanRedrawComponentImpl, 0));
    }

    /**
     * The body is empty, so this call assigns nothing into the activity.
     */
    @Override
    public void inject(HomeLoanRedrawActivity activity) {
    }

    /**
     * Returns the same presenter on every call to one component instance; a second component
     * builds its own.
     */
    @Override
    public HomeLoanRedrawPresenter getPresenter() {
      return provideHomeLoanRedrawPresenterProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final HomeLoanRedrawComponentImpl homeLoanRedrawComponentImpl;

      private final int id;

      SwitchingProvider(HomeLoanRedrawComponentImpl homeLoanRedrawComponentImpl,
          int id) {
        this.homeLoanRedrawComponentImpl = homeLoanRedrawComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id chooses the binding: 0 builds the presenter, 1 the session cache, and any other
        // value throws AssertionError. For id 0, content service and analytics are fetched from
        // AppComponent and checked non-null. The session cache comes through the cached id-1
        // provider, so the presenter gets the single cache instance this component holds.
        switch (id) {
          case 0: // com.fenletra.netbank.feature.homeloanredraw.presenter.HomeLoanRedrawPresenter 
          return (T) HomeLoanRedrawModule_ProvideHomeLoanRedrawPresenterFactory.provideHomeLoanRedrawPresenter(getHomeLoanRedrawModule(homeLoanRedrawComponentImpl), Preconditions.checkNotNullFromComponent(getAppComponent(homeLoanRedrawComponentImpl).getContentService()), Preconditions.checkNotNullFromComponent(getAppComponent(homeLoanRedrawComponentImpl).getAnalytics()), homeLoanRedrawComponentImpl.provideSessionCacheProvider.get());

          case 1: // com.fenletra.storage.SessionCache 
          return (T) HomeLoanRedrawModule_ProvideSessionCacheFactory.provideSessionCache(getHomeLoanRedrawModule(homeLoanRedrawComponentImpl));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
