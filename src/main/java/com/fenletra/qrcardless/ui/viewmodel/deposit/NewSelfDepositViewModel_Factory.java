/*
 * Builds NewSelfDepositViewModel instances for Dagger from six dependency providers: the deposit
 * fragment's navigation arguments, a location permission, a QR code transactions switch, QR
 * transaction analytics, the QR code transactions model and an uplift flag. create wraps the
 * providers in a factory, get takes one value from each provider and passes them to newInstance,
 * and newInstance calls the view model's constructor directly. Apart from the final provider
 * references the factory holds no state, so one factory can build any number of view models.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.qrcardless.business.api.featureflagging.QRCodeTransactionsSwitch;
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel;
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics;
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag;
import com.fenletra.qrcardless.ui.view.deposit.NewQrDepositFragmentArgs;
import com.fenletra.ui.location.LocationPermission;

public final class NewSelfDepositViewModel_Factory implements Factory<NewSelfDepositViewModel> {
  /**
   * Each provider is asked for its value only when get runs, not when the factory is built, so
   * each dependency is resolved once per view model.
   */
  private final Provider<NewQrDepositFragmentArgs> newQrDepositFragmentArgsProvider;

  /**
   * The field is named for a location manager but holds a LocationPermission provider, and it
   * feeds the view model's second constructor argument.
   */
  private final Provider<LocationPermission> locationManagerProvider;

  private final Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider;

  private final Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider;

  private final Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider;

  private final Provider<QRCardlessLumenUpliftFlag> qrCardLessLumenUpliftFlagProvider;

  /**
   * Only stores the six providers and resolves none of them, so constructing the factory never
   * triggers building the dependencies.
   */
  public NewSelfDepositViewModel_Factory(
      Provider<NewQrDepositFragmentArgs> newQrDepositFragmentArgsProvider,
      Provider<LocationPermission> locationManagerProvider,
      Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider,
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QRCardlessLumenUpliftFlag> qrCardLessLumenUpliftFlagProvider) {
    this.newQrDepositFragmentArgsProvider = newQrDepositFragmentArgsProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.qrCodeTransactionsSwitchProvider = qrCodeTransactionsSwitchProvider;
    this.qrTransactionAnalyticsProvider = qrTransactionAnalyticsProvider;
    this.qrCodeTransactionsModelProvider = qrCodeTransactionsModelProvider;
    this.qrCardLessLumenUpliftFlagProvider = qrCardLessLumenUpliftFlagProvider;
  }

  @Override
  public NewSelfDepositViewModel get() {
    // Calls get on all six providers in constructor-parameter order; this order must match
    // newInstance's parameters. Any exception a provider throws here escapes before the view model
    // is created.
    return newInstance(newQrDepositFragmentArgsProvider.get(), locationManagerProvider.get(), qrCodeTransactionsSwitchProvider.get(), qrTransactionAnalyticsProvider.get(), qrCodeTransactionsModelProvider.get(), qrCardLessLumenUpliftFlagProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor, so callers can wire
   * the factory without naming the constructor.
   */
  public static NewSelfDepositViewModel_Factory create(
      Provider<NewQrDepositFragmentArgs> newQrDepositFragmentArgsProvider,
      Provider<LocationPermission> locationManagerProvider,
      Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider,
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QRCardlessLumenUpliftFlag> qrCardLessLumenUpliftFlagProvider) {
    return new NewSelfDepositViewModel_Factory(newQrDepositFragmentArgsProvider, locationManagerProvider, qrCodeTransactionsSwitchProvider, qrTransactionAnalyticsProvider, qrCodeTransactionsModelProvider, qrCardLessLumenUpliftFlagProvider);
  }

  /**
   * Builds the view model straight from values that are already resolved, with no providers
   * involved, so it can also be called with hand-made dependencies.
   */
  public static NewSelfDepositViewModel newInstance(NewQrDepositFragmentArgs newQrDepositFragmentArgs,
      LocationPermission locationManager, QRCodeTransactionsSwitch qrCodeTransactionsSwitch,
      QrTransactionAnalytics qrTransactionAnalytics, QrCodeTransactionsModel qrCodeTransactionsModel,
      QRCardlessLumenUpliftFlag qrCardLessLumenUpliftFlag) {
    return new NewSelfDepositViewModel(newQrDepositFragmentArgs, locationManager, qrCodeTransactionsSwitch, qrTransactionAnalytics, qrCodeTransactionsModel, qrCardLessLumenUpliftFlag);
  }
}
