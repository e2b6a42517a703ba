/*
 * Assembles a SupportHubComponent from a SupportHubModule and an AppComponent through a Builder
 * that requires both. Its inject gives a SupportHubActivity a presenter and a switchblade manager
 * taken from the AppComponent. The presenter is built on the first request through a switching
 * provider with id 0, from a deep-link helper, onboarding settings over the app preferences and a
 * service facade over device utilities. DoubleCheck caches that presenter, so each component
 * instance hands out one presenter, while the other three objects are built anew whenever a
 * presenter is made.
 */
package com.fenletra.netbank.feature.supporthub.inject;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.supporthub.SupportHubPresenter;
import com.fenletra.netbank.feature.supporthub.activity.SupportHubActivity;
import com.fenletra.netbank.feature.supporthub.activity.SupportHubActivity_MembersInjector;
import com.fenletra.netbank.feature.supporthub.services.SupportHubServiceFacade;
import com.fenletra.netbank.feature.supporthub.utils.OnBoardingSettings;

public final class DaggerSupportHubComponent {
  private DaggerSupportHubComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SupportHubModule supportHubModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException at once for a null argument, so a
      // missing value fails here and not later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SupportHubComponent build() {
      // build throws IllegalStateException if either setter was never called; the two setters may
      // be called in any order.
      Preconditions.checkBuilderRequirement(supportHubModule, SupportHubModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SupportHubComponentImpl(supportHubModule, appComponent);
    }

    public Builder supportHubModule(SupportHubModule supportHubModule) {
      this.supportHubModule = Preconditions.checkNotNull(supportHubModule);
      return this;
    }
  }

  private static final class SupportHubComponentImpl implements SupportHubComponent {
    private final SupportHubModule supportHubModule;

    private final AppComponent appComponent;

    /**
     * Self reference handed to each SwitchingProvider so it can reach the module and the factory
     * methods below.
     */
    private final SupportHubComponentImpl supportHubComponentImpl = this;

    Provider<SupportHubPresenter> providesSupportHubPresenterProvider;

    SupportHubComponentImpl(SupportHubModule supportHubModuleParam,
        AppComponent appComponentParam) {
      this.supportHubModule = supportHubModuleParam;
      this.appComponent = appComponentParam;
      initialize(supportHubModuleParam, appComponentParam);

    }

    /**
     * Makes new settings on each call; the AppComponent must return non-null app preferences, or
     * checkNotNullFromComponent throws NullPointerException.
     */
    OnBoardingSettings onBoardingSettings() {
      return SupportHubModule_ProvidesOnBoardingSettingsFactory.providesOnBoardingSettings(supportHubModule, Preconditions.checkNotNullFromComponent(appComponent.getAppPreferences()));
    }

    SupportHubServiceFacade supportHubServiceFacade() {
      return SupportHubModule_ProvidesSupportHubServiceFacadeFactory.providesSupportHubServiceFacade(supportHubModule, Preconditions.checkNotNullFromComponent(appComponent.getDeviceUtils()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SupportHubModule supportHubModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck makes the first get build the presenter and every later get return that same
      // object, giving one presenter per component.
      this.providesSupportHubPresenterProvider = DoubleCheck.provider(new SwitchingProvider<SupportHubPresenter>(supportHubComponentImpl, 0));
    }

    @Override
    public void inject(SupportHubActivity supportHubActivity) {
      injectSupportHubActivity(supportHubActivity);
    }

    private SupportHubActivity injectSupportHubActivity(SupportHubActivity instance) {
      // The presenter is injected before the switchblade manager; the manager must be non-null
      // from the AppComponent.
      SupportHubActivity_MembersInjector.injectMPresenter(instance, providesSupportHubPresenterProvider.get());
      SupportHubActivity_MembersInjector.injectSwitchbladeManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getSwitchbladeManager()));
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SupportHubComponentImpl supportHubComponentImpl;

      private final int id;

      SwitchingProvider(SupportHubComponentImpl supportHubComponentImpl, int id) {
        this.supportHubComponentImpl = supportHubComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks the binding to build; 0 is the only case, and any other id throws
        // AssertionError.
        switch (id) {
          case 0: // com.fenletra.netbank.feature.supporthub.SupportHubPresenter 
          return (T) SupportHubModule_ProvidesSupportHubPresenterFactory.providesSupportHubPresenter(supportHubComponentImpl.supportHubModule, SupportHubModule_ProvidesDeeplinkHelperFactory.providesDeeplinkHelper(supportHubComponentImpl.supportHubModule), supportHubComponentImpl.onBoardingSettings(), supportHubComponentImpl.supportHubServiceFacade());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
