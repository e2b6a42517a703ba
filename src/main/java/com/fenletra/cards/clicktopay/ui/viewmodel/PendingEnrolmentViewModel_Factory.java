/*
 * Builds PendingEnrolmentViewModel objects for Dagger from four providers: an onboarding use case,
 * a content provider, analytics and a view-data mapper. create stores the providers in a new
 * factory, get resolves each of them and hands the four results to newInstance, which calls the
 * view model constructor. The factory holds no view model, so every get returns a new one.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider;
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;
import com.fenletra.cards.clicktopay.ui.view.model.mapper.ClickToPayViewDataMapper;

public final class PendingEnrolmentViewModel_Factory implements Factory<PendingEnrolmentViewModel> {
  private final Provider<ClickToPayOnboardingUseCase> useCaseProvider;

  /**
   * Despite lacking the Provider suffix used by the other fields, this holds a Provider of
   * ClickToPayContentProvider, not the content provider itself.
   */
  private final Provider<ClickToPayContentProvider> contentProvider;

  private final Provider<ClickToPayAnalytics> analyticsProvider;

  private final Provider<ClickToPayViewDataMapper> mapperProvider;

  public PendingEnrolmentViewModel_Factory(
      Provider<ClickToPayOnboardingUseCase> useCaseProvider,
      Provider<ClickToPayContentProvider> contentProvider,
      Provider<ClickToPayAnalytics> analyticsProvider,
      Provider<ClickToPayViewDataMapper> mapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.contentProvider = contentProvider;
    this.analyticsProvider = analyticsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PendingEnrolmentViewModel get() {
    // Providers are resolved left to right in the constructor's argument order; a null provider
    // field makes this throw NullPointerException.
    return newInstance(useCaseProvider.get(), contentProvider.get(), analyticsProvider.get(), mapperProvider.get());
  }

  public static PendingEnrolmentViewModel_Factory create(
      Provider<ClickToPayOnboardingUseCase> useCaseProvider,
      Provider<ClickToPayContentProvider> contentProvider,
      Provider<ClickToPayAnalytics> analyticsProvider,
      Provider<ClickToPayViewDataMapper> mapperProvider) {
    return new PendingEnrolmentViewModel_Factory(useCaseProvider, contentProvider, analyticsProvider, mapperProvider);
  }

  public static PendingEnrolmentViewModel newInstance(ClickToPayOnboardingUseCase onboardingUseCase,
      ClickToPayContentProvider contentProvider, ClickToPayAnalytics analytics,
      ClickToPayViewDataMapper mapper) {
    return new PendingEnrolmentViewModel(onboardingUseCase, contentProvider, analytics, mapper);
  }
}
