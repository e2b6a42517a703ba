/*
 * Builds WithdrawalConfirmationViewModel instances from seven Providers, one per constructor
 * dependency, which are resolved only when get() is called. create() and the constructor store the
 * providers without calling them. get() reads each provider once and passes the values to
 * newInstance(). newInstance() calls the constructor directly, so callers holding ready-made
 * dependencies can bypass the providers. The factory keeps no state besides the final provider
 * fields, so every get() produces an independent view model.
 */
package com.fenletra.qrcardless.ui.viewmodel.withdraw;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.qrcardless.business.api.featureflagging.QRCodeTransactionsSwitch;
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel;
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics;
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag;
import com.fenletra.qrcardless.ui.flag.QRCardlessTrustedDeviceLimitCheckFlag;
import com.fenletra.qrcardless.ui.view.withdraw.WithdrawalConfirmationFragmentArgs;
import com.fenletra.ui.location.LocationPermission;

public final class WithdrawalConfirmationViewModel_Factory implements Factory<WithdrawalConfirmationViewModel> {
  /**
   * Supplies the WithdrawalConfirmationFragmentArgs and is queried again on each get(), so the
   * view model sees the provider's current value rather than one captured when the factory was
   * built.
   */
  private final Provider<WithdrawalConfirmationFragmentArgs> navArgsProvider;

  private final Provider<LocationPermission> locationPermissionProvider;

  private final Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider;

  private final Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider;

  private final Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider;

  private final Provider<QRCardlessTrustedDeviceLimitCheckFlag> qrCardlessTrustedDeviceLimitCheckFlagProvider;

  private final Provider<QRCardlessLumenUpliftFlag> qrCardLessLumenUpliftFlagProvider;

  /**
   * Assignment only; no provider is invoked and no null check is made, so errors from a provider
   * surface in get(), not here.
   */
  public WithdrawalConfirmationViewModel_Factory(
      Provider<WithdrawalConfirmationFragmentArgs> navArgsProvider,
      Provider<LocationPermission> locationPermissionProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider,
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider,
      Provider<QRCardlessTrustedDeviceLimitCheckFlag> qrCardlessTrustedDeviceLimitCheckFlagProvider,
      Provider<QRCardlessLumenUpliftFlag> qrCardLessLumenUpliftFlagProvider) {
    this.navArgsProvider = navArgsProvider;
    this.locationPermissionProvider = locationPermissionProvider;
    this.qrCodeTransactionsModelProvider = qrCodeTransactionsModelProvider;
    this.qrCodeTransactionsSwitchProvider = qrCodeTransactionsSwitchProvider;
    this.qrTransactionAnalyticsProvider = qrTransactionAnalyticsProvider;
    this.qrCardlessTrustedDeviceLimitCheckFlagProvider = qrCardlessTrustedDeviceLimitCheckFlagProvider;
    this.qrCardLessLumenUpliftFlagProvider = qrCardLessLumenUpliftFlagProvider;
  }

  @Override
  public WithdrawalConfirmationViewModel get() {
    // Java evaluates the seven provider calls left to right, so dependencies are requested in
    // exactly the constructor's order, which matters if a provider has side effects. Whether a
    // returned dependency is new or shared is up to its provider; the view model itself is always
    // new.
    return newInstance(navArgsProvider.get(), locationPermissionProvider.get(), qrCodeTransactionsModelProvider.get(), qrCodeTransactionsSwitchProvider.get(), qrTransactionAnalyticsProvider.get(), qrCardlessTrustedDeviceLimitCheckFlagProvider.get(), qrCardLessLumenUpliftFlagProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory each call.
   */
  public static WithdrawalConfirmationViewModel_Factory create(
      Provider<WithdrawalConfirmationFragmentArgs> navArgsProvider,
      Provider<LocationPermission> locationPermissionProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider,
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider,
      Provider<QRCardlessTrustedDeviceLimitCheckFlag> qrCardlessTrustedDeviceLimitCheckFlagProvider,
      Provider<QRCardlessLumenUpliftFlag> qrCardLessLumenUpliftFlagProvider) {
    return new WithdrawalConfirmationViewModel_Factory(navArgsProvider, locationPermissionProvider, qrCodeTransactionsModelProvider, qrCodeTransactionsSwitchProvider, qrTransactionAnalyticsProvider, qrCardlessTrustedDeviceLimitCheckFlagProvider, qrCardLessLumenUpliftFlagProvider);
  }

  /**
   * Passes every argument through unchanged, nulls included, in the order the
   * WithdrawalConfirmationViewModel constructor expects.
   */
  public static WithdrawalConfirmationViewModel newInstance(
      WithdrawalConfirmationFragmentArgs navArgs, LocationPermission locationPermission,
      QrCodeTransactionsModel qrCodeTransactionsModel,
      QRCodeTransactionsSwitch qrCodeTransactionsSwitch,
      QrTransactionAnalytics qrTransactionAnalytics,
      QRCardlessTrustedDeviceLimitCheckFlag qrCardlessTrustedDeviceLimitCheckFlag,
      QRCardlessLumenUpliftFlag qrCardLessLumenUpliftFlag) {
    return new WithdrawalConfirmationViewModel(navArgs, locationPermission, qrCodeTransactionsModel, qrCodeTransactionsSwitch, qrTransactionAnalytics, qrCardlessTrustedDeviceLimitCheckFlag, qrCardLessLumenUpliftFlag);
  }
}
