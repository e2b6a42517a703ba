/*
 * Builds DocScanEditViewModel instances for Dagger from five stored providers. Each get() resolves
 * every provider once and forwards the values through newInstance to the view model constructor.
 * create() only stores the providers, so no dependency is built before the first get(). No view
 * model is kept between calls.
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase;
import com.fenletra.netbank.idv.ui.analytics.DocumentScanEditAnalytics;
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;
import com.fenletra.netbank.idv.ui.flag.IdvDateFieldUpliftFlag;

public final class DocScanEditViewModel_Factory implements Factory<DocScanEditViewModel> {
  /**
   * Each provider is resolved again on every get(), so the view model receives whatever instance
   * that provider's scoping yields at that moment.
   */
  private final Provider<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider;

  private final Provider<IdvAemUseCase> aemUseCaseProvider;

  private final Provider<DocumentScanEditAnalytics> analyticsProvider;

  private final Provider<ErrorsAnalytics> errorsAnalyticsProvider;

  private final Provider<IdvDateFieldUpliftFlag> idvDateFieldUpliftFlagProvider;

  public DocScanEditViewModel_Factory(
      Provider<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
      Provider<IdvAemUseCase> aemUseCaseProvider,
      Provider<DocumentScanEditAnalytics> analyticsProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider,
      Provider<IdvDateFieldUpliftFlag> idvDateFieldUpliftFlagProvider) {
    this.reviewDocScanDetailsUseCaseProvider = reviewDocScanDetailsUseCaseProvider;
    this.aemUseCaseProvider = aemUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorsAnalyticsProvider = errorsAnalyticsProvider;
    this.idvDateFieldUpliftFlagProvider = idvDateFieldUpliftFlagProvider;
  }

  @Override
  public DocScanEditViewModel get() {
    // The order is the review use case, IdvAemUseCase, screen analytics, error analytics, then the
    // date-field flag. It matches newInstance and the view model constructor.
    return newInstance(reviewDocScanDetailsUseCaseProvider.get(), aemUseCaseProvider.get(), analyticsProvider.get(), errorsAnalyticsProvider.get(), idvDateFieldUpliftFlagProvider.get());
  }

  public static DocScanEditViewModel_Factory create(
      Provider<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
      Provider<IdvAemUseCase> aemUseCaseProvider,
      Provider<DocumentScanEditAnalytics> analyticsProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider,
      Provider<IdvDateFieldUpliftFlag> idvDateFieldUpliftFlagProvider) {
    // Only wraps the providers, so building the factory resolves nothing.
    return new DocScanEditViewModel_Factory(reviewDocScanDetailsUseCaseProvider, aemUseCaseProvider, analyticsProvider, errorsAnalyticsProvider, idvDateFieldUpliftFlagProvider);
  }

  public static DocScanEditViewModel newInstance(
      ReviewDocScanDetailsUseCase reviewDocScanDetailsUseCase, IdvAemUseCase aemUseCase,
      DocumentScanEditAnalytics analytics, ErrorsAnalytics errorsAnalytics,
      IdvDateFieldUpliftFlag idvDateFieldUpliftFlag) {
    // Direct construction path for callers that already hold all five dependencies. It skips the
    // providers entirely.
    return new DocScanEditViewModel(reviewDocScanDetailsUseCase, aemUseCase, analytics, errorsAnalytics, idvDateFieldUpliftFlag);
  }
}
