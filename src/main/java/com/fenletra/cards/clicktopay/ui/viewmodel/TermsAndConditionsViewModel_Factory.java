/*
 * Builds TermsAndConditionsViewModel objects for Dagger from a terms-and-conditions use case
 * provider and an analytics provider. create stores both providers, get resolves them and passes
 * the results to newInstance, which calls the view model constructor. Because the factory caches
 * nothing, each get call returns a new view model.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.business.usecases.TermsAndConditionsUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;

public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  private final Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider;

  private final Provider<ClickToPayAnalytics> analyticsProvider;

  public TermsAndConditionsViewModel_Factory(
      Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider,
      Provider<ClickToPayAnalytics> analyticsProvider) {
    this.termsAndConditionsUseCaseProvider = termsAndConditionsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    // The use case is resolved before analytics, following the constructor's argument order; a
    // null provider field throws NullPointerException.
    return newInstance(termsAndConditionsUseCaseProvider.get(), analyticsProvider.get());
  }

  public static TermsAndConditionsViewModel_Factory create(
      Provider<TermsAndConditionsUseCase> termsAndConditionsUseCaseProvider,
      Provider<ClickToPayAnalytics> analyticsProvider) {
    return new TermsAndConditionsViewModel_Factory(termsAndConditionsUseCaseProvider, analyticsProvider);
  }

  public static TermsAndConditionsViewModel newInstance(TermsAndConditionsUseCase termsAndConditionsUseCase,
      ClickToPayAnalytics analytics) {
    return new TermsAndConditionsViewModel(termsAndConditionsUseCase, analytics);
  }
}
