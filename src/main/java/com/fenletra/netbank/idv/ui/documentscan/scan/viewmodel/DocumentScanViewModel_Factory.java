package com.fenletra.netbank.idv.ui.documentscan.scan.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.business.IdvUseCase;
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase;
import com.fenletra.netbank.idv.ui.analytics.DocumentScanAnalyticsFactory;
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;
import com.fenletra.netbank.idv.ui.flag.DaonScanningEnabledFlag;
import com.fenletra.netbank.idv.ui.switches.IdvLauncherSwitch;

/**
 * Builds a DocumentScanViewModel from ten providers; nothing is resolved until get is called, so
 * each get asks every provider again.
 */
public final class DocumentScanViewModel_Factory implements d_2<DocumentScanViewModel> {
  private final h_2<IdvAemUseCase> idvAemUseCaseProvider;

  private final h_2<IdvUseCase> idvUseCaseProvider;

  private final h_2<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider;

  private final h_2<IdvLauncherSwitch> idvLauncherSwitchProvider;

  private final h_2<DaonScanningEnabledFlag> daonScanningEnabledFlagProvider;

  private final h_2<SavedStateHandle> savedStateHandleProvider;

  private final h_2<DocumentScanAnalyticsFactory> analyticsFactoryProvider;

  private final h_2<ErrorsAnalytics> errorsAnalyticsProvider;

  /**
   * Two providers share the type String, so they are told apart only by position; swapping them in
   * a call compiles and silently passes the wrong licence.
   */
  private final h_2<String> documentSdkLicenceProvider;

  private final h_2<String> faceSdkLicenceProvider;

  public DocumentScanViewModel_Factory(h_2<IdvAemUseCase> idvAemUseCaseProvider,
      h_2<IdvUseCase> idvUseCaseProvider,
      h_2<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
      h_2<IdvLauncherSwitch> idvLauncherSwitchProvider,
      h_2<DaonScanningEnabledFlag> daonScanningEnabledFlagProvider,
      h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<DocumentScanAnalyticsFactory> analyticsFactoryProvider,
      h_2<ErrorsAnalytics> errorsAnalyticsProvider,
      h_2<String> documentSdkLicenceProvider, h_2<String> faceSdkLicenceProvider) {
    this.idvAemUseCaseProvider = idvAemUseCaseProvider;
    this.idvUseCaseProvider = idvUseCaseProvider;
    this.reviewDocScanDetailsUseCaseProvider = reviewDocScanDetailsUseCaseProvider;
    this.idvLauncherSwitchProvider = idvLauncherSwitchProvider;
    this.daonScanningEnabledFlagProvider = daonScanningEnabledFlagProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.errorsAnalyticsProvider = errorsAnalyticsProvider;
    this.documentSdkLicenceProvider = documentSdkLicenceProvider;
    this.faceSdkLicenceProvider = faceSdkLicenceProvider;
  }

  @Override
  public DocumentScanViewModel get() {
    // The argument order must match newInstance exactly, above all for the two String licences,
    // which the compiler cannot check against each other.
    return newInstance(idvAemUseCaseProvider.get(), idvUseCaseProvider.get(), reviewDocScanDetailsUseCaseProvider.get(), idvLauncherSwitchProvider.get(), daonScanningEnabledFlagProvider.get(), savedStateHandleProvider.get(), analyticsFactoryProvider.get(), errorsAnalyticsProvider.get(), documentSdkLicenceProvider.get(), faceSdkLicenceProvider.get());
  }

  /**
   * Static entry point that wraps the providers without calling any of them.
   */
  public static DocumentScanViewModel_Factory create(
      h_2<IdvAemUseCase> idvAemUseCaseProvider, h_2<IdvUseCase> idvUseCaseProvider,
      h_2<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
      h_2<IdvLauncherSwitch> idvLauncherSwitchProvider,
      h_2<DaonScanningEnabledFlag> daonScanningEnabledFlagProvider,
      h_2<SavedStateHandle> savedStateHandleProvider,
      h_2<DocumentScanAnalyticsFactory> analyticsFactoryProvider,
      h_2<ErrorsAnalytics> errorsAnalyticsProvider,
      h_2<String> documentSdkLicenceProvider, h_2<String> faceSdkLicenceProvider) {
    return new DocumentScanViewModel_Factory(idvAemUseCaseProvider, idvUseCaseProvider, reviewDocScanDetailsUseCaseProvider, idvLauncherSwitchProvider, daonScanningEnabledFlagProvider, savedStateHandleProvider, analyticsFactoryProvider, errorsAnalyticsProvider, documentSdkLicenceProvider, faceSdkLicenceProvider);
  }

  /**
   * Builds the view model directly from resolved values, bypassing the providers; get relies on
   * this to keep construction in one place.
   */
  public static DocumentScanViewModel newInstance(IdvAemUseCase idvAemUseCase,
      IdvUseCase idvUseCase, ReviewDocScanDetailsUseCase reviewDocScanDetailsUseCase,
      IdvLauncherSwitch idvLauncherSwitch, DaonScanningEnabledFlag daonScanningEnabledFlag,
      SavedStateHandle savedStateHandle, DocumentScanAnalyticsFactory analyticsFactory,
      ErrorsAnalytics errorsAnalytics, String documentSdkLicence, String faceSdkLicence) {
    return new DocumentScanViewModel(idvAemUseCase, idvUseCase, reviewDocScanDetailsUseCase, idvLauncherSwitch, daonScanningEnabledFlag, savedStateHandle, analyticsFactory, errorsAnalytics, documentSdkLicence, faceSdkLicence);
  }
}
