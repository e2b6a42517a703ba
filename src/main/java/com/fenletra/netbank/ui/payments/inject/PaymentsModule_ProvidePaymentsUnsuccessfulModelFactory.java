/*
 * Builds the PaymentsUnsuccessfulModel from a PaymentManager and an AccountsModel through
 * PaymentsModule.INSTANCE.providePaymentsUnsuccessfulModel.
 * PaymentsModule_ProvidePaymentsUnsuccessfulPresenterFactory takes this model type as its first
 * input.
 */
package com.fenletra.netbank.ui.payments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.business.payments.PaymentManager;
import com.fenletra.netbank.ui.payments.unsuccessful.PaymentsUnsuccessfulModel;

public final class PaymentsModule_ProvidePaymentsUnsuccessfulModelFactory implements Factory<PaymentsUnsuccessfulModel> {
  /**
   * Neither provider is touched until get() runs, so building this factory does not create a
   * PaymentManager or an AccountsModel.
   */
  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  public PaymentsModule_ProvidePaymentsUnsuccessfulModelFactory(
      Provider<PaymentManager> paymentManagerProvider,
      Provider<AccountsModel> accountsModelProvider) {
    this.paymentManagerProvider = paymentManagerProvider;
    this.accountsModelProvider = accountsModelProvider;
  }

  @Override
  public PaymentsUnsuccessfulModel get() {
    // The payment manager is resolved before the accounts model. If resolving it throws, the
    // accounts model is never requested.
    return providePaymentsUnsuccessfulModel(paymentManagerProvider.get(), accountsModelProvider.get());
  }

  public static PaymentsModule_ProvidePaymentsUnsuccessfulModelFactory create(
      Provider<PaymentManager> paymentManagerProvider,
      Provider<AccountsModel> accountsModelProvider) {
    return new PaymentsModule_ProvidePaymentsUnsuccessfulModelFactory(paymentManagerProvider, accountsModelProvider);
  }

  public static PaymentsUnsuccessfulModel providePaymentsUnsuccessfulModel(
      PaymentManager paymentManager, AccountsModel accountsModel) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(PaymentsModule.INSTANCE.providePaymentsUnsuccessfulModel(paymentManager, accountsModel));
  }
}
