/*
 * Builds PostEnrolmentNotificationViewModel objects for Dagger from an onboarding use case
 * provider and an analytics provider. create stores both providers, get resolves them and passes
 * the results to newInstance, which calls the constructor. Since nothing is cached here, each get
 * returns a new view model.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;

public final class PostEnrolmentNotificationViewModel_Factory implements Factory<PostEnrolmentNotificationViewModel> {
  private final Provider<ClickToPayOnboardingUseCase> useCaseProvider;

  private final Provider<ClickToPayAnalytics> analyticsProvider;

  public PostEnrolmentNotificationViewModel_Factory(
      Provider<ClickToPayOnboardingUseCase> useCaseProvider,
      Provider<ClickToPayAnalytics> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PostEnrolmentNotificationViewModel get() {
    // The use case is resolved before analytics, matching the constructor's argument order; a null
    // provider field throws NullPointerException.
    return newInstance(useCaseProvider.get(), analyticsProvider.get());
  }

  public static PostEnrolmentNotificationViewModel_Factory create(
      Provider<ClickToPayOnboardingUseCase> useCaseProvider,
      Provider<ClickToPayAnalytics> analyticsProvider) {
    return new PostEnrolmentNotificationViewModel_Factory(useCaseProvider, analyticsProvider);
  }

  public static PostEnrolmentNotificationViewModel newInstance(ClickToPayOnboardingUseCase onboardingUseCase,
      ClickToPayAnalytics analytics) {
    return new PostEnrolmentNotificationViewModel(onboardingUseCase, analytics);
  }
}
