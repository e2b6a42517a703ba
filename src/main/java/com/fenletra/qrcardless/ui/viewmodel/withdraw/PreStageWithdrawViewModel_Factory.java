/*
 * Creates PreStageWithdrawViewModel instances by keeping a Provider for each of its four
 * dependencies and resolving them only inside get(). create() and the constructor just store the
 * providers. get() reads each provider once per call and forwards the results to newInstance().
 * newInstance() invokes the constructor directly and can be used when the dependencies are already
 * at hand.
 */
package com.fenletra.qrcardless.ui.viewmodel.withdraw;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel;
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics;
import com.fenletra.qrcardless.ui.flag.QRCardlessTrustedDeviceLimitCheckFlag;

public final class PreStageWithdrawViewModel_Factory implements Factory<PreStageWithdrawViewModel> {
  private final Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider;

  private final Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<QRCardlessTrustedDeviceLimitCheckFlag> qrCardlessTrustedDeviceLimitCheckFlagProvider;

  /**
   * No provider is called and no null check is made here, so a provider that would fail only fails
   * later, in get().
   */
  public PreStageWithdrawViewModel_Factory(
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<QRCardlessTrustedDeviceLimitCheckFlag> qrCardlessTrustedDeviceLimitCheckFlagProvider) {
    this.qrCodeTransactionsModelProvider = qrCodeTransactionsModelProvider;
    this.qrTransactionAnalyticsProvider = qrTransactionAnalyticsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.qrCardlessTrustedDeviceLimitCheckFlagProvider = qrCardlessTrustedDeviceLimitCheckFlagProvider;
  }

  @Override
  public PreStageWithdrawViewModel get() {
    // Makes four provider calls per view model, left to right in constructor order, and builds a
    // new view model on every call.
    return newInstance(qrCodeTransactionsModelProvider.get(), qrTransactionAnalyticsProvider.get(), deviceUtilsProvider.get(), qrCardlessTrustedDeviceLimitCheckFlagProvider.get());
  }

  public static PreStageWithdrawViewModel_Factory create(
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<QRCardlessTrustedDeviceLimitCheckFlag> qrCardlessTrustedDeviceLimitCheckFlagProvider) {
    return new PreStageWithdrawViewModel_Factory(qrCodeTransactionsModelProvider, qrTransactionAnalyticsProvider, deviceUtilsProvider, qrCardlessTrustedDeviceLimitCheckFlagProvider);
  }

  /**
   * Parameters map one to one, in order, onto the PreStageWithdrawViewModel constructor, and are
   * passed through unchanged.
   */
  public static PreStageWithdrawViewModel newInstance(
      QrCodeTransactionsModel qrCodeTransactionsModel,
      QrTransactionAnalytics qrTransactionAnalytics, DeviceUtils deviceUtils,
      QRCardlessTrustedDeviceLimitCheckFlag qrCardlessTrustedDeviceLimitCheckFlag) {
    return new PreStageWithdrawViewModel(qrCodeTransactionsModel, qrTransactionAnalytics, deviceUtils, qrCardlessTrustedDeviceLimitCheckFlag);
  }
}
