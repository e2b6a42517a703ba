/*
 * Creates ScanInfoViewModel instances for Dagger from four dependencies: an IdvAemUseCase, a
 * SavedStateHandle, a ScanInfoAnalyticsFactory and an ErrorsAnalytics. get resolves each provider
 * in constructor order and passes the values to newInstance, which calls the constructor. create
 * only stores the providers, so nothing is resolved until get runs. The Hilt modules in this
 * package bind the result into the view model map under the ScanInfoViewModel class key.
 */
package com.fenletra.netbank.idv.ui.scaninfo.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;
import com.fenletra.netbank.idv.ui.analytics.ScanInfoAnalyticsFactory;

public final class ScanInfoViewModel_Factory implements Factory<ScanInfoViewModel> {
  private final Provider<IdvAemUseCase> idvAemUseCaseProvider;

  /**
   * This is resolved at get time, so each view model receives the handle that is available when it
   * is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ScanInfoAnalyticsFactory> analyticsFactoryProvider;

  private final Provider<ErrorsAnalytics> errorsAnalyticsProvider;

  public ScanInfoViewModel_Factory(Provider<IdvAemUseCase> idvAemUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ScanInfoAnalyticsFactory> analyticsFactoryProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider) {
    this.idvAemUseCaseProvider = idvAemUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsFactoryProvider = analyticsFactoryProvider;
    this.errorsAnalyticsProvider = errorsAnalyticsProvider;
  }

  @Override
  public ScanInfoViewModel get() {
    // All four dependencies are resolved before the constructor runs, so a failing provider stops
    // creation before any view model exists.
    return newInstance(idvAemUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsFactoryProvider.get(), errorsAnalyticsProvider.get());
  }

  public static ScanInfoViewModel_Factory create(Provider<IdvAemUseCase> idvAemUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ScanInfoAnalyticsFactory> analyticsFactoryProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider) {
    return new ScanInfoViewModel_Factory(idvAemUseCaseProvider, savedStateHandleProvider, analyticsFactoryProvider, errorsAnalyticsProvider);
  }

  public static ScanInfoViewModel newInstance(IdvAemUseCase idvAemUseCase,
      SavedStateHandle savedStateHandle, ScanInfoAnalyticsFactory analyticsFactory,
      ErrorsAnalytics errorsAnalytics) {
    return new ScanInfoViewModel(idvAemUseCase, savedStateHandle, analyticsFactory, errorsAnalytics);
  }
}
