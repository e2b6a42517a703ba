/*
 * Builds QrAddressBookModelImpl for Dagger from two providers, one for the address book repository
 * and one for the account address book mapper. The factory only stores the providers; each get()
 * asks both for an instance and passes them to newInstance(), which calls the model constructor.
 */
package com.fenletra.qrcardless.business.model;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.qrcardless.business.mapper.QrAccountAddressBookMapper;
import com.fenletra.qrcardless.data.api.repository.QrAddressBookRepository;

public final class QrAddressBookModelImpl_Factory implements Factory<QrAddressBookModelImpl> {
  private final Provider<QrAddressBookRepository> qrAddressBookRepositoryProvider;

  private final Provider<QrAccountAddressBookMapper> accountsAddressBookMapperProvider;

  public QrAddressBookModelImpl_Factory(
      Provider<QrAddressBookRepository> qrAddressBookRepositoryProvider,
      Provider<QrAccountAddressBookMapper> accountsAddressBookMapperProvider) {
    this.qrAddressBookRepositoryProvider = qrAddressBookRepositoryProvider;
    this.accountsAddressBookMapperProvider = accountsAddressBookMapperProvider;
  }

  @Override
  public QrAddressBookModelImpl get() {
    // Providers are resolved here, not in the constructor, so whether the model gets fresh or
    // shared dependencies depends on each provider's binding.
    return newInstance(qrAddressBookRepositoryProvider.get(), accountsAddressBookMapperProvider.get());
  }

  /**
   * Unlike the mapper factories, create() returns a new factory on each call.
   */
  public static QrAddressBookModelImpl_Factory create(
      Provider<QrAddressBookRepository> qrAddressBookRepositoryProvider,
      Provider<QrAccountAddressBookMapper> accountsAddressBookMapperProvider) {
    return new QrAddressBookModelImpl_Factory(qrAddressBookRepositoryProvider, accountsAddressBookMapperProvider);
  }

  public static QrAddressBookModelImpl newInstance(QrAddressBookRepository qrAddressBookRepository,
      QrAccountAddressBookMapper accountsAddressBookMapper) {
    return new QrAddressBookModelImpl(qrAddressBookRepository, accountsAddressBookMapper);
  }
}
