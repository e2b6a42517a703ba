/*
 * Builds AddressBookModel objects from two providers. On each call, get pulls a
 * BackupContentProvider and then an AddressBookRepository. It hands both to newInstance, which
 * calls the constructor with them in that order, while create only wraps the providers.
 */
package com.fenletra.addressbook.business.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.addressbook.business.content.BackupContentProvider;
import com.fenletra.addressbook.data.repository.AddressBookRepository;

public final class AddressBookModel_Factory implements Factory<AddressBookModel> {
  private final Provider<BackupContentProvider> backupContentProvider;

  private final Provider<AddressBookRepository> addressBookRepositoryProvider;

  public AddressBookModel_Factory(Provider<BackupContentProvider> backupContentProvider,
      Provider<AddressBookRepository> addressBookRepositoryProvider) {
    this.backupContentProvider = backupContentProvider;
    this.addressBookRepositoryProvider = addressBookRepositoryProvider;
  }

  @Override
  public AddressBookModel get() {
    // Providers are read on every call, so repeated get calls build separate models. Whether those
    // models share their dependencies is up to the providers.
    return newInstance(backupContentProvider.get(), addressBookRepositoryProvider.get());
  }

  public static AddressBookModel_Factory create(
      Provider<BackupContentProvider> backupContentProvider,
      Provider<AddressBookRepository> addressBookRepositoryProvider) {
    return new AddressBookModel_Factory(backupContentProvider, addressBookRepositoryProvider);
  }

  /**
   * Performs the same construction without going through providers.
   */
  public static AddressBookModel newInstance(BackupContentProvider backupContentProvider,
      AddressBookRepository addressBookRepository) {
    return new AddressBookModel(backupContentProvider, addressBookRepository);
  }
}
