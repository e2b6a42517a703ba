/*
 * Builds PreStageDepositViewModel instances for Dagger from two providers: the QR code
 * transactions model and QR transaction analytics. get pulls one value from each provider and
 * hands them to newInstance, which calls the constructor; create only wraps the providers in a new
 * factory and resolves neither.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel;
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics;

public final class PreStageDepositViewModel_Factory implements Factory<PreStageDepositViewModel> {
  private final Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider;

  private final Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider;

  public PreStageDepositViewModel_Factory(
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider) {
    this.qrCodeTransactionsModelProvider = qrCodeTransactionsModelProvider;
    this.qrTransactionAnalyticsProvider = qrTransactionAnalyticsProvider;
  }

  @Override
  public PreStageDepositViewModel get() {
    // Resolves the model before the analytics, matching newInstance's parameter order; both are
    // resolved again for every view model.
    return newInstance(qrCodeTransactionsModelProvider.get(), qrTransactionAnalyticsProvider.get());
  }

  public static PreStageDepositViewModel_Factory create(
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider) {
    return new PreStageDepositViewModel_Factory(qrCodeTransactionsModelProvider, qrTransactionAnalyticsProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so it can be called without
   * providers.
   */
  public static PreStageDepositViewModel newInstance(QrCodeTransactionsModel qrCodeTransactionsModel,
      QrTransactionAnalytics qrTransactionAnalytics) {
    return new PreStageDepositViewModel(qrCodeTransactionsModel, qrTransactionAnalytics);
  }
}
