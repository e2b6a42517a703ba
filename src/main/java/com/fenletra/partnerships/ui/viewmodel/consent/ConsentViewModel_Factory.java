package com.fenletra.partnerships.ui.viewmodel.consent;

import injection.Provider2;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.partnerships.business.ExternalPartyModel;
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics;

/**
 * Not a Factory: each view model also needs a handle that only the caller can give, so get() takes
 * it as an argument.
 */
public final class ConsentViewModel_Factory {
  private final Provider2<ExternalPartyModel> externalPartyModelProvider;

  private final Provider2<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider2<ExternalPartyAnalytics> externalPartyAnalyticsProvider;

  public ConsentViewModel_Factory(Provider2<ExternalPartyModel> externalPartyModelProvider,
      Provider2<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider2<ExternalPartyAnalytics> externalPartyAnalyticsProvider) {
    this.externalPartyModelProvider = externalPartyModelProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.externalPartyAnalyticsProvider = externalPartyAnalyticsProvider;
  }

  /**
   * Resolves the three providers on every call; only the handle comes from the caller.
   */
  public ConsentViewModel get(String handle) {
    return newInstance(externalPartyModelProvider.get(), dispatcherProvider.get(), externalPartyAnalyticsProvider.get(), handle);
  }

  public static ConsentViewModel_Factory create(
      Provider2<ExternalPartyModel> externalPartyModelProvider,
      Provider2<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider2<ExternalPartyAnalytics> externalPartyAnalyticsProvider) {
    return new ConsentViewModel_Factory(externalPartyModelProvider, dispatcherProvider, externalPartyAnalyticsProvider);
  }

  /**
   * The handle is passed last, as source, after model, dispatcher and analytics; keep this order
   * in step with the constructor.
   */
  public static ConsentViewModel newInstance(ExternalPartyModel externalPartyModel,
      CoroutinesDispatcherProvider dispatcherProvider,
      ExternalPartyAnalytics externalPartyAnalytics, String source) {
    return new ConsentViewModel(externalPartyModel, dispatcherProvider, externalPartyAnalytics, source);
  }
}
