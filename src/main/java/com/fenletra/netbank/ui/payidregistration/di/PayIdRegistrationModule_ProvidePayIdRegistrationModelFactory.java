/*
 * Produces a PayIdRegistrationModel, the type that several presenter factories in this package
 * take as a dependency. It combines a PaymentManager and an AccountsModel, obtained from providers
 * at get() time, through the module's provide method.
 */
package com.fenletra.netbank.ui.payidregistration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.business.payments.PaymentManager;
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel;

public final class PayIdRegistrationModule_ProvidePayIdRegistrationModelFactory implements Factory<PayIdRegistrationModel> {
  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  public PayIdRegistrationModule_ProvidePayIdRegistrationModelFactory(Provider<PaymentManager> paymentManagerProvider, Provider<AccountsModel> accountsModelProvider) {
    this.paymentManagerProvider = paymentManagerProvider;
    this.accountsModelProvider = accountsModelProvider;
  }

  @Override
  public PayIdRegistrationModel get() {
    // The payment manager is resolved before the accounts model. Neither object is kept by this
    // factory after the call returns.
    return providePayIdRegistrationModel(paymentManagerProvider.get(), accountsModelProvider.get());
  }

  public static PayIdRegistrationModule_ProvidePayIdRegistrationModelFactory create(Provider<PaymentManager> paymentManagerProvider, Provider<AccountsModel> accountsModelProvider) {
    return new PayIdRegistrationModule_ProvidePayIdRegistrationModelFactory(paymentManagerProvider, accountsModelProvider);
  }

  /**
   * The parameter order matches the module method, with the manager first and the accounts model
   * second. A null model from the module makes checkNotNull throw NullPointerException.
   */
  public static PayIdRegistrationModel providePayIdRegistrationModel(PaymentManager manager,
      AccountsModel accountsModel) {
    return Preconditions.checkNotNull(PayIdRegistrationModule.INSTANCE
        .providePayIdRegistrationModel(manager, accountsModel));
  }
}
