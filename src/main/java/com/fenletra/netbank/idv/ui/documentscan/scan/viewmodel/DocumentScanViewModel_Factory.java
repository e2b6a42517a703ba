/*
 * Builds DocumentScanViewModel instances for Dagger from ten injected providers. The constructor
 * and create only store the providers; nothing is resolved until get runs. get pulls one value
 * from each provider and hands them to newInstance, which calls the view model constructor.
 * newInstance is static, so code that already holds the dependencies can build the view model
 * without any providers. The argument order must match the view model constructor exactly, and
 * this matters most for the two String licences, which the compiler cannot tell apart.
 */
package com.fenletra.netbank.idv.ui.documentscan.scan.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.business.IdvUseCase;
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase;
import com.fenletra.netbank.idv.ui.analytics.DocumentScanAnalyticsFactory;
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;
import com.fenletra.netbank.idv.ui.flag.DaonScanningEnabledFlag;
import com.fenletra.netbank.idv.ui.switches.IdvLauncherSwitch;

public final class DocumentScanViewModel_Factory implements Factory<DocumentScanViewModel> {
  /**
   * Each field is read only in get; none is reassigned after construction.
   */
  private final Provider<IdvAemUseCase> idvAemUseCaseProvider;

  private final Provider<IdvUseCase> idvUseCaseProvider;

  private final Provider<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider;

  private final Provider<IdvLauncherSwitch> idvLauncherSwitchProvider;

  private final Provider<DaonScanningEnabledFlag> daonScanningEnabledFlagProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DocumentScanAnalyticsFactory> analyticsFactoryProvider;

  private final Provider<ErrorsAnalytics> errorsAnalyticsProvider;

  /**
   * Both licence providers are Provider<String>, so only their position in each parameter list and
   * call keeps the document licence apart from the face licence. Swapping them would still
   * compile.
   */
  private final Provider<String> documentSdkLicenceProvider;

  private final Provider<String> faceSdkLicenceProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency. A
   * provider that fails does so only later, inside get.
   */
  public DocumentScanViewModel_Factory(Provider<IdvAemUseCase> idvAemUseCaseProvider,
      Provider<IdvUseCase> idvUseCaseProvider,
      Provider<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
      Provider<IdvLauncherSwitch> idvLauncherSwitchProvider,
      Provider<DaonScanningEnabledFlag> daonScanningEnabledFlagProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DocumentScanAnalyticsFactory> analyticsFactoryProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider,
      Provider<String> documentSdkLicenceProvider, Provider<String> faceSdkLicenceProvider) {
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
    // Java evaluates arguments left to right, so each call asks the providers in field order, once
    // each. Each call builds a new view model through newInstance. Whether two calls share
    // dependency instances depends on how each provider is scoped.
    return newInstance(idvAemUseCaseProvider.get(), idvUseCaseProvider.get(), reviewDocScanDetailsUseCaseProvider.get(), idvLauncherSwitchProvider.get(), daonScanningEnabledFlagProvider.get(), savedStateHandleProvider.get(), analyticsFactoryProvider.get(), errorsAnalyticsProvider.get(), documentSdkLicenceProvider.get(), faceSdkLicenceProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the same ten providers in the same order and
   * also resolves nothing.
   */
  public static DocumentScanViewModel_Factory create(
      Provider<IdvAemUseCase> idvAemUseCaseProvider, Provider<IdvUseCase> idvUseCaseProvider,
      Provider<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
      Provider<IdvLauncherSwitch> idvLauncherSwitchProvider,
      Provider<DaonScanningEnabledFlag> daonScanningEnabledFlagProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DocumentScanAnalyticsFactory> analyticsFactoryProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider,
      Provider<String> documentSdkLicenceProvider, Provider<String> faceSdkLicenceProvider) {
    return new DocumentScanViewModel_Factory(idvAemUseCaseProvider, idvUseCaseProvider, reviewDocScanDetailsUseCaseProvider, idvLauncherSwitchProvider, daonScanningEnabledFlagProvider, savedStateHandleProvider, analyticsFactoryProvider, errorsAnalyticsProvider, documentSdkLicenceProvider, faceSdkLicenceProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved. documentSdkLicence must
   * come ninth and faceSdkLicence tenth, the same order get uses.
   */
  public static DocumentScanViewModel newInstance(IdvAemUseCase idvAemUseCase,
      IdvUseCase idvUseCase, ReviewDocScanDetailsUseCase reviewDocScanDetailsUseCase,
      IdvLauncherSwitch idvLauncherSwitch, DaonScanningEnabledFlag daonScanningEnabledFlag,
      SavedStateHandle savedStateHandle, DocumentScanAnalyticsFactory analyticsFactory,
      ErrorsAnalytics errorsAnalytics, String documentSdkLicence, String faceSdkLicence) {
    return new DocumentScanViewModel(idvAemUseCase, idvUseCase, reviewDocScanDetailsUseCase, idvLauncherSwitch, daonScanningEnabledFlag, savedStateHandle, analyticsFactory, errorsAnalytics, documentSdkLicence, faceSdkLicence);
  }
}
