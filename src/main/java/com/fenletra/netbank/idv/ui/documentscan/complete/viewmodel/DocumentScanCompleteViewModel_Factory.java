/*
 * Builds DocumentScanCompleteViewModel instances for Dagger. The constructor stores eight
 * providers. Each get() call pulls one value from every provider and passes them, in a fixed
 * order, through newInstance to the view model constructor. create() is the static entry point the
 * dependency graph uses to wire the providers. newInstance lets callers that already hold all
 * eight dependencies build the view model directly. The factory caches nothing, so whether two
 * view models share a dependency depends only on how each provider is scoped.
 */
package com.fenletra.netbank.idv.ui.documentscan.complete.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.business.IdvUseCase;
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase;
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;
import com.fenletra.netbank.idv.ui.analytics.FaceScanCompleteAnalytics;
import com.fenletra.netbank.idv.ui.flag.IDVPassportNFCFlag;

/**
 * Each provider field matches one view model constructor parameter, and the fields are declared in
 * the same order that get() uses to resolve them.
 */
public final class DocumentScanCompleteViewModel_Factory implements Factory<DocumentScanCompleteViewModel> {
  /**
   * Providers are held instead of values so that nothing is resolved when the factory is built,
   * only when a view model is requested.
   */
  private final Provider<IdvAemUseCase> idvAemUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ReviewDocScanDetailsUseCase> reviewDocScanUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FaceScanCompleteAnalytics> faceAnalyticsProvider;

  private final Provider<ErrorsAnalytics> errorsAnalyticsProvider;

  private final Provider<IDVPassportNFCFlag> idvPassportNfcFlagProvider;

  private final Provider<IdvUseCase> idvUseCaseProvider;

  public DocumentScanCompleteViewModel_Factory(Provider<IdvAemUseCase> idvAemUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReviewDocScanDetailsUseCase> reviewDocScanUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<FaceScanCompleteAnalytics> faceAnalyticsProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider,
      Provider<IDVPassportNFCFlag> idvPassportNfcFlagProvider,
      Provider<IdvUseCase> idvUseCaseProvider) {
    this.idvAemUseCaseProvider = idvAemUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.reviewDocScanUseCaseProvider = reviewDocScanUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.faceAnalyticsProvider = faceAnalyticsProvider;
    this.errorsAnalyticsProvider = errorsAnalyticsProvider;
    this.idvPassportNfcFlagProvider = idvPassportNfcFlagProvider;
    this.idvUseCaseProvider = idvUseCaseProvider;
  }

  @Override
  public DocumentScanCompleteViewModel get() {
    // Every call resolves all eight providers in argument order and returns a new view model. If
    // any provider throws, no view model is created.
    return newInstance(idvAemUseCaseProvider.get(), savedStateHandleProvider.get(), reviewDocScanUseCaseProvider.get(), analyticsProvider.get(), faceAnalyticsProvider.get(), errorsAnalyticsProvider.get(), idvPassportNfcFlagProvider.get(), idvUseCaseProvider.get());
  }

  /**
   * The providers are only wrapped here and none is resolved, so building the factory has no side
   * effects on the dependencies.
   */
  public static DocumentScanCompleteViewModel_Factory create(
      Provider<IdvAemUseCase> idvAemUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReviewDocScanDetailsUseCase> reviewDocScanUseCaseProvider,
      Provider<Analytics> analyticsProvider, Provider<FaceScanCompleteAnalytics> faceAnalyticsProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider,
      Provider<IDVPassportNFCFlag> idvPassportNfcFlagProvider,
      Provider<IdvUseCase> idvUseCaseProvider) {
    return new DocumentScanCompleteViewModel_Factory(idvAemUseCaseProvider, savedStateHandleProvider, reviewDocScanUseCaseProvider, analyticsProvider, faceAnalyticsProvider, errorsAnalyticsProvider, idvPassportNfcFlagProvider, idvUseCaseProvider);
  }

  public static DocumentScanCompleteViewModel newInstance(IdvAemUseCase idvAemUseCase,
      SavedStateHandle savedStateHandle, ReviewDocScanDetailsUseCase reviewDocScanUseCase,
      Analytics analytics, FaceScanCompleteAnalytics faceAnalytics,
      ErrorsAnalytics errorsAnalytics, IDVPassportNFCFlag idvPassportNfcFlag,
      IdvUseCase idvUseCase) {
    // Argument order follows the view model constructor exactly. Adding or reordering a dependency
    // means changing this call, get(), create() and the constructor together.
    return new DocumentScanCompleteViewModel(idvAemUseCase, savedStateHandle, reviewDocScanUseCase, analytics, faceAnalytics, errorsAnalytics, idvPassportNfcFlag, idvUseCase);
  }
}
