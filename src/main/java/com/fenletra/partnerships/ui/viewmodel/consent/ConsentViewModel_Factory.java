/*
 * Builds ConsentViewModel from three injected dependencies plus a String given at call time. It
 * does not implement Factory because get takes an argument. get reads each provider once per call
 * and passes the values, together with the string, to newInstance, which calls the constructor.
 * ConsentViewModelFactory_Impl calls get with the handle it receives.
 */
package com.fenletra.partnerships.ui.viewmodel.consent;

import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.partnerships.business.ExternalPartyModel;
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics;

public final class ConsentViewModel_Factory {
  private final Provider<ExternalPartyModel> externalPartyModelProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider;

  public ConsentViewModel_Factory(Provider<ExternalPartyModel> externalPartyModelProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider) {
    this.externalPartyModelProvider = externalPartyModelProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.externalPartyAnalyticsProvider = externalPartyAnalyticsProvider;
  }

  /**
   * The handle is passed through unchanged as the constructor's last argument, called source in
   * newInstance. No check is made here, so a null string reaches the constructor as it is.
   */
  public ConsentViewModel get(String handle) {
    return newInstance(externalPartyModelProvider.get(), dispatcherProvider.get(), externalPartyAnalyticsProvider.get(), handle);
  }

  public static ConsentViewModel_Factory create(
      Provider<ExternalPartyModel> externalPartyModelProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider) {
    return new ConsentViewModel_Factory(externalPartyModelProvider, dispatcherProvider, externalPartyAnalyticsProvider);
  }

  /**
   * Takes ready-made dependencies, so it can be called directly when all four values are already
   * at hand.
   */
  public static ConsentViewModel newInstance(ExternalPartyModel externalPartyModel,
      CoroutinesDispatcherProvider dispatcherProvider,
      ExternalPartyAnalytics externalPartyAnalytics, String source) {
    return new ConsentViewModel(externalPartyModel, dispatcherProvider, externalPartyAnalytics, source);
  }
}
