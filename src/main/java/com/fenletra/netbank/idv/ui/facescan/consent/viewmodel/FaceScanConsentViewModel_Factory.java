package com.fenletra.netbank.idv.ui.facescan.consent.viewmodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.business.IdvUseCase;
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;
import com.fenletra.netbank.idv.ui.analytics.FaceScanConsentAnalytics;
import com.fenletra.netbank.idv.ui.flag.IdvSaveAndExitAdditionFlag;

/**
 * Builds a FaceScanConsentViewModel from five providers, resolving each afresh on every get call.
 */
public final class FaceScanConsentViewModel_Factory implements d_2<FaceScanConsentViewModel> {
  private final h_2<IdvAemUseCase> idvAemUseCaseProvider;

  private final h_2<IdvUseCase> idvUseCaseProvider;

  private final h_2<FaceScanConsentAnalytics> analyticsProvider;

  private final h_2<ErrorsAnalytics> errorsAnalyticsProvider;

  private final h_2<IdvSaveAndExitAdditionFlag> saveAndExitAdditionFlagProvider;

  public FaceScanConsentViewModel_Factory(h_2<IdvAemUseCase> idvAemUseCaseProvider,
      h_2<IdvUseCase> idvUseCaseProvider,
      h_2<FaceScanConsentAnalytics> analyticsProvider,
      h_2<ErrorsAnalytics> errorsAnalyticsProvider,
      h_2<IdvSaveAndExitAdditionFlag> saveAndExitAdditionFlagProvider) {
    this.idvAemUseCaseProvider = idvAemUseCaseProvider;
    this.idvUseCaseProvider = idvUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorsAnalyticsProvider = errorsAnalyticsProvider;
    this.saveAndExitAdditionFlagProvider = saveAndExitAdditionFlagProvider;
  }

  @Override
  public FaceScanConsentViewModel get() {
    // The argument order must match newInstance; every type here differs, so a mismatch would not
    // compile.
    return newInstance(idvAemUseCaseProvider.get(), idvUseCaseProvider.get(), analyticsProvider.get(), errorsAnalyticsProvider.get(), saveAndExitAdditionFlagProvider.get());
  }

  /**
   * Static entry point that wraps the providers without calling any of them.
   */
  public static FaceScanConsentViewModel_Factory create(
      h_2<IdvAemUseCase> idvAemUseCaseProvider, h_2<IdvUseCase> idvUseCaseProvider,
      h_2<FaceScanConsentAnalytics> analyticsProvider,
      h_2<ErrorsAnalytics> errorsAnalyticsProvider,
      h_2<IdvSaveAndExitAdditionFlag> saveAndExitAdditionFlagProvider) {
    return new FaceScanConsentViewModel_Factory(idvAemUseCaseProvider, idvUseCaseProvider, analyticsProvider, errorsAnalyticsProvider, saveAndExitAdditionFlagProvider);
  }

  /**
   * Builds the view model directly from resolved values; get passes through here.
   */
  public static FaceScanConsentViewModel newInstance(IdvAemUseCase idvAemUseCase,
      IdvUseCase idvUseCase, FaceScanConsentAnalytics analytics, ErrorsAnalytics errorsAnalytics,
      IdvSaveAndExitAdditionFlag saveAndExitAdditionFlag) {
    return new FaceScanConsentViewModel(idvAemUseCase, idvUseCase, analytics, errorsAnalytics, saveAndExitAdditionFlag);
  }
}
