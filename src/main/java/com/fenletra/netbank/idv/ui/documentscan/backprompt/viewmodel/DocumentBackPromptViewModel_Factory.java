/*
 * Builds DocumentBackPromptViewModel objects from four dependency providers: the graph passes the
 * providers to create or the constructor, and each get call asks every provider for a value and
 * hands the four results to newInstance, which calls the view model constructor. Nothing is
 * resolved when the factory is built, only when get runs. newInstance can also be called directly
 * with ready-made arguments, bypassing the providers.
 */
package com.fenletra.netbank.idv.ui.documentscan.backprompt.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.ui.analytics.DocumentBackPromptAnalytics;
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;

public final class DocumentBackPromptViewModel_Factory implements Factory<DocumentBackPromptViewModel> {
  /**
   * Providers are stored unresolved, so a dependency that fails to build only fails on the first
   * get call, not here.
   */
  private final Provider<IdvAemUseCase> idvAemUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DocumentBackPromptAnalytics> analyticsProvider;

  private final Provider<ErrorsAnalytics> errorsAnalyticsProvider;

  public DocumentBackPromptViewModel_Factory(Provider<IdvAemUseCase> idvAemUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DocumentBackPromptAnalytics> analyticsProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider) {
    this.idvAemUseCaseProvider = idvAemUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorsAnalyticsProvider = errorsAnalyticsProvider;
  }

  @Override
  public DocumentBackPromptViewModel get() {
    // The providers are resolved left to right in the order newInstance expects. newInstance
    // always uses new, so two get calls return two distinct view model objects even if a provider
    // returns the same dependency.
    return newInstance(idvAemUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get(), errorsAnalyticsProvider.get());
  }

  /**
   * Equivalent to the constructor; the wiring code can obtain the factory without naming the
   * constructor.
   */
  public static DocumentBackPromptViewModel_Factory create(
      Provider<IdvAemUseCase> idvAemUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DocumentBackPromptAnalytics> analyticsProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider) {
    return new DocumentBackPromptViewModel_Factory(idvAemUseCaseProvider, savedStateHandleProvider, analyticsProvider, errorsAnalyticsProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no checks here, so a null argument
   * reaches the view model unchanged.
   */
  public static DocumentBackPromptViewModel newInstance(IdvAemUseCase idvAemUseCase,
      SavedStateHandle savedStateHandle, DocumentBackPromptAnalytics analytics,
      ErrorsAnalytics errorsAnalytics) {
    return new DocumentBackPromptViewModel(idvAemUseCase, savedStateHandle, analytics, errorsAnalytics);
  }
}
