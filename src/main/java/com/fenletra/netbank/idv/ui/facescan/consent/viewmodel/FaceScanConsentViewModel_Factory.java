/*
 * Builds FaceScanConsentViewModel instances for Dagger from five providers. The constructor and
 * create only keep the providers. get resolves one value from each and passes them to newInstance,
 * which calls the view model constructor. Code that already holds the five dependencies can call
 * newInstance directly.
 */
package com.fenletra.netbank.idv.ui.facescan.consent.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.business.IdvUseCase;
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;
import com.fenletra.netbank.idv.ui.analytics.FaceScanConsentAnalytics;
import com.fenletra.netbank.idv.ui.flag.IdvSaveAndExitAdditionFlag;

public final class FaceScanConsentViewModel_Factory implements Factory<FaceScanConsentViewModel> {
  private final Provider<IdvAemUseCase> idvAemUseCaseProvider;

  private final Provider<IdvUseCase> idvUseCaseProvider;

  private final Provider<FaceScanConsentAnalytics> analyticsProvider;

  private final Provider<ErrorsAnalytics> errorsAnalyticsProvider;

  private final Provider<IdvSaveAndExitAdditionFlag> saveAndExitAdditionFlagProvider;

  /**
   * Stores the providers without calling them, so a failing provider surfaces only when get runs.
   */
  public FaceScanConsentViewModel_Factory(Provider<IdvAemUseCase> idvAemUseCaseProvider,
      Provider<IdvUseCase> idvUseCaseProvider,
      Provider<FaceScanConsentAnalytics> analyticsProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider,
      Provider<IdvSaveAndExitAdditionFlag> saveAndExitAdditionFlagProvider) {
    this.idvAemUseCaseProvider = idvAemUseCaseProvider;
    this.idvUseCaseProvider = idvUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorsAnalyticsProvider = errorsAnalyticsProvider;
    this.saveAndExitAdditionFlagProvider = saveAndExitAdditionFlagProvider;
  }

  @Override
  public FaceScanConsentViewModel get() {
    // Arguments are evaluated left to right, so each call asks the five providers in field order
    // and builds a new view model. Whether dependencies are shared between calls depends on each
    // provider's scoping.
    return newInstance(idvAemUseCaseProvider.get(), idvUseCaseProvider.get(), analyticsProvider.get(), errorsAnalyticsProvider.get(), saveAndExitAdditionFlagProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the five providers in the same order.
   */
  public static FaceScanConsentViewModel_Factory create(
      Provider<IdvAemUseCase> idvAemUseCaseProvider, Provider<IdvUseCase> idvUseCaseProvider,
      Provider<FaceScanConsentAnalytics> analyticsProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider,
      Provider<IdvSaveAndExitAdditionFlag> saveAndExitAdditionFlagProvider) {
    return new FaceScanConsentViewModel_Factory(idvAemUseCaseProvider, idvUseCaseProvider, analyticsProvider, errorsAnalyticsProvider, saveAndExitAdditionFlagProvider);
  }

  /**
   * The parameter order mirrors the view model constructor and the order used in get.
   */
  public static FaceScanConsentViewModel newInstance(IdvAemUseCase idvAemUseCase,
      IdvUseCase idvUseCase, FaceScanConsentAnalytics analytics, ErrorsAnalytics errorsAnalytics,
      IdvSaveAndExitAdditionFlag saveAndExitAdditionFlag) {
    return new FaceScanConsentViewModel(idvAemUseCase, idvUseCase, analytics, errorsAnalytics, saveAndExitAdditionFlag);
  }
}
