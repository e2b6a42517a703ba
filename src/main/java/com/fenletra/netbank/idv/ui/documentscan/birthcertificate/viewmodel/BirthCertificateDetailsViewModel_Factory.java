/*
 * Creates BirthCertificateDetailsViewModel from six providers: the birth certificate use case,
 * IdvAemUseCase, the document scan review use case, screen analytics, error analytics and
 * IdvDateFieldUpliftFlag. The providers are held unresolved; each get resolves all six and passes
 * them to newInstance, which calls the view model constructor. Callers with ready-made
 * dependencies can call newInstance directly and skip the providers. Adding a dependency means
 * changing the fields, both constructors and the argument lists in get and newInstance, keeping
 * the same order everywhere.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.idv.business.BirthCertificateUseCase;
import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase;
import com.fenletra.netbank.idv.ui.analytics.BirthCertificateAnalytics;
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;
import com.fenletra.netbank.idv.ui.flag.IdvDateFieldUpliftFlag;

public final class BirthCertificateDetailsViewModel_Factory implements Factory<BirthCertificateDetailsViewModel> {
  private final Provider<BirthCertificateUseCase> birthCertificateUseCaseProvider;

  private final Provider<IdvAemUseCase> aemUseCaseProvider;

  private final Provider<ReviewDocScanDetailsUseCase> reviewUseCaseProvider;

  private final Provider<BirthCertificateAnalytics> analyticsProvider;

  private final Provider<ErrorsAnalytics> errorsAnalyticsProvider;

  /**
   * The date field flag is injected like the other dependencies, so the view model gets its value
   * at construction, not here.
   */
  private final Provider<IdvDateFieldUpliftFlag> idvDateFieldUpliftFlagProvider;

  public BirthCertificateDetailsViewModel_Factory(
      Provider<BirthCertificateUseCase> birthCertificateUseCaseProvider,
      Provider<IdvAemUseCase> aemUseCaseProvider,
      Provider<ReviewDocScanDetailsUseCase> reviewUseCaseProvider,
      Provider<BirthCertificateAnalytics> analyticsProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider,
      Provider<IdvDateFieldUpliftFlag> idvDateFieldUpliftFlagProvider) {
    this.birthCertificateUseCaseProvider = birthCertificateUseCaseProvider;
    this.aemUseCaseProvider = aemUseCaseProvider;
    this.reviewUseCaseProvider = reviewUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorsAnalyticsProvider = errorsAnalyticsProvider;
    this.idvDateFieldUpliftFlagProvider = idvDateFieldUpliftFlagProvider;
  }

  @Override
  public BirthCertificateDetailsViewModel get() {
    // All six providers are resolved on every call, in the order newInstance declares. A provider
    // that throws stops construction before the view model exists.
    return newInstance(birthCertificateUseCaseProvider.get(), aemUseCaseProvider.get(), reviewUseCaseProvider.get(), analyticsProvider.get(), errorsAnalyticsProvider.get(), idvDateFieldUpliftFlagProvider.get());
  }

  /**
   * Same effect as the constructor; the wiring code calls this static form.
   */
  public static BirthCertificateDetailsViewModel_Factory create(
      Provider<BirthCertificateUseCase> birthCertificateUseCaseProvider,
      Provider<IdvAemUseCase> aemUseCaseProvider,
      Provider<ReviewDocScanDetailsUseCase> reviewUseCaseProvider,
      Provider<BirthCertificateAnalytics> analyticsProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider,
      Provider<IdvDateFieldUpliftFlag> idvDateFieldUpliftFlagProvider) {
    return new BirthCertificateDetailsViewModel_Factory(birthCertificateUseCaseProvider, aemUseCaseProvider, reviewUseCaseProvider, analyticsProvider, errorsAnalyticsProvider, idvDateFieldUpliftFlagProvider);
  }

  /**
   * Passes its arguments straight to the constructor. Nothing here checks them, so a null reaches
   * the view model unchanged.
   */
  public static BirthCertificateDetailsViewModel newInstance(
      BirthCertificateUseCase birthCertificateUseCase, IdvAemUseCase idvAemUseCase,
      ReviewDocScanDetailsUseCase reviewDocScanDetailsUseCase,
      BirthCertificateAnalytics analytics, ErrorsAnalytics errorsAnalytics,
      IdvDateFieldUpliftFlag idvDateFieldUpliftFlag) {
    return new BirthCertificateDetailsViewModel(birthCertificateUseCase, idvAemUseCase, reviewDocScanDetailsUseCase, analytics, errorsAnalytics, idvDateFieldUpliftFlag);
  }
}
