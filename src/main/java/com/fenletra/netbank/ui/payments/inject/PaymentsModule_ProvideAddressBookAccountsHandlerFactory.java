/*
 * Turns an AddressBookModel into an AddressBookAccountsHandler through
 * PaymentsModule.INSTANCE.provideAddressBookAccountsHandler. get() resolves the model and
 * delegates. The static method lets code that already holds a model build the handler without a
 * Provider.
 */
package com.fenletra.netbank.ui.payments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.feature.contacts.model.AddressBookAccountsHandler;
import com.fenletra.netbank.data.feature.contacts.model.AddressBookModel;

public final class PaymentsModule_ProvideAddressBookAccountsHandlerFactory implements Factory<AddressBookAccountsHandler> {
  /**
   * Held as a Provider, so the model is looked up only when a handler is requested, not when this
   * factory is built.
   */
  private final Provider<AddressBookModel> addressBookModelProvider;

  public PaymentsModule_ProvideAddressBookAccountsHandlerFactory(
      Provider<AddressBookModel> addressBookModelProvider) {
    this.addressBookModelProvider = addressBookModelProvider;
  }

  @Override
  public AddressBookAccountsHandler get() {
    // Each call resolves the model and asks the module for a handler, so two calls can give two
    // handlers.
    return provideAddressBookAccountsHandler(addressBookModelProvider.get());
  }

  public static PaymentsModule_ProvideAddressBookAccountsHandlerFactory create(
      Provider<AddressBookModel> addressBookModelProvider) {
    return new PaymentsModule_ProvideAddressBookAccountsHandlerFactory(addressBookModelProvider);
  }

  public static AddressBookAccountsHandler provideAddressBookAccountsHandler(
      AddressBookModel addressBookModel) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(PaymentsModule.INSTANCE.provideAddressBookAccountsHandler(addressBookModel));
  }
}
