/*
 * Builds ExternalPartyLinkNewServiceViewModel instances for Dagger. The constructor stores two
 * providers, and each get() call pulls one ExternalPartyModel and one ExternalPartyAnalytics from
 * them and passes both to newInstance, which calls the view model's constructor. create is a
 * static alternative to the constructor, and newInstance lets callers that already hold both
 * dependencies skip the providers.
 */
package com.fenletra.partnerships.ui.viewmodel.linknewservice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.partnerships.business.ExternalPartyModel;
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics;

public final class ExternalPartyLinkNewServiceViewModel_Factory implements
    Factory<ExternalPartyLinkNewServiceViewModel> {
  private final Provider<ExternalPartyModel> externalPartyModelProvider;

  private final Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider;

  public ExternalPartyLinkNewServiceViewModel_Factory(
      Provider<ExternalPartyModel> externalPartyModelProvider,
      Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider) {
    this.externalPartyModelProvider = externalPartyModelProvider;
    this.externalPartyAnalyticsProvider = externalPartyAnalyticsProvider;
  }

  @Override
  public ExternalPartyLinkNewServiceViewModel get() {
    // Both providers are read on every call, so each get() yields a new view model; whether the
    // model and analytics objects are shared depends on how those providers are scoped.
    return newInstance(externalPartyModelProvider.get(), externalPartyAnalyticsProvider.get());
  }

  public static ExternalPartyLinkNewServiceViewModel_Factory create(
      Provider<ExternalPartyModel> externalPartyModelProvider,
      Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider) {
    return new ExternalPartyLinkNewServiceViewModel_Factory(externalPartyModelProvider, externalPartyAnalyticsProvider);
  }

  public static ExternalPartyLinkNewServiceViewModel newInstance(ExternalPartyModel externalPartyModel,
      ExternalPartyAnalytics externalPartyAnalytics) {
    return new ExternalPartyLinkNewServiceViewModel(externalPartyModel, externalPartyAnalytics);
  }
}
