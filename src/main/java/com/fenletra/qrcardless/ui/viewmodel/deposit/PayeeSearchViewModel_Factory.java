/*
 * Builds PayeeSearchViewModel instances for Dagger from two providers: the payee search fragment's
 * navigation arguments and the QR code transactions model. get resolves both providers and passes
 * their values to newInstance, which calls the constructor; create only wraps the providers in a
 * new factory.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel;
import com.fenletra.qrcardless.ui.view.deposit.NewPayeeSearchFragmentArgs;

public final class PayeeSearchViewModel_Factory implements Factory<PayeeSearchViewModel> {
  private final Provider<NewPayeeSearchFragmentArgs> payeeSearchNavArgsProvider;

  private final Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider;

  public PayeeSearchViewModel_Factory(
      Provider<NewPayeeSearchFragmentArgs> payeeSearchNavArgsProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider) {
    this.payeeSearchNavArgsProvider = payeeSearchNavArgsProvider;
    this.qrCodeTransactionsModelProvider = qrCodeTransactionsModelProvider;
  }

  @Override
  public PayeeSearchViewModel get() {
    // Resolves the navigation arguments first and the model second, matching newInstance's
    // parameter order, once for every view model built.
    return newInstance(payeeSearchNavArgsProvider.get(), qrCodeTransactionsModelProvider.get());
  }

  public static PayeeSearchViewModel_Factory create(
      Provider<NewPayeeSearchFragmentArgs> payeeSearchNavArgsProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider) {
    return new PayeeSearchViewModel_Factory(payeeSearchNavArgsProvider, qrCodeTransactionsModelProvider);
  }

  /**
   * Takes values that are already resolved, so it can build the view model without any providers.
   */
  public static PayeeSearchViewModel newInstance(NewPayeeSearchFragmentArgs payeeSearchNavArgs,
      QrCodeTransactionsModel qrCodeTransactionsModel) {
    return new PayeeSearchViewModel(payeeSearchNavArgs, qrCodeTransactionsModel);
  }
}
