/*
 * Builds the travel feature's object graph from a TravelModule and an AppComponent. The Builder
 * collects both, and build() hands them to TravelComponentImpl, whose initialize() wraps four
 * SwitchingProviders in DoubleCheck so each binding is created at most once per component. A
 * getter call goes through DoubleCheck to SwitchingProvider.get(), which gathers dependencies from
 * AppComponent or from the other memoized providers. It then passes them to a factory's static
 * method, which calls the module. Because the model provider is memoized, both presenters share
 * one TravelInsuranceModel.
 */
package com.fenletra.netbank.feature.travel.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.travel.model.TravelInsuranceModel;
import com.fenletra.netbank.feature.travel.presenter.TravelHubPresenter;
import com.fenletra.netbank.feature.travel.presenter.TravelInsurancePresenter;
import com.fenletra.netbank.feature.travel.view.TravelHubActivity;
import com.fenletra.netbank.feature.travel.view.TravelNotificationActivity;
import com.fenletra.netbank.utils.deeplink.sso.SSODeepLink;

public final class DaggerTravelComponent {
  /**
   * Not instantiable; components are obtained only through builder().
   */
  private DaggerTravelComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(); calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private TravelModule travelModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException here, so a null module fails at the
     * setter rather than later at build().
     */
    public Builder travelModule(TravelModule travelModule) {
      this.travelModule = Preconditions.checkNotNull(travelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when either
     * setter was never called, so no component is built with a null module or parent.
     */
    public TravelComponent build() {
      Preconditions.checkBuilderRequirement(travelModule, TravelModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TravelComponentImpl(travelModule, appComponent);
    }
  }

  private static final class TravelComponentImpl implements TravelComponent {
    /**
     * Self-reference handed to each SwitchingProvider so it can reach this component's providers
     * and dependencies.
     */
    private final TravelComponentImpl travelComponentImpl = this;

    /**
     * Memoized by DoubleCheck; cases 0 and 2 of SwitchingProvider both read it, so the hub and
     * insurance presenters receive the same model instance.
     */
    Provider<TravelInsuranceModel> providesTravelInsuranceModel$UniversalApp_releaseProvider;

    private final TravelModule travelModule;

    private final AppComponent appComponent;

    Provider<TravelHubPresenter> providesTravelHubPresenter$UniversalApp_releaseProvider;

    Provider<SSODeepLink> providesSSODeepLink$UniversalApp_releaseProvider;

    Provider<TravelInsurancePresenter> providesTravelPresenter$UniversalApp_releaseProvider;

    @Override
    public void inject(TravelHubActivity travelHubActivity) {
    }

    @Override
    public void inject(TravelNotificationActivity travelNotificationActivity) {
    }

    /**
     * Fields are stored before initialize() runs; the providers created there read travelModule
     * and appComponent only when get() is first called.
     */
    TravelComponentImpl(TravelModule travelModuleParam, AppComponent appComponentParam) {
      this.travelModule = travelModuleParam;
      this.appComponent = appComponentParam;
      initialize(travelModuleParam, appComponentParam);
    }

    /**
     * Static accessors let the nested SwitchingProvider reach this component's private fields.
     */
    static AppComponent getAppComponent(TravelComponentImpl impl) {
      return impl.appComponent;
    }

    static TravelModule getTravelModule(TravelComponentImpl impl) {
      return impl.travelModule;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TravelModule travelModuleParam, final AppComponent appComponentParam) {
      this.providesTravelInsuranceModel$UniversalApp_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TravelInsuranceModel>(travelComponentImpl, 1));
      this.providesTravelHubPresenter$UniversalApp_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TravelHubPresenter>(travelComponentImpl, 0));
      this.providesSSODeepLink$UniversalApp_releaseProvider = DoubleCheck.provider(new SwitchingProvider<SSODeepLink>(travelComponentImpl, 3));
      this.providesTravelPresenter$UniversalApp_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TravelInsurancePresenter>(travelComponentImpl, 2));
    }

    /**
     * The first call builds the presenter through SwitchingProvider id 0; later calls return the
     * cached instance.
     */
    @Override
    public TravelHubPresenter getTravelHubPresenter() {
      return providesTravelHubPresenter$UniversalApp_releaseProvider.get();
    }

    @Override
    public TravelInsurancePresenter getTravelInsurancePresenter() {
      // Uses id 2; building it also forces the model (id 1) and SSODeepLink (id 3) providers if
      // they have not run yet.
      return providesTravelPresenter$UniversalApp_releaseProvider.get();
    }

    /**
     * A single Provider class that picks which binding to build by its integer id, fixed at
     * construction in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final TravelComponentImpl travelComponentImpl;

      private final int id;

      SwitchingProvider(TravelComponentImpl travelComponentImpl, int id) {
        this.travelComponentImpl = travelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.fenletra.netbank.feature.travel.presenter.TravelHubPresenter 
          // Hub presenter: the model comes from the memoized provider, and the content service,
          // analytics and switchblade manager come from AppComponent. checkNotNullFromComponent
          // throws NullPointerException if AppComponent returns null for any of them.
          return (T) TravelModule_ProvidesTravelHubPresenter$UniversalApp_releaseFactory.providesTravelHubPresenter$UniversalApp_release(TravelComponentImpl.getTravelModule(travelComponentImpl), travelComponentImpl.providesTravelInsuranceModel$UniversalApp_releaseProvider.get(), Preconditions.checkNotNullFromComponent(TravelComponentImpl.getAppComponent(travelComponentImpl).getContentService()), Preconditions.checkNotNullFromComponent(TravelComponentImpl.getAppComponent(travelComponentImpl).getAnalytics()), Preconditions.checkNotNullFromComponent(TravelComponentImpl.getAppComponent(travelComponentImpl).getSwitchbladeManager()));

          case 1: // com.fenletra.netbank.feature.travel.model.TravelInsuranceModel 
          return (T) TravelModule_ProvidesTravelInsuranceModel$UniversalApp_releaseFactory.providesTravelInsuranceModel$UniversalApp_release(TravelComponentImpl.getTravelModule(travelComponentImpl), Preconditions.checkNotNullFromComponent(TravelComponentImpl.getAppComponent(travelComponentImpl).getTravelService()), Preconditions.checkNotNullFromComponent(TravelComponentImpl.getAppComponent(travelComponentImpl).getTravelInsuranceService()), Preconditions.checkNotNullFromComponent(TravelComponentImpl.getAppComponent(travelComponentImpl).getContentService()));

          case 2: // com.fenletra.netbank.feature.travel.presenter.TravelInsurancePresenter 
          // Example: the first getTravelInsurancePresenter() call runs this case. It triggers id 1
          // for the model, or reuses the model if the hub presenter built it first, and id 3 for
          // the deep link.
          return (T) TravelModule_ProvidesTravelPresenter$UniversalApp_releaseFactory.providesTravelPresenter$UniversalApp_release(TravelComponentImpl.getTravelModule(travelComponentImpl), travelComponentImpl.providesTravelInsuranceModel$UniversalApp_releaseProvider.get(), travelComponentImpl.providesSSODeepLink$UniversalApp_releaseProvider.get(), Preconditions.checkNotNullFromComponent(TravelComponentImpl.getAppComponent(travelComponentImpl).getAnalytics()), Preconditions.checkNotNullFromComponent(TravelComponentImpl.getAppComponent(travelComponentImpl).getSwitchbladeManager()));

          case 3: // com.fenletra.netbank.utils.deeplink.sso.SSODeepLink 
          return (T) TravelModule_ProvidesSSODeepLink$UniversalApp_releaseFactory.providesSSODeepLink$UniversalApp_release(TravelComponentImpl.getTravelModule(travelComponentImpl), Preconditions.checkNotNullFromComponent(TravelComponentImpl.getAppComponent(travelComponentImpl).getAuthenticationService()), Preconditions.checkNotNullFromComponent(TravelComponentImpl.getAppComponent(travelComponentImpl).getAuthTools()));

          // An id outside 0 to 3 fails with an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
