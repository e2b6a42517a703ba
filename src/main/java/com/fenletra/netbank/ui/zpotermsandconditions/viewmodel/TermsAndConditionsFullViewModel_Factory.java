/*
 * Supplies TermsAndConditionsFullViewModel to the dependency graph. It combines a
 * TermsAndConditionsModel provider with a TermsAndConditionsFullAnalytics provider. get resolves
 * both on each call and passes them to newInstance, which calls the constructor. create only
 * stores the providers, so nothing is built until get runs.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.zpotermsandconditions.TermsAndConditionsModel;
import com.fenletra.netbank.ui.zpotermsandconditions.analytics.TermsAndConditionsFullAnalytics;

public final class TermsAndConditionsFullViewModel_Factory implements Factory<TermsAndConditionsFullViewModel> {
  private final Provider<TermsAndConditionsModel> termsAndConditionsModelProvider;

  private final Provider<TermsAndConditionsFullAnalytics> analyticsProvider;

  public TermsAndConditionsFullViewModel_Factory(
      Provider<TermsAndConditionsModel> termsAndConditionsModelProvider,
      Provider<TermsAndConditionsFullAnalytics> analyticsProvider) {
    this.termsAndConditionsModelProvider = termsAndConditionsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TermsAndConditionsFullViewModel get() {
    // The model provider is resolved before the analytics provider, matching the constructor's
    // parameter order.
    return newInstance(termsAndConditionsModelProvider.get(), analyticsProvider.get());
  }

  public static TermsAndConditionsFullViewModel_Factory create(
      Provider<TermsAndConditionsModel> termsAndConditionsModelProvider,
      Provider<TermsAndConditionsFullAnalytics> analyticsProvider) {
    return new TermsAndConditionsFullViewModel_Factory(termsAndConditionsModelProvider, analyticsProvider);
  }

  /**
   * This is a direct path for callers that already hold both dependencies; it does no checks of
   * its own.
   */
  public static TermsAndConditionsFullViewModel newInstance(
      TermsAndConditionsModel termsAndConditionsModel, TermsAndConditionsFullAnalytics analytics) {
    return new TermsAndConditionsFullViewModel(termsAndConditionsModel, analytics);
  }
}
