/*
 * Creates ActivatedViewModel objects for dependency injection from five providers: saved state,
 * activation use case, local content, analytics factory and error logger. get resolves each
 * provider once per call, in constructor order, and passes the values to newInstance, which calls
 * the view model constructor. create and the constructor only store providers; nothing is resolved
 * until get runs, so each view model receives whatever the providers return at that moment.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.activated;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.buynowpaylater.activation.business.ActivationUseCase;
import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger;
import com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift.ActivatedAnalyticsFactory;
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content.ActivationLocalContentProvider;

public final class ActivatedViewModel_Factory implements Factory<ActivatedViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActivationUseCase> activationUseCaseProvider;

  private final Provider<ActivationLocalContentProvider> localContentProvider;

  private final Provider<ActivatedAnalyticsFactory> analyticsFactoryProvider;

  private final Provider<ErrorLogger> loggerProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependencies.
   */
  public ActivatedViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActivationUseCase> activationUseCaseProvider,
      Provider<ActivationLocalContentProvider> localContentProvider,
      Provider<ActivatedAnalyticsFactory> analyticsFactoryProvider,
      Provider<ErrorLogger> loggerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.activationUseCaseProvider = activationUseCaseProvider;
    this.localContentProvider = localContentProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ActivatedViewModel get() {
    // The argument order here must match the ActivatedViewModel constructor parameters, since
    // newInstance passes them by position.
    return newInstance(savedStateHandleProvider.get(), activationUseCaseProvider.get(), localContentProvider.get(), analyticsFactoryProvider.get(), loggerProvider.get());
  }

  public static ActivatedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActivationUseCase> activationUseCaseProvider,
      Provider<ActivationLocalContentProvider> localContentProvider,
      Provider<ActivatedAnalyticsFactory> analyticsFactoryProvider,
      Provider<ErrorLogger> loggerProvider) {
    return new ActivatedViewModel_Factory(savedStateHandleProvider, activationUseCaseProvider, localContentProvider, analyticsFactoryProvider, loggerProvider);
  }

  /**
   * Lets callers supply already resolved dependencies, skipping providers entirely.
   */
  public static ActivatedViewModel newInstance(SavedStateHandle savedStateHandle,
      ActivationUseCase activationUseCase, ActivationLocalContentProvider localContentProvider,
      ActivatedAnalyticsFactory analyticsFactory, ErrorLogger logger) {
    return new ActivatedViewModel(savedStateHandle, activationUseCase, localContentProvider, analyticsFactory, logger);
  }
}
