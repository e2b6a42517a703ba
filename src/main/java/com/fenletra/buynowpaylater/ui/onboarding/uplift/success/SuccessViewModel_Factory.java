/*
 * Builds SuccessViewModel instances for Dagger. Each get asks the three stored providers for a
 * value and passes the results straight to the view model constructor. create wraps a set of
 * providers in a new factory. newInstance is the direct path for callers that already hold the use
 * case, content provider and analytics.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.success;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.buynowpaylater.activation.business.ActivationUseCase;
import com.fenletra.buynowpaylater.ui.analytics.onboarding.RepaymentAccountSuccessAnalytics;
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content.ActivationLocalContentProvider;

public final class SuccessViewModel_Factory implements Factory<SuccessViewModel> {
  private final Provider<ActivationUseCase> activationUseCaseProvider;

  private final Provider<ActivationLocalContentProvider> contentProvider;

  private final Provider<RepaymentAccountSuccessAnalytics> analyticsProvider;

  public SuccessViewModel_Factory(Provider<ActivationUseCase> activationUseCaseProvider,
      Provider<ActivationLocalContentProvider> contentProvider,
      Provider<RepaymentAccountSuccessAnalytics> analyticsProvider) {
    this.activationUseCaseProvider = activationUseCaseProvider;
    this.contentProvider = contentProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SuccessViewModel get() {
    // All three providers are asked again on every call, so whether the use case, content provider
    // and analytics are shared between view model instances depends on how those providers are
    // scoped, not on this factory.
    return newInstance(activationUseCaseProvider.get(), contentProvider.get(), analyticsProvider.get());
  }

  public static SuccessViewModel_Factory create(
      Provider<ActivationUseCase> activationUseCaseProvider,
      Provider<ActivationLocalContentProvider> contentProvider,
      Provider<RepaymentAccountSuccessAnalytics> analyticsProvider) {
    return new SuccessViewModel_Factory(activationUseCaseProvider, contentProvider, analyticsProvider);
  }

  public static SuccessViewModel newInstance(ActivationUseCase activationUseCase,
      ActivationLocalContentProvider contentProvider,
      RepaymentAccountSuccessAnalytics analytics) {
    return new SuccessViewModel(activationUseCase, contentProvider, analytics);
  }
}
