/*
 * Builds MerchantsModelImpl from four dependencies: the merchants repository, the content
 * repository, the customer details repository and the mapper, each reached through its own
 * Provider. The constructor and create() only store the providers, and nothing is resolved until
 * get(). get() asks every provider for a value and passes the values to newInstance() in a fixed
 * order. newInstance() is the direct path for callers that already hold the four objects.
 */
package com.fenletra.merchants.legacymerchants.business.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.merchants.legacymerchants.business.mapper.MerchantsMapper;
import com.fenletra.merchants.legacymerchants.data.repository.merchantscontentrepository.MerchantsContentRepository;
import com.fenletra.merchants.legacymerchants.data.repository.merchantsrepository.MerchantsRepository;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;

public final class MerchantsModelImpl_Factory implements Factory<MerchantsModelImpl> {
  private final Provider<MerchantsRepository> repositoryProvider;

  private final Provider<MerchantsContentRepository> contentRepositoryProvider;

  private final Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider;

  private final Provider<MerchantsMapper> mapperProvider;

  public MerchantsModelImpl_Factory(Provider<MerchantsRepository> repositoryProvider,
      Provider<MerchantsContentRepository> contentRepositoryProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
      Provider<MerchantsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.customerDetailsRepositoryProvider = customerDetailsRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MerchantsModelImpl get() {
    // Each call resolves all four providers again and constructs a new MerchantsModelImpl. Whether
    // the dependencies themselves are shared between models depends on what the providers return.
    return newInstance(repositoryProvider.get(), contentRepositoryProvider.get(), customerDetailsRepositoryProvider.get(), mapperProvider.get());
  }

  public static MerchantsModelImpl_Factory create(
      Provider<MerchantsRepository> repositoryProvider,
      Provider<MerchantsContentRepository> contentRepositoryProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
      Provider<MerchantsMapper> mapperProvider) {
    return new MerchantsModelImpl_Factory(repositoryProvider, contentRepositoryProvider, customerDetailsRepositoryProvider, mapperProvider);
  }

  /**
   * Keeps the constructor call in one place, so get() and outside callers build the model the same
   * way.
   */
  public static MerchantsModelImpl newInstance(MerchantsRepository repository,
      MerchantsContentRepository contentRepository,
      CustomerDetailsRepository customerDetailsRepository, MerchantsMapper mapper) {
    return new MerchantsModelImpl(repository, contentRepository, customerDetailsRepository, mapper);
  }
}
