/*
 * Creates BirthCertificateNumberViewModel from three providers: IdvAemUseCase, the document scan
 * review use case and the screen's analytics. The providers are kept unresolved until get, which
 * pulls one value from each and forwards them to newInstance. newInstance calls the view model
 * constructor directly and can be used without any providers.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase;
import com.fenletra.netbank.idv.ui.analytics.BirthCertificateNumberAnalytics;

public final class BirthCertificateNumberViewModel_Factory implements Factory<BirthCertificateNumberViewModel> {
  private final Provider<IdvAemUseCase> aemUseCaseProvider;

  private final Provider<ReviewDocScanDetailsUseCase> reviewUseCaseProvider;

  private final Provider<BirthCertificateNumberAnalytics> analyticsProvider;

  public BirthCertificateNumberViewModel_Factory(Provider<IdvAemUseCase> aemUseCaseProvider,
      Provider<ReviewDocScanDetailsUseCase> reviewUseCaseProvider,
      Provider<BirthCertificateNumberAnalytics> analyticsProvider) {
    this.aemUseCaseProvider = aemUseCaseProvider;
    this.reviewUseCaseProvider = reviewUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BirthCertificateNumberViewModel get() {
    // Resolves the providers in the constructor's parameter order (IdvAemUseCase, review use case,
    // analytics). Each call builds a new view model.
    return newInstance(aemUseCaseProvider.get(), reviewUseCaseProvider.get(), analyticsProvider.get());
  }

  /**
   * Same effect as the constructor.
   */
  public static BirthCertificateNumberViewModel_Factory create(
      Provider<IdvAemUseCase> aemUseCaseProvider,
      Provider<ReviewDocScanDetailsUseCase> reviewUseCaseProvider,
      Provider<BirthCertificateNumberAnalytics> analyticsProvider) {
    return new BirthCertificateNumberViewModel_Factory(aemUseCaseProvider, reviewUseCaseProvider, analyticsProvider);
  }

  /**
   * Forwards its arguments unchanged; nothing here checks them for null.
   */
  public static BirthCertificateNumberViewModel newInstance(IdvAemUseCase idvAemUseCase,
      ReviewDocScanDetailsUseCase reviewDocScanDetailsUseCase,
      BirthCertificateNumberAnalytics analytics) {
    return new BirthCertificateNumberViewModel(idvAemUseCase, reviewDocScanDetailsUseCase, analytics);
  }
}
