package com.fenletra.customercrs.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.customercrs.data.cache.CustomerCRSCache;
import com.fenletra.customercrs.data.repository.CustomerCRSRepository;
import com.fenletra.customercrs.data.service.CustomerCRSAemService;
import com.fenletra.customercrs.data.service.CustomerCRSService;

/**
 * Builds CustomerCRSRepository from the AEM service, the CRS service and the cache, through the
 * module's provide method.
 */
public final class CustomerCRSDataModule_ProvideCustomerCRSRepositoryFactory implements d_2<CustomerCRSRepository> {
  private final CustomerCRSDataModule module;

  private final h_2<CustomerCRSAemService> crsAemServiceProvider;

  private final h_2<CustomerCRSService> crsServiceProvider;

  private final h_2<CustomerCRSCache> crsCacheProvider;

  public CustomerCRSDataModule_ProvideCustomerCRSRepositoryFactory(CustomerCRSDataModule module,
      h_2<CustomerCRSAemService> crsAemServiceProvider,
      h_2<CustomerCRSService> crsServiceProvider, h_2<CustomerCRSCache> crsCacheProvider) {
    this.module = module;
    this.crsAemServiceProvider = crsAemServiceProvider;
    this.crsServiceProvider = crsServiceProvider;
    this.crsCacheProvider = crsCacheProvider;
  }

  @Override
  public CustomerCRSRepository get() {
    // All three providers are asked on every call, in the order AEM service, CRS service, cache.
    // Each call also builds a new repository, so objects held here are never shared between calls.
    return provideCustomerCRSRepository(module, crsAemServiceProvider.get(), crsServiceProvider.get(), crsCacheProvider.get());
  }

  public static CustomerCRSDataModule_ProvideCustomerCRSRepositoryFactory create(
      CustomerCRSDataModule module, h_2<CustomerCRSAemService> crsAemServiceProvider,
      h_2<CustomerCRSService> crsServiceProvider,
      h_2<CustomerCRSCache> crsCacheProvider) {
    return new CustomerCRSDataModule_ProvideCustomerCRSRepositoryFactory(module, crsAemServiceProvider, crsServiceProvider, crsCacheProvider);
  }

  /**
   * Arguments go to the module in the same order as the constructor takes them. The result always
   * passes through g_2.f before it is returned.
   */
  public static CustomerCRSRepository provideCustomerCRSRepository(CustomerCRSDataModule instance,
      CustomerCRSAemService crsAemService, CustomerCRSService crsService,
      CustomerCRSCache crsCache) {
    return g_2.f(instance.provideCustomerCRSRepository(crsAemService, crsService, crsCache));
  }
}
