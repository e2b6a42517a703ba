/*
 * Builds AddressLookupContentModelImpl objects for Dagger from a single repository dependency.
 * get() pulls the repository from its Provider and passes it to newInstance, which calls the
 * constructor; create only wraps a Provider in a new factory.
 */
package com.fenletra.netbank.business.addresslookup;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.data.addresslookup.repository.AddressLookupAemServiceRepository;

public final class AddressLookupContentModelImpl_Factory implements Factory<AddressLookupContentModelImpl> {
  private final Provider<AddressLookupAemServiceRepository> repositoryProvider;

  public AddressLookupContentModelImpl_Factory(
      Provider<AddressLookupAemServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddressLookupContentModelImpl get() {
    // The repository is requested on every call, so each get() builds a new model. Whether the
    // repository itself is shared depends on how its Provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static AddressLookupContentModelImpl_Factory create(
      Provider<AddressLookupAemServiceRepository> repositoryProvider) {
    return new AddressLookupContentModelImpl_Factory(repositoryProvider);
  }

  public static AddressLookupContentModelImpl newInstance(AddressLookupAemServiceRepository repository) {
    return new AddressLookupContentModelImpl(repository);
  }
}
