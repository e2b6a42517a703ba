/*
 * Dagger factory for AboutClickToPayViewModel, which needs the onboarding use case and analytics.
 * get() takes one instance from each provider and passes them to newInstance(). Whether a view
 * model is reused therefore depends on whoever calls get(), not on this factory.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;

public final class AboutClickToPayViewModel_Factory implements Factory<AboutClickToPayViewModel> {
  private final Provider<ClickToPayOnboardingUseCase> useCaseProvider;

  private final Provider<ClickToPayAnalytics> analyticsProvider;

  public AboutClickToPayViewModel_Factory(Provider<ClickToPayOnboardingUseCase> useCaseProvider,
      Provider<ClickToPayAnalytics> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AboutClickToPayViewModel get() {
    return newInstance(useCaseProvider.get(), analyticsProvider.get());
  }

  public static AboutClickToPayViewModel_Factory create(
      Provider<ClickToPayOnboardingUseCase> useCaseProvider,
      Provider<ClickToPayAnalytics> analyticsProvider) {
    // create() builds a new factory per call because this factory holds providers, unlike the
    // shared no-argument factories.
    return new AboutClickToPayViewModel_Factory(useCaseProvider, analyticsProvider);
  }

  public static AboutClickToPayViewModel newInstance(ClickToPayOnboardingUseCase useCase,
      ClickToPayAnalytics analytics) {
    return new AboutClickToPayViewModel(useCase, analytics);
  }
}
