package com.fenletra.qrcardless.ui.viewmodel.deposit;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.qrcardless.business.api.featureflagging.QRCodeTransactionsSwitch;
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel;
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics;
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag;
import com.fenletra.qrcardless.ui.view.deposit.NewQrDepositFragmentArgs;
import com.fenletra.ui.location.LocationPermission;

/**
 * Builds a NewSelfDepositViewModel from six providers, pulling a fresh value from each one on
 * every get call.
 */
public final class NewSelfDepositViewModel_Factory implements d_2<NewSelfDepositViewModel> {
  private final h_2<NewQrDepositFragmentArgs> newQrDepositFragmentArgsProvider;

  private final h_2<LocationPermission> locationManagerProvider;

  private final h_2<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider;

  private final h_2<QrTransactionAnalytics> qrTransactionAnalyticsProvider;

  private final h_2<QrCodeTransactionsModel> qrCodeTransactionsModelProvider;

  private final h_2<QRCardlessLumenUpliftFlag> qrCardLessLumenUpliftFlagProvider;

  /**
   * Parameter order must match newInstance and the view model constructor, because the arguments
   * are passed by position.
   */
  public NewSelfDepositViewModel_Factory(
      h_2<NewQrDepositFragmentArgs> newQrDepositFragmentArgsProvider,
      h_2<LocationPermission> locationManagerProvider,
      h_2<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider,
      h_2<QrTransactionAnalytics> qrTransactionAnalyticsProvider,
      h_2<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      h_2<QRCardlessLumenUpliftFlag> qrCardLessLumenUpliftFlagProvider) {
    this.newQrDepositFragmentArgsProvider = newQrDepositFragmentArgsProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.qrCodeTransactionsSwitchProvider = qrCodeTransactionsSwitchProvider;
    this.qrTransactionAnalyticsProvider = qrTransactionAnalyticsProvider;
    this.qrCodeTransactionsModelProvider = qrCodeTransactionsModelProvider;
    this.qrCardLessLumenUpliftFlagProvider = qrCardLessLumenUpliftFlagProvider;
  }

  @Override
  public NewSelfDepositViewModel get() {
    // Every provider is read on each call, so whatever a provider returns, shared or new, goes
    // straight into the new view model.
    return newInstance(newQrDepositFragmentArgsProvider.get(), locationManagerProvider.get(), qrCodeTransactionsSwitchProvider.get(), qrTransactionAnalyticsProvider.get(), qrCodeTransactionsModelProvider.get(), qrCardLessLumenUpliftFlagProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the key factories, which share one instance.
   */
  public static NewSelfDepositViewModel_Factory create(
      h_2<NewQrDepositFragmentArgs> newQrDepositFragmentArgsProvider,
      h_2<LocationPermission> locationManagerProvider,
      h_2<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider,
      h_2<QrTransactionAnalytics> qrTransactionAnalyticsProvider,
      h_2<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      h_2<QRCardlessLumenUpliftFlag> qrCardLessLumenUpliftFlagProvider) {
    return new NewSelfDepositViewModel_Factory(newQrDepositFragmentArgsProvider, locationManagerProvider, qrCodeTransactionsSwitchProvider, qrTransactionAnalyticsProvider, qrCodeTransactionsModelProvider, qrCardLessLumenUpliftFlagProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the view model directly, without going
   * through providers.
   */
  public static NewSelfDepositViewModel newInstance(NewQrDepositFragmentArgs newQrDepositFragmentArgs,
      LocationPermission locationManager, QRCodeTransactionsSwitch qrCodeTransactionsSwitch,
      QrTransactionAnalytics qrTransactionAnalytics, QrCodeTransactionsModel qrCodeTransactionsModel,
      QRCardlessLumenUpliftFlag qrCardLessLumenUpliftFlag) {
    return new NewSelfDepositViewModel(newQrDepositFragmentArgs, locationManager, qrCodeTransactionsSwitch, qrTransactionAnalytics, qrCodeTransactionsModel, qrCardLessLumenUpliftFlag);
  }
}
