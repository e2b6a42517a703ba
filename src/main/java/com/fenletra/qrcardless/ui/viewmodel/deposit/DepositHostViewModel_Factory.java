package com.fenletra.qrcardless.ui.viewmodel.deposit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel;

/**
 * A creation class of {@link DepositHostViewModel} for factory creation.
 */
public final class DepositHostViewModel_Factory implements Factory<DepositHostViewModel> {
  private final Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider;

  /**
   * The provider is stored unchecked and resolved only in get().
   */
  public DepositHostViewModel_Factory(Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider) {
    this.qrCodeTransactionsModelProvider = qrCodeTransactionsModelProvider;
  }

  @Override
  public DepositHostViewModel get() {
    // A new view model is built on each call, with one freshly resolved model.
    return newInstance(qrCodeTransactionsModelProvider.get());
  }

  /**
   * Create a factory of {@link DepositHostViewModel}.
   *
   * @return the factory {@link DepositHostViewModel_Factory};
   */
  public static DepositHostViewModel_Factory create(
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider) {
    // Returns a new factory on every call.
    return new DepositHostViewModel_Factory(qrCodeTransactionsModelProvider);
  }

  /**
   * Instantiate an injected {@link DepositHostViewModel}.
   *
   * @return the injected view model {@link DepositHostViewModel};
   */
  public static DepositHostViewModel newInstance(
      QrCodeTransactionsModel qrCodeTransactionsModel) {
    // Direct construction without providers.
    return new DepositHostViewModel(qrCodeTransactionsModel);
  }
}
