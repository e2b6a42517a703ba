/*
 * Builds DepositToSomeoneNewViewModel instances for dependency injection. Three providers, for the
 * transactions model, the address book model and an uplift flag, are stored at construction. get()
 * queries them in that order and passes the values to newInstance, which calls the view model
 * constructor. create() wraps the constructor, and newInstance also accepts ready values directly.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.qrcardless.business.model.QrAddressBookModel;
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel;
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag;

/**
 * A creation class of {@link DepositToSomeoneNewViewModel} for factory creation.
 */
public final class DepositToSomeoneNewViewModel_Factory implements Factory<DepositToSomeoneNewViewModel> {
  /**
   * Supplies the transactions model, which is the first constructor argument.
   */
  private final Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider;

  /**
   * Supplies the address book model passed second.
   */
  private final Provider<QrAddressBookModel> qrAddressBookModelProvider;

  /**
   * Supplies the QRCardlessLumenUpliftFlag passed last.
   */
  private final Provider<QRCardlessLumenUpliftFlag> qRCardlessLumenUpliftProvider;

  /**
   * Stores the providers without resolving them.
   */
  public DepositToSomeoneNewViewModel_Factory(
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QrAddressBookModel> qrAddressBookModelProvider,
      Provider<QRCardlessLumenUpliftFlag> qRCardlessLumenUpliftProvider) {
    this.qrCodeTransactionsModelProvider = qrCodeTransactionsModelProvider;
    this.qrAddressBookModelProvider = qrAddressBookModelProvider;
    this.qRCardlessLumenUpliftProvider = qRCardlessLumenUpliftProvider;
  }

  @Override
  public DepositToSomeoneNewViewModel get() {
    // Each call queries all three providers and returns a new view model; a throwing provider
    // aborts creation.
    return newInstance(qrCodeTransactionsModelProvider.get(), qrAddressBookModelProvider.get(), qRCardlessLumenUpliftProvider.get());
  }

  /**
   * Create a factory of {@link DepositToSomeoneNewViewModel}.
   *
   * @return the factory {@link DepositToSomeoneNewViewModel_Factory};
   */
  public static DepositToSomeoneNewViewModel_Factory create(
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QrAddressBookModel> qrAddressBookModelProvider,
      Provider<QRCardlessLumenUpliftFlag> qRCardlessLumenUpliftProvider) {
    // Returns a new factory on every call.
    return new DepositToSomeoneNewViewModel_Factory(qrCodeTransactionsModelProvider, qrAddressBookModelProvider, qRCardlessLumenUpliftProvider);
  }

  /**
   * Instantiate an injected {@link DepositToSomeoneNewViewModel}.
   *
   * @return the injected view model {@link DepositToSomeoneNewViewModel};
   */
  public static DepositToSomeoneNewViewModel newInstance(
      QrCodeTransactionsModel qrCodeTransactionsModel, QrAddressBookModel qrAddressBookModel,
      QRCardlessLumenUpliftFlag qRCardlessLumenUplift) {
    // Passes the values through unchanged, in constructor order, with no checks here.
    return new DepositToSomeoneNewViewModel(qrCodeTransactionsModel, qrAddressBookModel, qRCardlessLumenUplift);
  }
}
