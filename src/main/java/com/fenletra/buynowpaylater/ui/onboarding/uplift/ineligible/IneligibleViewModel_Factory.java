/*
 * Creates IneligibleViewModel objects for dependency injection from three held providers:
 * ineligible-account analytics, activation use case and local content provider. get() fetches all
 * three at call time and passes them to newInstance(), which invokes the constructor in that
 * order. create() only wraps the providers. newInstance() can be used directly with ready objects.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.activation.business.ActivationUseCase;
import com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift.IneligibleAccountAnalytics;
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content.ActivationLocalContentProvider;

public final class IneligibleViewModel_Factory implements Factory<IneligibleViewModel> {
  private final Provider<IneligibleAccountAnalytics> analyticsProvider;

  private final Provider<ActivationUseCase> activationUseCaseProvider;

  private final Provider<ActivationLocalContentProvider> contentProvider;

  public IneligibleViewModel_Factory(Provider<IneligibleAccountAnalytics> analyticsProvider,
      Provider<ActivationUseCase> activationUseCaseProvider,
      Provider<ActivationLocalContentProvider> contentProvider) {
    this.analyticsProvider = analyticsProvider;
    this.activationUseCaseProvider = activationUseCaseProvider;
    this.contentProvider = contentProvider;
  }

  @Override
  public IneligibleViewModel get() {
    // Each call to get() resolves the providers again and builds a fresh view model.
    return newInstance(analyticsProvider.get(), activationUseCaseProvider.get(), contentProvider.get());
  }

  public static IneligibleViewModel_Factory create(
      Provider<IneligibleAccountAnalytics> analyticsProvider,
      Provider<ActivationUseCase> activationUseCaseProvider,
      Provider<ActivationLocalContentProvider> contentProvider) {
    return new IneligibleViewModel_Factory(analyticsProvider, activationUseCaseProvider, contentProvider);
  }

  /**
   * Keep parameter order in step with get() and the constructor, since the values are passed by
   * position.
   */
  public static IneligibleViewModel newInstance(IneligibleAccountAnalytics analytics,
      ActivationUseCase activationUseCase, ActivationLocalContentProvider contentProvider) {
    return new IneligibleViewModel(analytics, activationUseCase, contentProvider);
  }
}
