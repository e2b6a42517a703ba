/*
 * Creates ErrorViewModel instances for dependency injection from four providers: the saved state
 * handle plus analytics for the summary, period detail and settings screens. Each get() reads all
 * four providers once, in that order, and hands the results to newInstance, which calls the
 * constructor in the same order. create builds the factory from the providers, while newInstance
 * serves callers that already hold the values.
 */
package com.fenletra.businesscashflow.ui.error;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowPeriodDetailAnalytics;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSettingsAnalytics;
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics;

public final class ErrorViewModel_Factory implements Factory<ErrorViewModel> {
  /**
   * The view model component supplies a SavedStateHandle per view model, so each instance gets its
   * own handle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BusinessCashFlowSummaryAnalytics> summaryAnalyticsProvider;

  private final Provider<BusinessCashFlowPeriodDetailAnalytics> periodDetailAnalyticsProvider;

  private final Provider<BusinessCashFlowSettingsAnalytics> settingsAnalyticsProvider;

  public ErrorViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BusinessCashFlowSummaryAnalytics> summaryAnalyticsProvider,
      Provider<BusinessCashFlowPeriodDetailAnalytics> periodDetailAnalyticsProvider,
      Provider<BusinessCashFlowSettingsAnalytics> settingsAnalyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.summaryAnalyticsProvider = summaryAnalyticsProvider;
    this.periodDetailAnalyticsProvider = periodDetailAnalyticsProvider;
    this.settingsAnalyticsProvider = settingsAnalyticsProvider;
  }

  @Override
  public ErrorViewModel get() {
    // All four parameter types differ, so a mismatch in argument order fails to compile instead of
    // swapping dependencies.
    return newInstance(savedStateHandleProvider.get(), summaryAnalyticsProvider.get(), periodDetailAnalyticsProvider.get(), settingsAnalyticsProvider.get());
  }

  public static ErrorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BusinessCashFlowSummaryAnalytics> summaryAnalyticsProvider,
      Provider<BusinessCashFlowPeriodDetailAnalytics> periodDetailAnalyticsProvider,
      Provider<BusinessCashFlowSettingsAnalytics> settingsAnalyticsProvider) {
    return new ErrorViewModel_Factory(savedStateHandleProvider, summaryAnalyticsProvider, periodDetailAnalyticsProvider, settingsAnalyticsProvider);
  }

  public static ErrorViewModel newInstance(SavedStateHandle savedStateHandle,
      BusinessCashFlowSummaryAnalytics summaryAnalytics,
      BusinessCashFlowPeriodDetailAnalytics periodDetailAnalytics,
      BusinessCashFlowSettingsAnalytics settingsAnalytics) {
    return new ErrorViewModel(savedStateHandle, summaryAnalytics, periodDetailAnalytics, settingsAnalytics);
  }
}
