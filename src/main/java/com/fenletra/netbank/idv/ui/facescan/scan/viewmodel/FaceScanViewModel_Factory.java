/*
 * Builds FaceScanViewModel instances from seven providers: two use cases, face scan and errors
 * analytics, two flags, and a String passed as the face SDK licence. create() and the constructor
 * only store the providers, so nothing is resolved until get() runs. Each get() then asks every
 * provider for a value at that moment, in constructor order, and passes them through newInstance
 * to the view model constructor, so each call makes a new view model.
 */
package com.fenletra.netbank.idv.ui.facescan.scan.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.business.FaceScanImageUseCase;
import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;
import com.fenletra.netbank.idv.ui.analytics.FaceScanAnalytics;
import com.fenletra.netbank.idv.ui.flag.DaonScanningEnabledFlag;
import com.fenletra.netbank.idv.ui.flag.IDVSaveAndRetrieveAwarenessUpliftFlag;

public final class FaceScanViewModel_Factory implements Factory<FaceScanViewModel> {
  private final Provider<IdvAemUseCase> idvAemUseCaseProvider;

  private final Provider<FaceScanImageUseCase> faceScanImageUseCaseProvider;

  private final Provider<FaceScanAnalytics> analyticsProvider;

  private final Provider<ErrorsAnalytics> errorsAnalyticsProvider;

  private final Provider<IDVSaveAndRetrieveAwarenessUpliftFlag> idvSaveAndRetrieveAwarenessUpliftFlagProvider;

  private final Provider<DaonScanningEnabledFlag> daonScanFlagEnabledFlagProvider;

  /**
   * Unlike the other six, this provider yields a bare String, which ends up as the view model's
   * last constructor argument.
   */
  private final Provider<String> daonFaceSdkLicenceProvider;

  /**
   * Stores the providers without calling any of them, so building the factory never triggers
   * creation of a dependency.
   */
  public FaceScanViewModel_Factory(Provider<IdvAemUseCase> idvAemUseCaseProvider,
      Provider<FaceScanImageUseCase> faceScanImageUseCaseProvider,
      Provider<FaceScanAnalytics> analyticsProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider,
      Provider<IDVSaveAndRetrieveAwarenessUpliftFlag> idvSaveAndRetrieveAwarenessUpliftFlagProvider,
      Provider<DaonScanningEnabledFlag> daonScanFlagEnabledFlagProvider,
      Provider<String> daonFaceSdkLicenceProvider) {
    this.idvAemUseCaseProvider = idvAemUseCaseProvider;
    this.faceScanImageUseCaseProvider = faceScanImageUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorsAnalyticsProvider = errorsAnalyticsProvider;
    this.idvSaveAndRetrieveAwarenessUpliftFlagProvider = idvSaveAndRetrieveAwarenessUpliftFlagProvider;
    this.daonScanFlagEnabledFlagProvider = daonScanFlagEnabledFlagProvider;
    this.daonFaceSdkLicenceProvider = daonFaceSdkLicenceProvider;
  }

  @Override
  public FaceScanViewModel get() {
    // Providers are called in parameter order on every get(), so any dependency that is created
    // lazily is created here, not when the factory is built.
    return newInstance(idvAemUseCaseProvider.get(), faceScanImageUseCaseProvider.get(), analyticsProvider.get(), errorsAnalyticsProvider.get(), idvSaveAndRetrieveAwarenessUpliftFlagProvider.get(), daonScanFlagEnabledFlagProvider.get(), daonFaceSdkLicenceProvider.get());
  }

  public static FaceScanViewModel_Factory create(Provider<IdvAemUseCase> idvAemUseCaseProvider,
      Provider<FaceScanImageUseCase> faceScanImageUseCaseProvider,
      Provider<FaceScanAnalytics> analyticsProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider,
      Provider<IDVSaveAndRetrieveAwarenessUpliftFlag> idvSaveAndRetrieveAwarenessUpliftFlagProvider,
      Provider<DaonScanningEnabledFlag> daonScanFlagEnabledFlagProvider,
      Provider<String> daonFaceSdkLicenceProvider) {
    return new FaceScanViewModel_Factory(idvAemUseCaseProvider, faceScanImageUseCaseProvider, analyticsProvider, errorsAnalyticsProvider, idvSaveAndRetrieveAwarenessUpliftFlagProvider, daonScanFlagEnabledFlagProvider, daonFaceSdkLicenceProvider);
  }

  /**
   * Static entry point for callers that already hold all seven values; argument order must match
   * the FaceScanViewModel constructor exactly.
   */
  public static FaceScanViewModel newInstance(IdvAemUseCase idvAemUseCase,
      FaceScanImageUseCase faceScanImageUseCase, FaceScanAnalytics analytics,
      ErrorsAnalytics errorsAnalytics,
      IDVSaveAndRetrieveAwarenessUpliftFlag idvSaveAndRetrieveAwarenessUpliftFlag,
      DaonScanningEnabledFlag daonScanFlagEnabledFlag, String daonFaceSdkLicence) {
    return new FaceScanViewModel(idvAemUseCase, faceScanImageUseCase, analytics, errorsAnalytics, idvSaveAndRetrieveAwarenessUpliftFlag, daonScanFlagEnabledFlag, daonFaceSdkLicence);
  }
}
