/*
 * Creates OnboardingErrorViewModel objects for dependency injection from four held providers:
 * saved state handle, error analytics, activation use case and local content provider. get()
 * resolves each provider at call time and hands the values to newInstance(), which calls the
 * constructor in that same order. create() only wraps the providers. Calling newInstance()
 * directly skips the providers entirely.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.error;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.buynowpaylater.activation.business.ActivationUseCase;
import com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift.OnboardingErrorAnalytics;
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content.ActivationLocalContentProvider;

public final class OnboardingErrorViewModel_Factory implements Factory<OnboardingErrorViewModel> {
  /**
   * Only the provider is stored, so the SavedStateHandle is fetched anew on each get() call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OnboardingErrorAnalytics> analyticsProvider;

  private final Provider<ActivationUseCase> activationUseCaseProvider;

  private final Provider<ActivationLocalContentProvider> contentProvider;

  public OnboardingErrorViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnboardingErrorAnalytics> analyticsProvider,
      Provider<ActivationUseCase> activationUseCaseProvider,
      Provider<ActivationLocalContentProvider> contentProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
    this.activationUseCaseProvider = activationUseCaseProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public OnboardingErrorViewModel get() {
    // Providers are queried left to right; if one throws, the later ones are never called and no
    // view model is built.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get(), activationUseCaseProvider.get(), contentProvider.get());
  }

  public static OnboardingErrorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnboardingErrorAnalytics> analyticsProvider,
      Provider<ActivationUseCase> activationUseCaseProvider,
      Provider<ActivationLocalContentProvider> contentProvider) {
    return new OnboardingErrorViewModel_Factory(savedStateHandleProvider, analyticsProvider, activationUseCaseProvider, contentProvider);
  }

  /**
   * Argument order must match get() and the constructor, because the four values are passed by
   * position.
   */
  public static OnboardingErrorViewModel newInstance(SavedStateHandle savedStateHandle,
      OnboardingErrorAnalytics analytics, ActivationUseCase activationUseCase,
      ActivationLocalContentProvider contentProvider) {
    return new OnboardingErrorViewModel(savedStateHandle, analytics, activationUseCase, contentProvider);
  }
}
