package com.fenletra.cards.clicktopay.ui.viewmodel;

import di.Factory;
import di.Provider2;

import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;

/**
 * Builds PostEnrolmentNotificationViewModel from two providers. No provider is read until get()
 * runs.
 */
public final class PostEnrolmentNotificationViewModel_Factory implements Factory<PostEnrolmentNotificationViewModel> {
  private final Provider2<ClickToPayOnboardingUseCase> useCaseProvider;

  private final Provider2<ClickToPayAnalytics> analyticsProvider;

  public PostEnrolmentNotificationViewModel_Factory(
      Provider2<ClickToPayOnboardingUseCase> useCaseProvider,
      Provider2<ClickToPayAnalytics> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PostEnrolmentNotificationViewModel get() {
    // Each call to get() makes a new view model with freshly resolved dependencies.
    return newInstance(useCaseProvider.get(), analyticsProvider.get());
  }

  public static PostEnrolmentNotificationViewModel_Factory create(
      Provider2<ClickToPayOnboardingUseCase> useCaseProvider,
      Provider2<ClickToPayAnalytics> analyticsProvider) {
    return new PostEnrolmentNotificationViewModel_Factory(useCaseProvider, analyticsProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the view model without a
   * factory.
   */
  public static PostEnrolmentNotificationViewModel newInstance(ClickToPayOnboardingUseCase onboardingUseCase,
      ClickToPayAnalytics analytics) {
    return new PostEnrolmentNotificationViewModel(onboardingUseCase, analytics);
  }
}
