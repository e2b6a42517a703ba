/*
 * Builds AddressLookupModelImpl objects for Dagger from a repository and a mapper. The factory
 * holds one Provider for each of them. get() resolves both Providers and hands the results to
 * newInstance, which is the only place the constructor is called. create is the static way to
 * obtain a factory from the two Providers.
 */
package com.fenletra.netbank.business.addresslookup;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.business.addresslookup.mapper.AddressLookupMapper;
import com.fenletra.netbank.data.addresslookup.repository.AddressLookupRepository;

public final class AddressLookupModelImpl_Factory implements Factory<AddressLookupModelImpl> {
  private final Provider<AddressLookupRepository> addressLookupRepositoryProvider;

  private final Provider<AddressLookupMapper> addressLookupMapperProvider;

  public AddressLookupModelImpl_Factory(
      Provider<AddressLookupRepository> addressLookupRepositoryProvider,
      Provider<AddressLookupMapper> addressLookupMapperProvider) {
    this.addressLookupRepositoryProvider = addressLookupRepositoryProvider;
    this.addressLookupMapperProvider = addressLookupMapperProvider;
  }

  @Override
  public AddressLookupModelImpl get() {
    // Java evaluates arguments left to right, so the repository is resolved before the mapper. If
    // the repository Provider throws, the mapper is never requested and no model is built.
    return newInstance(addressLookupRepositoryProvider.get(), addressLookupMapperProvider.get());
  }

  public static AddressLookupModelImpl_Factory create(
      Provider<AddressLookupRepository> addressLookupRepositoryProvider,
      Provider<AddressLookupMapper> addressLookupMapperProvider) {
    return new AddressLookupModelImpl_Factory(addressLookupRepositoryProvider, addressLookupMapperProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a model can be built without Providers. The
   * parameter order here fixes the order that get() must follow.
   */
  public static AddressLookupModelImpl newInstance(AddressLookupRepository addressLookupRepository,
      AddressLookupMapper addressLookupMapper) {
    return new AddressLookupModelImpl(addressLookupRepository, addressLookupMapper);
  }
}
