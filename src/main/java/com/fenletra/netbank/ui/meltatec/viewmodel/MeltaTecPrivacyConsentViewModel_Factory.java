/*
 * Builds MeltaTecPrivacyConsentViewModel instances for Dagger from two providers, one for the use
 * case and one for analytics. get resolves both and constructs a new view model on each call.
 * create and the constructor are equivalent ways to wrap the providers, and newInstance accepts
 * the dependencies directly.
 */
package com.fenletra.netbank.ui.meltatec.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.meltatec.MeltaTecUseCase;
import com.fenletra.netbank.ui.meltatec.analytics.MeltaTecAnalytics;

public final class MeltaTecPrivacyConsentViewModel_Factory implements Factory<MeltaTecPrivacyConsentViewModel> {
  private final Provider<MeltaTecUseCase> useCaseProvider;

  private final Provider<MeltaTecAnalytics> analyticsProvider;

  public MeltaTecPrivacyConsentViewModel_Factory(Provider<MeltaTecUseCase> useCaseProvider,
      Provider<MeltaTecAnalytics> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MeltaTecPrivacyConsentViewModel get() {
    // Queries the use case provider first and the analytics provider second on every call. Whether
    // the dependencies are fresh or shared depends on how those providers are bound.
    return newInstance(useCaseProvider.get(), analyticsProvider.get());
  }

  public static MeltaTecPrivacyConsentViewModel_Factory create(
      Provider<MeltaTecUseCase> useCaseProvider, Provider<MeltaTecAnalytics> analyticsProvider) {
    return new MeltaTecPrivacyConsentViewModel_Factory(useCaseProvider, analyticsProvider);
  }

  public static MeltaTecPrivacyConsentViewModel newInstance(MeltaTecUseCase useCase,
      MeltaTecAnalytics analytics) {
    return new MeltaTecPrivacyConsentViewModel(useCase, analytics);
  }
}
