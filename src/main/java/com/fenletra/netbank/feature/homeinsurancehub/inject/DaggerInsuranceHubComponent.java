/*
 * Builds the insurance hub dependency component. The Builder collects an optional
 * InsuranceHubModule and a required AppComponent, and build() creates InsuranceHubComponentImpl.
 * The implementation exposes two presenters, each backed by a SwitchingProvider wrapped in
 * DoubleCheck, so each presenter is created once per component on first request and then reused.
 * The module makes both presenters, using the Analytics object taken from the AppComponent.
 */
package com.fenletra.netbank.feature.homeinsurancehub.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.homeinsurancehub.InsuranceClaimsTrackerPresenter;
import com.fenletra.netbank.feature.homeinsurancehub.InsuranceDetailsPresenter;
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceClaimsTrackerActivity;
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceHubDetailsActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInsuranceHubComponent {
  private DaggerInsuranceHubComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InsuranceHubModule insuranceHubModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder insuranceHubModule(InsuranceHubModule insuranceHubModule) {
      // The setters reject null at once with a NullPointerException rather than waiting for
      // build().
      this.insuranceHubModule = Preconditions.checkNotNull(insuranceHubModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InsuranceHubComponent build() {
      // The module has a no-argument constructor, so a module that was never set is replaced with
      // a default instance.
      if (insuranceHubModule == null) {
        this.insuranceHubModule = new InsuranceHubModule();
      }
      // AppComponent has no default; build() throws IllegalStateException if it was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InsuranceHubComponentImpl(insuranceHubModule, appComponent);
    }
  }

  private static final class InsuranceHubComponentImpl implements InsuranceHubComponent {
    private final InsuranceHubModule insuranceHubModule;

    private final AppComponent appComponent;

    /**
     * This self reference is passed to each SwitchingProvider so the providers can read this
     * component's module and AppComponent.
     */
    private final InsuranceHubComponentImpl insuranceHubComponentImpl = this;

    Provider<InsuranceDetailsPresenter> provideInsuranceHubPresenterProvider;

    Provider<InsuranceClaimsTrackerPresenter> provideInsuranceClaimsTrackerPresenterProvider;

    InsuranceHubComponentImpl(InsuranceHubModule insuranceHubModuleParam,
        AppComponent appComponentParam) {
      this.insuranceHubModule = insuranceHubModuleParam;
      this.appComponent = appComponentParam;
      initialize(insuranceHubModuleParam, appComponentParam);

    }

    /**
     * Static accessors give nested code access to the component's fields through an explicit
     * instance.
     */
    static AppComponent getAppComponent(InsuranceHubComponentImpl impl) {
      return impl.appComponent;
    }

    static InsuranceHubModule getInsuranceHubModule(InsuranceHubComponentImpl impl) {
      return impl.insuranceHubModule;
    }

    private void initialize(final InsuranceHubModule insuranceHubModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck caches the first result, so the getters return the same presenter for the life
      // of this component; ids 0 and 1 choose the branch in SwitchingProvider.get.
      this.provideInsuranceHubPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(insuranceHubComponentImpl, 0));
      this.provideInsuranceClaimsTrackerPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(insuranceHubComponentImpl, 1));
    }

    @Override
    public InsuranceDetailsPresenter getPresenter() {
      return provideInsuranceHubPresenterProvider.get();
    }

    @Override
    public void inject(InsuranceHubDetailsActivity activity) {
    }

    @Override
    public InsuranceClaimsTrackerPresenter getInsuranceClaimsTrackerPresenter() {
      return provideInsuranceClaimsTrackerPresenterProvider.get();
    }

    @Override
    public void inject(InsuranceClaimsTrackerActivity activity) {
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final InsuranceHubComponentImpl insuranceHubComponentImpl;

      private final int id;

      SwitchingProvider(InsuranceHubComponentImpl insuranceHubComponentImpl, int id) {
        this.insuranceHubComponentImpl = insuranceHubComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // The id fixed at construction picks which presenter to build; each call reads Analytics
        // from the AppComponent and fails with a NullPointerException if that returns null.
        switch (id) {
          case 0: // com.fenletra.netbank.feature.homeinsurancehub.InsuranceDetailsPresenter 
          return (T) InsuranceHubModule_ProvideInsuranceHubPresenterFactory.provideInsuranceHubPresenter(insuranceHubComponentImpl.insuranceHubModule, Preconditions.checkNotNullFromComponent(insuranceHubComponentImpl.appComponent.getAnalytics()));

          case 1: // com.fenletra.netbank.feature.homeinsurancehub.InsuranceClaimsTrackerPresenter 
          return (T) InsuranceHubModule_ProvideInsuranceClaimsTrackerPresenterFactory.provideInsuranceClaimsTrackerPresenter(insuranceHubComponentImpl.insuranceHubModule, Preconditions.checkNotNullFromComponent(insuranceHubComponentImpl.appComponent.getAnalytics()));

          // Reached only if a provider is created with an id other than 0 or 1.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
