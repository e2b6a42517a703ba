/*
 * Builds DepositConfirmationViewModel instances for dependency injection. Six providers are stored
 * at construction, covering the navigation arguments, a UI flag, location permission, the
 * transactions model, a transactions switch and analytics. get() queries all six in a fixed order
 * and hands the values to newInstance, which calls the view model constructor. create() is a
 * static alias for the constructor. newInstance accepts ready values, so callers that already hold
 * the dependencies can skip the providers.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.qrcardless.business.api.featureflagging.QRCodeTransactionsSwitch;
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel;
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics;
import com.fenletra.qrcardless.ui.flag.QRCardlessUIUpliftFlag;
import com.fenletra.qrcardless.ui.view.deposit.DepositConfirmationFragmentArgs;
import com.fenletra.ui.location.LocationPermission;

/**
 * A creation class of {@link DepositConfirmationViewModel} for factory creation.
 */
public final class DepositConfirmationViewModel_Factory implements Factory<DepositConfirmationViewModel> {
  /**
   * Supplies the navigation arguments; this is the first value passed to the view model.
   */
  private final Provider<DepositConfirmationFragmentArgs> argsProvider;

  /**
   * Supplies the QRCardlessUIUpliftFlag given to the view model as its second argument.
   */
  private final Provider<QRCardlessUIUpliftFlag> qrCardlessUIUpliftProvider;

  /**
   * Supplies the LocationPermission passed third.
   */
  private final Provider<LocationPermission> locationManagerProvider;

  /**
   * Supplies the QrCodeTransactionsModel passed fourth.
   */
  private final Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider;

  /**
   * Supplies the QRCodeTransactionsSwitch passed fifth.
   */
  private final Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider;

  /**
   * Supplies the QrTransactionAnalytics passed last.
   */
  private final Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider;

  /**
   * Only stores the providers, so nothing is resolved until get() is called.
   */
  public DepositConfirmationViewModel_Factory(Provider<DepositConfirmationFragmentArgs> argsProvider,
      Provider<QRCardlessUIUpliftFlag> qrCardlessUIUpliftProvider,
      Provider<LocationPermission> locationManagerProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider,
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider) {
    this.argsProvider = argsProvider;
    this.qrCardlessUIUpliftProvider = qrCardlessUIUpliftProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.qrCodeTransactionsModelProvider = qrCodeTransactionsModelProvider;
    this.qrCodeTransactionsSwitchProvider = qrCodeTransactionsSwitchProvider;
    this.qrTransactionAnalyticsProvider = qrTransactionAnalyticsProvider;
  }

  @Override
  public DepositConfirmationViewModel get() {
    // Calls every provider on each invocation, in field order, so each call yields a fresh view
    // model; if a provider throws, no view model is built.
    return newInstance(argsProvider.get(), qrCardlessUIUpliftProvider.get(), locationManagerProvider.get(), qrCodeTransactionsModelProvider.get(), qrCodeTransactionsSwitchProvider.get(), qrTransactionAnalyticsProvider.get());
  }

  /**
   * Create a factory of {@link DepositConfirmationViewModel}.
   *
   * @return the factory {@link DepositConfirmationViewModel_Factory};
   */
  public static DepositConfirmationViewModel_Factory create(
      Provider<DepositConfirmationFragmentArgs> argsProvider,
      Provider<QRCardlessUIUpliftFlag> qrCardlessUIUpliftProvider,
      Provider<LocationPermission> locationManagerProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider,
      Provider<QrTransactionAnalytics> qrTransactionAnalyticsProvider) {
    // Each call makes a new factory; there is no caching here.
    return new DepositConfirmationViewModel_Factory(argsProvider, qrCardlessUIUpliftProvider, locationManagerProvider, qrCodeTransactionsModelProvider, qrCodeTransactionsSwitchProvider, qrTransactionAnalyticsProvider);
  }

  /**
   * Instantiate an injected {@link DepositConfirmationViewModel}.
   *
   * @return the injected view model {@link DepositConfirmationViewModel};
   */
  public static DepositConfirmationViewModel newInstance(DepositConfirmationFragmentArgs args,
      QRCardlessUIUpliftFlag qrCardlessUIUpliftFlag, LocationPermission locationManager,
      QrCodeTransactionsModel qrCodeTransactionsModel,
      QRCodeTransactionsSwitch qrCodeTransactionsSwitch,
      QrTransactionAnalytics qrTransactionAnalytics) {
    // Forwards the six values unchanged; the order here must match the view model constructor's
    // parameters, because the compiler will not catch a swap between two parameters that share a
    // type.
    return new DepositConfirmationViewModel(args, qrCardlessUIUpliftFlag, locationManager, qrCodeTransactionsModel, qrCodeTransactionsSwitch, qrTransactionAnalytics);
  }
}
