/*
 * Assembles a CustomerCRSRepository from three sources, CustomerCRSAemService, CustomerCRSService
 * and CustomerCRSCache, which are resolved through providers and passed to
 * CustomerCRSDataModule.provideCustomerCRSRepository. At runtime get() is the path taken. The
 * static provideCustomerCRSRepository lets a caller supply ready instances and bypass the
 * providers entirely.
 */
package com.fenletra.customercrs.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.customercrs.data.cache.CustomerCRSCache;
import com.fenletra.customercrs.data.repository.CustomerCRSRepository;
import com.fenletra.customercrs.data.service.CustomerCRSAemService;
import com.fenletra.customercrs.data.service.CustomerCRSService;

public final class CustomerCRSDataModule_ProvideCustomerCRSRepositoryFactory implements Factory<CustomerCRSRepository> {
  /**
   * The module that builds the repository; the three dependencies below are kept as providers so
   * none is created before get() asks for it.
   */
  private final CustomerCRSDataModule module;

  private final Provider<CustomerCRSAemService> crsAemServiceProvider;

  private final Provider<CustomerCRSService> crsServiceProvider;

  private final Provider<CustomerCRSCache> crsCacheProvider;

  public CustomerCRSDataModule_ProvideCustomerCRSRepositoryFactory(CustomerCRSDataModule module,
      Provider<CustomerCRSAemService> crsAemServiceProvider,
      Provider<CustomerCRSService> crsServiceProvider, Provider<CustomerCRSCache> crsCacheProvider) {
    this.module = module;
    this.crsAemServiceProvider = crsAemServiceProvider;
    this.crsServiceProvider = crsServiceProvider;
    this.crsCacheProvider = crsCacheProvider;
  }

  /**
   * Resolution order is crsAemServiceProvider, then crsServiceProvider, then crsCacheProvider,
   * following Java's left-to-right argument evaluation. If any provider throws, the later ones are
   * never called and no repository is built.
   */
  @Override
  public CustomerCRSRepository get() {
    return provideCustomerCRSRepository(module, crsAemServiceProvider.get(), crsServiceProvider.get(), crsCacheProvider.get());
  }

  public static CustomerCRSDataModule_ProvideCustomerCRSRepositoryFactory create(
      CustomerCRSDataModule module, Provider<CustomerCRSAemService> crsAemServiceProvider,
      Provider<CustomerCRSService> crsServiceProvider,
      Provider<CustomerCRSCache> crsCacheProvider) {
    return new CustomerCRSDataModule_ProvideCustomerCRSRepositoryFactory(module, crsAemServiceProvider, crsServiceProvider, crsCacheProvider);
  }

  public static CustomerCRSRepository provideCustomerCRSRepository(CustomerCRSDataModule instance,
      CustomerCRSAemService crsAemService, CustomerCRSService crsService,
      CustomerCRSCache crsCache) {
    // A null repository returned by the module raises NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerCRSRepository(crsAemService, crsService, crsCache));
  }
}
