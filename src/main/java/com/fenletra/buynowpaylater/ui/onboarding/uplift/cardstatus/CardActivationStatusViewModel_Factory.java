/*
 * Creates CardActivationStatusViewModel objects for dependency injection by holding one provider
 * per constructor dependency and resolving all five only when get() is called. create() wraps the
 * providers in a factory, and get() fetches a current value from each provider. newInstance() then
 * passes the values to the constructor in a fixed order: use case, content provider, UI mapper,
 * error logger, analytics. newInstance() can also be called directly with ready-made objects,
 * which skips the providers.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.activation.business.ActivationUseCase;
import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger;
import com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift.AlreadyActivatedAnalytics;
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content.ActivationLocalContentProvider;
import com.fenletra.buynowpaylater.ui.onboarding.uplift.mapper.OnboardingUiMapper;

public final class CardActivationStatusViewModel_Factory implements Factory<CardActivationStatusViewModel> {
  /**
   * Providers are stored instead of values, so each get() asks them again; whether that yields a
   * shared or a new object depends on each provider's own binding.
   */
  private final Provider<ActivationUseCase> activationUseCaseProvider;

  private final Provider<ActivationLocalContentProvider> contentProvider;

  private final Provider<OnboardingUiMapper> onboardingUiMapperProvider;

  private final Provider<ErrorLogger> loggerProvider;

  private final Provider<AlreadyActivatedAnalytics> analyticsProvider;

  public CardActivationStatusViewModel_Factory(
      Provider<ActivationUseCase> activationUseCaseProvider,
      Provider<ActivationLocalContentProvider> contentProvider,
      Provider<OnboardingUiMapper> onboardingUiMapperProvider, Provider<ErrorLogger> loggerProvider,
      Provider<AlreadyActivatedAnalytics> analyticsProvider) {
    this.activationUseCaseProvider = activationUseCaseProvider;
    this.contentProvider = contentProvider;
    this.onboardingUiMapperProvider = onboardingUiMapperProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardActivationStatusViewModel get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later providers
    // are never queried and no view model is built.
    return newInstance(activationUseCaseProvider.get(), contentProvider.get(), onboardingUiMapperProvider.get(), loggerProvider.get(), analyticsProvider.get());
  }

  public static CardActivationStatusViewModel_Factory create(
      Provider<ActivationUseCase> activationUseCaseProvider,
      Provider<ActivationLocalContentProvider> contentProvider,
      Provider<OnboardingUiMapper> onboardingUiMapperProvider, Provider<ErrorLogger> loggerProvider,
      Provider<AlreadyActivatedAnalytics> analyticsProvider) {
    return new CardActivationStatusViewModel_Factory(activationUseCaseProvider, contentProvider, onboardingUiMapperProvider, loggerProvider, analyticsProvider);
  }

  /**
   * Parameter order must stay in step with get() and the view model constructor, because all five
   * values are passed by position.
   */
  public static CardActivationStatusViewModel newInstance(ActivationUseCase activationUseCase,
      ActivationLocalContentProvider contentProvider, OnboardingUiMapper onboardingUiMapper,
      ErrorLogger logger, AlreadyActivatedAnalytics analytics) {
    return new CardActivationStatusViewModel(activationUseCase, contentProvider, onboardingUiMapper, logger, analytics);
  }
}
