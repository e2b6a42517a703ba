/*
 * Builds CustomerCRSModelImpl objects by taking a repository and a mapper from the two stored
 * providers on each get() call and passing them to the constructor through newInstance. create()
 * only stores the providers, and nothing is resolved until get() runs.
 */
package com.fenletra.customercrs.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.customercrs.business.mapper.CustomerCRSMapper;
import com.fenletra.customercrs.data.repository.CustomerCRSRepository;

public final class CustomerCRSModelImpl_Factory implements Factory<CustomerCRSModelImpl> {
  private final Provider<CustomerCRSRepository> repositoryProvider;

  private final Provider<CustomerCRSMapper> mapperProvider;

  public CustomerCRSModelImpl_Factory(Provider<CustomerCRSRepository> repositoryProvider,
      Provider<CustomerCRSMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call asks both providers again, repository first, so whether dependencies are reused
   * depends only on what those providers return.
   */
  @Override
  public CustomerCRSModelImpl get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static CustomerCRSModelImpl_Factory create(
      Provider<CustomerCRSRepository> repositoryProvider,
      Provider<CustomerCRSMapper> mapperProvider) {
    return new CustomerCRSModelImpl_Factory(repositoryProvider, mapperProvider);
  }

  public static CustomerCRSModelImpl newInstance(CustomerCRSRepository repository,
      CustomerCRSMapper mapper) {
    return new CustomerCRSModelImpl(repository, mapper);
  }
}
