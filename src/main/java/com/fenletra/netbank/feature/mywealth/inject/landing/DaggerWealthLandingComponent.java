/*
 * Supplies WealthActivity's presenter. The builder collects the landing module and the app
 * component, and build() insists on both. The component then wraps the module's provides method in
 * a DoubleCheck provider, so every inject call on one component gets the same presenter. The
 * presenter's four dependencies are read from the app component when that provider first runs, and
 * each one is null-checked before it reaches the module.
 */
package com.fenletra.netbank.feature.mywealth.inject.landing;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.mywealth.activities.WealthActivity;
import com.fenletra.netbank.feature.mywealth.activities.WealthActivity_MembersInjector;
import com.fenletra.netbank.feature.mywealth.mvp.WealthPresenter;

/**
 * Builds the wealth landing component from a required module (it holds the activity) and a
 * required AppComponent.
 */
public final class DaggerWealthLandingComponent {
  private DaggerWealthLandingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private WealthLandingModule wealthLandingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder wealthLandingModule(WealthLandingModule wealthLandingModule) {
      // checkNotNull rejects a null module in the setter itself, so the error points at the caller
      // that passed it rather than at build().
      this.wealthLandingModule = Preconditions.checkNotNull(wealthLandingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module has no default (it needs the activity), so both inputs must be set.
     */
    public WealthLandingComponent build() {
      // checkBuilderRequirement throws IllegalStateException, naming the class, when its setter
      // was never called.
      Preconditions.checkBuilderRequirement(wealthLandingModule, WealthLandingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WealthLandingComponentImpl(wealthLandingModule, appComponent);
    }
  }

  private static final class WealthLandingComponentImpl implements WealthLandingComponent {
    private final WealthLandingModule wealthLandingModule;

    private final AppComponent appComponent;

    /**
     * Scoped to the component: one presenter per landing page.
     */
    private final Provider<WealthPresenter> providesWealthPresenterProvider;

    WealthLandingComponentImpl(WealthLandingModule wealthLandingModuleParam,
        AppComponent appComponentParam) {
      this.wealthLandingModule = wealthLandingModuleParam;
      this.appComponent = appComponentParam;
      // DoubleCheck caches the first result, so the inner get() runs at most once per component,
      // and even racing first calls end with a single presenter.
      this.providesWealthPresenterProvider = DoubleCheck.provider(new Provider<WealthPresenter>() {
        @Override
        public WealthPresenter get() {
          // checkNotNullFromComponent fails if the app component hands back null for a dependency;
          // checkNotNullFromProvides fails if the module's method returns null.
          return Preconditions.checkNotNullFromProvides(wealthLandingModule.providesWealthPresenter(
              Preconditions.checkNotNullFromComponent(appComponent.getWealthSettingsInteractor()),
              Preconditions.checkNotNullFromComponent(appComponent.getWealthInteractor()),
              Preconditions.checkNotNullFromComponent(appComponent.getPortfolio()),
              Preconditions.checkNotNullFromComponent(appComponent.getAnalytics())));
        }
      });
    }

    @Override
    public void inject(WealthActivity wealthActivity) {
      injectWealthActivity(wealthActivity);
    }

    private WealthActivity injectWealthActivity(WealthActivity instance) {
      // The cached presenter stays bound to the activity held by the module, whichever activity
      // instance is passed to inject.
      WealthActivity_MembersInjector.injectMPresenter(instance, providesWealthPresenterProvider.get());
      return instance;
    }
  }
}
