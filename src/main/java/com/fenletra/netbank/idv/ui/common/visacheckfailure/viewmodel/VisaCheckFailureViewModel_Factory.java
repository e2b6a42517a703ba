package com.fenletra.netbank.idv.ui.common.visacheckfailure.viewmodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;

/**
 * Builds VisaCheckFailureViewModel from the AEM use case and errors analytics; both providers are
 * queried on every get().
 */
public final class VisaCheckFailureViewModel_Factory implements d_2<VisaCheckFailureViewModel> {
  private final h_2<IdvAemUseCase> idvAemUseCaseProvider;

  private final h_2<ErrorsAnalytics> errorsAnalyticsProvider;

  public VisaCheckFailureViewModel_Factory(h_2<IdvAemUseCase> idvAemUseCaseProvider,
      h_2<ErrorsAnalytics> errorsAnalyticsProvider) {
    this.idvAemUseCaseProvider = idvAemUseCaseProvider;
    this.errorsAnalyticsProvider = errorsAnalyticsProvider;
  }

  @Override
  public VisaCheckFailureViewModel get() {
    // Order matters: use case first, then analytics, matching the constructor.
    return newInstance(idvAemUseCaseProvider.get(), errorsAnalyticsProvider.get());
  }

  public static VisaCheckFailureViewModel_Factory create(
      h_2<IdvAemUseCase> idvAemUseCaseProvider,
      h_2<ErrorsAnalytics> errorsAnalyticsProvider) {
    return new VisaCheckFailureViewModel_Factory(idvAemUseCaseProvider, errorsAnalyticsProvider);
  }

  /**
   * Direct construction path that skips the providers entirely.
   */
  public static VisaCheckFailureViewModel newInstance(IdvAemUseCase idvAemUseCase,
      ErrorsAnalytics errorsAnalytics) {
    return new VisaCheckFailureViewModel(idvAemUseCase, errorsAnalytics);
  }
}
