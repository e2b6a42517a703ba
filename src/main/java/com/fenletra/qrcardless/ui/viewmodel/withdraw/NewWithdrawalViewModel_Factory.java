/*
 * Builds NewWithdrawalViewModel instances by holding one Provider for each of its six constructor
 * dependencies and resolving them only when get() runs. create() and the constructor just store
 * the providers. get() pulls one value from each provider and hands them to newInstance().
 * newInstance() calls the view model constructor directly, so a caller that already holds the
 * dependencies can skip the providers entirely. Between calls, the factory keeps only the final
 * provider references.
 */
package com.fenletra.qrcardless.ui.viewmodel.withdraw;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.qrcardless.business.api.featureflagging.QRCodeTransactionsSwitch;
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics;
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag;
import com.fenletra.qrcardless.ui.flag.QRCardlessTrustedDeviceLimitCheckFlag;
import com.fenletra.qrcardless.ui.view.withdraw.NewQrWithdrawalFragmentArgs;
import com.fenletra.ui.location.LocationPermission;

public final class NewWithdrawalViewModel_Factory implements Factory<NewWithdrawalViewModel> {
  /**
   * Read again on every get(), so each new view model receives whatever
   * NewQrWithdrawalFragmentArgs value the provider returns at that moment.
   */
  private final Provider<NewQrWithdrawalFragmentArgs> withdrawalFragmentArgsProvider;

  private final Provider<LocationPermission> locationManagerProvider;

  private final Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider;

  private final Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider;

  private final Provider<QRCardlessTrustedDeviceLimitCheckFlag> qrCardlessTrustedDeviceLimitCheckFlagProvider;

  private final Provider<QRCardlessLumenUpliftFlag> qRCardLessLumenUpliftFlagProvider;

  /**
   * Only stores the providers and makes no null check. No provider is called here, so building the
   * factory forces no dependency to be created, and a failing provider fails later inside get().
   */
  public NewWithdrawalViewModel_Factory(
      Provider<NewQrWithdrawalFragmentArgs> withdrawalFragmentArgsProvider,
      Provider<LocationPermission> locationManagerProvider,
      Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider,
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider,
      Provider<QRCardlessTrustedDeviceLimitCheckFlag> qrCardlessTrustedDeviceLimitCheckFlagProvider,
      Provider<QRCardlessLumenUpliftFlag> qRCardLessLumenUpliftFlagProvider) {
    this.withdrawalFragmentArgsProvider = withdrawalFragmentArgsProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.qrCodeTransactionsSwitchProvider = qrCodeTransactionsSwitchProvider;
    this.qrTransactionAnalyticsProvider = qrTransactionAnalyticsProvider;
    this.qrCardlessTrustedDeviceLimitCheckFlagProvider = qrCardlessTrustedDeviceLimitCheckFlagProvider;
    this.qRCardLessLumenUpliftFlagProvider = qRCardLessLumenUpliftFlagProvider;
  }

  @Override
  public NewWithdrawalViewModel get() {
    // Java evaluates the six provider calls left to right, so dependencies are requested in
    // constructor order. Each get() builds a separate view model, while the providers decide
    // whether the dependencies themselves are new or reused.
    return newInstance(withdrawalFragmentArgsProvider.get(), locationManagerProvider.get(), qrCodeTransactionsSwitchProvider.get(), qrTransactionAnalyticsProvider.get(), qrCardlessTrustedDeviceLimitCheckFlagProvider.get(), qRCardLessLumenUpliftFlagProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; each call returns a new factory.
   */
  public static NewWithdrawalViewModel_Factory create(
      Provider<NewQrWithdrawalFragmentArgs> withdrawalFragmentArgsProvider,
      Provider<LocationPermission> locationManagerProvider,
      Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider,
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider,
      Provider<QRCardlessTrustedDeviceLimitCheckFlag> qrCardlessTrustedDeviceLimitCheckFlagProvider,
      Provider<QRCardlessLumenUpliftFlag> qRCardLessLumenUpliftFlagProvider) {
    return new NewWithdrawalViewModel_Factory(withdrawalFragmentArgsProvider, locationManagerProvider, qrCodeTransactionsSwitchProvider, qrTransactionAnalyticsProvider, qrCardlessTrustedDeviceLimitCheckFlagProvider, qRCardLessLumenUpliftFlagProvider);
  }

  /**
   * Arguments are forwarded unchanged, nulls included, in the order the NewWithdrawalViewModel
   * constructor declares them.
   */
  public static NewWithdrawalViewModel newInstance(NewQrWithdrawalFragmentArgs withdrawalFragmentArgs,
      LocationPermission locationManager, QRCodeTransactionsSwitch qrCodeTransactionsSwitch,
      QrTransactionAnalytics qrTransactionAnalytics,
      QRCardlessTrustedDeviceLimitCheckFlag qrCardlessTrustedDeviceLimitCheckFlag,
      QRCardlessLumenUpliftFlag qRCardLessLumenUpliftFlag) {
    return new NewWithdrawalViewModel(withdrawalFragmentArgs, locationManager, qrCodeTransactionsSwitch, qrTransactionAnalytics, qrCardlessTrustedDeviceLimitCheckFlag, qRCardLessLumenUpliftFlag);
  }
}
