/*
 * Builds QrCardlessEntryViewModel instances from four providers: analytics, a SavedStateHandle,
 * the transactions model and a feature flag. create only wraps the providers and resolves nothing.
 * get asks each provider for a value at the moment it is called, then passes the values to
 * newInstance, the one place that calls the constructor. Code that already holds the four
 * dependencies can call newInstance directly and skip the providers.
 */
package com.fenletra.qrcardless.ui.viewmodel.common;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel;
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics;
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag;

public final class QrCardlessEntryViewModel_Factory implements Factory<QrCardlessEntryViewModel> {
  /**
   * Providers are stored instead of values so that every dependency is resolved per get call.
   * Whether a provider hands back a shared object or a fresh one depends on its binding, not on
   * this class.
   */
  private final Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider;

  private final Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlagProvider;

  public QrCardlessEntryViewModel_Factory(
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlagProvider) {
    this.qrTransactionAnalyticsProvider = qrTransactionAnalyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.qrCodeTransactionsModelProvider = qrCodeTransactionsModelProvider;
    this.qrCardlessLumenUpliftFlagProvider = qrCardlessLumenUpliftFlagProvider;
  }

  @Override
  public QrCardlessEntryViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order. If one throws, construction stops before the later providers
    // are queried.
    return newInstance(qrTransactionAnalyticsProvider.get(), savedStateHandleProvider.get(), qrCodeTransactionsModelProvider.get(), qrCardlessLumenUpliftFlagProvider.get());
  }

  public static QrCardlessEntryViewModel_Factory create(
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlagProvider) {
    return new QrCardlessEntryViewModel_Factory(qrTransactionAnalyticsProvider, savedStateHandleProvider, qrCodeTransactionsModelProvider, qrCardlessLumenUpliftFlagProvider);
  }

  /**
   * The argument order must match the QrCardlessEntryViewModel constructor exactly, because this
   * is the only path from the factory to that constructor.
   */
  public static QrCardlessEntryViewModel newInstance(QrTransactionAnalytics qrTransactionAnalytics,
      SavedStateHandle savedStateHandle, QrCodeTransactionsModel qrCodeTransactionsModel,
      QRCardlessLumenUpliftFlag qrCardlessLumenUpliftFlag) {
    return new QrCardlessEntryViewModel(qrTransactionAnalytics, savedStateHandle, qrCodeTransactionsModel, qrCardlessLumenUpliftFlag);
  }
}
