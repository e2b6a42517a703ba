package com.fenletra.netbank.ui.payments.inject;

import injection.Factory;
import injection.Preconditions;
import injection.Provider2;

import com.fenletra.netbank.data.feature.contacts.model.AddressBookAccountsHandler;
import com.fenletra.netbank.data.feature.contacts.model.AddressBookModel;

/**
 * Derives the accounts handler from the address book model; nothing is cached, so every get()
 * produces a fresh handler.
 */
public final class PaymentsModule_ProvideAddressBookAccountsHandlerFactory implements Factory<AddressBookAccountsHandler> {
  private final Provider2<AddressBookModel> addressBookModelProvider;

  public PaymentsModule_ProvideAddressBookAccountsHandlerFactory(
      Provider2<AddressBookModel> addressBookModelProvider) {
    this.addressBookModelProvider = addressBookModelProvider;
  }

  @Override
  public AddressBookAccountsHandler get() {
    return provideAddressBookAccountsHandler(addressBookModelProvider.get());
  }

  public static PaymentsModule_ProvideAddressBookAccountsHandlerFactory create(
      Provider2<AddressBookModel> addressBookModelProvider) {
    return new PaymentsModule_ProvideAddressBookAccountsHandlerFactory(addressBookModelProvider);
  }

  public static AddressBookAccountsHandler provideAddressBookAccountsHandler(
      AddressBookModel addressBookModel) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNull(PaymentsModule.INSTANCE.provideAddressBookAccountsHandler(addressBookModel));
  }
}
