/*
 * Supplies TermsAndConditionsViewModel to the dependency graph from six providers. They cover the
 * terms model, the zero-product origination model, a coroutine dispatcher source, a
 * save-and-retrieve handler, screen analytics and a loading-screen flag. create and the
 * constructor only store the providers. get resolves all six in one fixed order on each call and
 * hands the results to newInstance, which passes them straight to the view model constructor.
 * Adding or reordering a dependency means changing the fields, constructor, create, get and
 * newInstance together, because their argument lists line up one to one.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.business.zpoonboarding.saveandretrieve.ZpoSaveAndRetrieveHandler;
import com.fenletra.netbank.business.zpotermsandconditions.TermsAndConditionsModel;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.ui.zpotermsandconditions.analytics.TermsAndConditionsAnalytics;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZpoAnimatedLoadingScreenUpliftFlag;

public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  /**
   * Each field is final and set once by the constructor; none is resolved until get runs.
   */
  private final Provider<TermsAndConditionsModel> termsAndConditionsModelProvider;

  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  /**
   * dispatcherProvider is a Provider of CoroutinesDispatcherProvider, so get calls get on it to
   * obtain the dispatcher source that is passed on.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<ZpoSaveAndRetrieveHandler> zpoSaveAndRetrieveHandlerProvider;

  private final Provider<TermsAndConditionsAnalytics> analyticsProvider;

  /**
   * The flag object is injected like any other dependency and resolved on each get call.
   */
  private final Provider<ZpoAnimatedLoadingScreenUpliftFlag> zpoAnimatedLoadingScreenUpliftFlagProvider;

  /**
   * Parameter order here is the order that create uses and that get follows when resolving.
   */
  public TermsAndConditionsViewModel_Factory(
      Provider<TermsAndConditionsModel> termsAndConditionsModelProvider,
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ZpoSaveAndRetrieveHandler> zpoSaveAndRetrieveHandlerProvider,
      Provider<TermsAndConditionsAnalytics> analyticsProvider,
      Provider<ZpoAnimatedLoadingScreenUpliftFlag> zpoAnimatedLoadingScreenUpliftFlagProvider) {
    this.termsAndConditionsModelProvider = termsAndConditionsModelProvider;
    this.zpoModelProvider = zpoModelProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.zpoSaveAndRetrieveHandlerProvider = zpoSaveAndRetrieveHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.zpoAnimatedLoadingScreenUpliftFlagProvider = zpoAnimatedLoadingScreenUpliftFlagProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    // All six providers are resolved left to right on every call, so a provider that fails stops
    // construction before the later providers are touched.
    return newInstance(termsAndConditionsModelProvider.get(), zpoModelProvider.get(), dispatcherProvider.get(), zpoSaveAndRetrieveHandlerProvider.get(), analyticsProvider.get(), zpoAnimatedLoadingScreenUpliftFlagProvider.get());
  }

  public static TermsAndConditionsViewModel_Factory create(
      Provider<TermsAndConditionsModel> termsAndConditionsModelProvider,
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ZpoSaveAndRetrieveHandler> zpoSaveAndRetrieveHandlerProvider,
      Provider<TermsAndConditionsAnalytics> analyticsProvider,
      Provider<ZpoAnimatedLoadingScreenUpliftFlag> zpoAnimatedLoadingScreenUpliftFlagProvider) {
    return new TermsAndConditionsViewModel_Factory(termsAndConditionsModelProvider, zpoModelProvider, dispatcherProvider, zpoSaveAndRetrieveHandlerProvider, analyticsProvider, zpoAnimatedLoadingScreenUpliftFlagProvider);
  }

  /**
   * Parameters follow the constructor of TermsAndConditionsViewModel exactly; swapping two of the
   * same type would compile, so keep the order in step.
   */
  public static TermsAndConditionsViewModel newInstance(
      TermsAndConditionsModel termsAndConditionsModel, ZeroProductOriginationModel zpoModel,
      CoroutinesDispatcherProvider dispatcherProvider,
      ZpoSaveAndRetrieveHandler zpoSaveAndRetrieveHandler,
      TermsAndConditionsAnalytics analytics,
      ZpoAnimatedLoadingScreenUpliftFlag zpoAnimatedLoadingScreenUpliftFlag) {
    return new TermsAndConditionsViewModel(termsAndConditionsModel, zpoModel, dispatcherProvider, zpoSaveAndRetrieveHandler, analytics, zpoAnimatedLoadingScreenUpliftFlag);
  }
}
