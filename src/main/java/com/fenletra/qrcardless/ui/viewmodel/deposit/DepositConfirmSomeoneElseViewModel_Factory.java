/*
 * Builds DepositConfirmSomeoneElseViewModel instances for dependency injection. Four providers are
 * stored when the factory is constructed. Each call to get() asks every provider for a value, in a
 * fixed order, and passes the four values to newInstance, which calls the view model constructor.
 * create() is a static shortcut to the constructor, and newInstance can be called directly with
 * ready values, which skips the providers entirely.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.qrcardless.business.api.featureflagging.QRCodeTransactionsSwitch;
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel;
import com.fenletra.qrcardless.ui.view.deposit.DepositConfirmSomeoneElseFragmentArgs;
import com.fenletra.ui.location.LocationPermission;

/**
 * A creation class of {@link DepositConfirmSomeoneElseViewModel} for factory creation.
 */
public final class DepositConfirmSomeoneElseViewModel_Factory implements Factory<DepositConfirmSomeoneElseViewModel> {
  /**
   * Supplies the navigation arguments for the view model; like the other providers, it is read
   * only inside get().
   */
  private final Provider<DepositConfirmSomeoneElseFragmentArgs> depositConfirmSomeoneElseArgsProvider;

  /**
   * Supplies the LocationPermission passed as the view model's second constructor argument.
   */
  private final Provider<LocationPermission> locationManagerProvider;

  private final Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider;

  private final Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public DepositConfirmSomeoneElseViewModel_Factory(
      Provider<DepositConfirmSomeoneElseFragmentArgs> depositConfirmSomeoneElseArgsProvider,
      Provider<LocationPermission> locationManagerProvider,
      Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider) {
    this.depositConfirmSomeoneElseArgsProvider = depositConfirmSomeoneElseArgsProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.qrCodeTransactionsSwitchProvider = qrCodeTransactionsSwitchProvider;
    this.qrCodeTransactionsModelProvider = qrCodeTransactionsModelProvider;
  }

  @Override
  public DepositConfirmSomeoneElseViewModel get() {
    // Queries the providers left to right on every call, so each call returns a new view model
    // built from what the providers yield at that moment; a provider that throws stops creation
    // before the constructor runs.
    return newInstance(depositConfirmSomeoneElseArgsProvider.get(), locationManagerProvider.get(), qrCodeTransactionsSwitchProvider.get(), qrCodeTransactionsModelProvider.get());
  }

  /**
   * Create a factory of {@link DepositConfirmSomeoneElseViewModel}.
   *
   * @return the factory {@link DepositConfirmSomeoneElseViewModel_Factory};
   */
  public static DepositConfirmSomeoneElseViewModel_Factory create(
      Provider<DepositConfirmSomeoneElseFragmentArgs> depositConfirmSomeoneElseArgsProvider,
      Provider<LocationPermission> locationManagerProvider,
      Provider<QRCodeTransactionsSwitch> qrCodeTransactionsSwitchProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider) {
    // Adds no logic over the constructor; each call returns a separate factory.
    return new DepositConfirmSomeoneElseViewModel_Factory(depositConfirmSomeoneElseArgsProvider, locationManagerProvider, qrCodeTransactionsSwitchProvider, qrCodeTransactionsModelProvider);
  }

  /**
   * Instantiate an injected {@link DepositConfirmSomeoneElseViewModel}.
   *
   * @return the injected view model {@link DepositConfirmSomeoneElseViewModel};
   */
  public static DepositConfirmSomeoneElseViewModel newInstance(
      DepositConfirmSomeoneElseFragmentArgs depositConfirmSomeoneElseArgs,
      LocationPermission locationManager, QRCodeTransactionsSwitch qrCodeTransactionsSwitch,
      QrCodeTransactionsModel qrCodeTransactionsModel) {
    // Passes the values straight through in the constructor's parameter order, with no null checks
    // here.
    return new DepositConfirmSomeoneElseViewModel(depositConfirmSomeoneElseArgs, locationManager, qrCodeTransactionsSwitch, qrCodeTransactionsModel);
  }
}
