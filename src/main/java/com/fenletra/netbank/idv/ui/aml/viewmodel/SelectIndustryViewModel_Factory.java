/*
 * Builds SelectIndustryViewModel for Hilt's ViewModel support. The factory keeps providers for the
 * occupation content use case and the industry analytics. get() asks both providers and passes the
 * values in constructor order to newInstance, which can also be called directly with resolved
 * dependencies.
 */
package com.fenletra.netbank.idv.ui.aml.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.business.AmlOccupationContentUseCaseImpl;
import com.fenletra.netbank.idv.ui.analytics.IndustryAnalytics;

public final class SelectIndustryViewModel_Factory implements Factory<SelectIndustryViewModel> {
  /**
   * Typed as the concrete AmlOccupationContentUseCaseImpl, so the graph must bind that class
   * itself.
   */
  private final Provider<AmlOccupationContentUseCaseImpl> amlContentUseCaseProvider;

  private final Provider<IndustryAnalytics> analyticsProvider;

  public SelectIndustryViewModel_Factory(
      Provider<AmlOccupationContentUseCaseImpl> amlContentUseCaseProvider,
      Provider<IndustryAnalytics> analyticsProvider) {
    this.amlContentUseCaseProvider = amlContentUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SelectIndustryViewModel get() {
    // Both providers are called on every get(), once per view model built.
    return newInstance(amlContentUseCaseProvider.get(), analyticsProvider.get());
  }

  public static SelectIndustryViewModel_Factory create(
      Provider<AmlOccupationContentUseCaseImpl> amlContentUseCaseProvider,
      Provider<IndustryAnalytics> analyticsProvider) {
    return new SelectIndustryViewModel_Factory(amlContentUseCaseProvider, analyticsProvider);
  }

  public static SelectIndustryViewModel newInstance(
      AmlOccupationContentUseCaseImpl amlContentUseCase, IndustryAnalytics analytics) {
    return new SelectIndustryViewModel(amlContentUseCase, analytics);
  }
}
