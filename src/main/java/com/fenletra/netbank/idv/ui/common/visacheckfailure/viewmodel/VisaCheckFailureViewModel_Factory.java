/*
 * Builds VisaCheckFailureViewModel instances for Dagger from an IdvAemUseCase and an
 * ErrorsAnalytics. The constructor and create() store one Provider for each of the two. get()
 * resolves both and calls newInstance, which invokes the view model constructor in the same
 * argument order.
 */
package com.fenletra.netbank.idv.ui.common.visacheckfailure.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;

public final class VisaCheckFailureViewModel_Factory implements Factory<VisaCheckFailureViewModel> {
  private final Provider<IdvAemUseCase> idvAemUseCaseProvider;

  private final Provider<ErrorsAnalytics> errorsAnalyticsProvider;

  public VisaCheckFailureViewModel_Factory(Provider<IdvAemUseCase> idvAemUseCaseProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider) {
    this.idvAemUseCaseProvider = idvAemUseCaseProvider;
    this.errorsAnalyticsProvider = errorsAnalyticsProvider;
  }

  @Override
  public VisaCheckFailureViewModel get() {
    // Java evaluates the arguments left to right, so the use case is fetched before the analytics,
    // and each call builds a fresh view model.
    return newInstance(idvAemUseCaseProvider.get(), errorsAnalyticsProvider.get());
  }

  public static VisaCheckFailureViewModel_Factory create(
      Provider<IdvAemUseCase> idvAemUseCaseProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider) {
    return new VisaCheckFailureViewModel_Factory(idvAemUseCaseProvider, errorsAnalyticsProvider);
  }

  /**
   * Lets callers supply already-resolved dependencies directly and skip the providers.
   */
  public static VisaCheckFailureViewModel newInstance(IdvAemUseCase idvAemUseCase,
      ErrorsAnalytics errorsAnalytics) {
    return new VisaCheckFailureViewModel(idvAemUseCase, errorsAnalytics);
  }
}
