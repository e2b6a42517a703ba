package com.fenletra.netbank.data.addresslookup.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.data.addresslookup.repository.AddressLookupAemServiceRepository;
import com.fenletra.netbank.data.addresslookup.service.AddressLookupContentService;
import com.fenletra.netbank.data.api.addresslookup.cache.AddressLookupCache;

/**
 * Combines the content service and cache into the repository; both come from their own providers.
 */
public final class AddressLookupModule_ProvidesAddressLookupContentRepositoryFactory implements d_2<AddressLookupAemServiceRepository> {
  private final AddressLookupModule module;

  private final h_2<AddressLookupContentService> addressLookupContentServiceProvider;

  private final h_2<AddressLookupCache> addressLookupCacheProvider;

  public AddressLookupModule_ProvidesAddressLookupContentRepositoryFactory(
      AddressLookupModule module,
      h_2<AddressLookupContentService> addressLookupContentServiceProvider,
      h_2<AddressLookupCache> addressLookupCacheProvider) {
    this.module = module;
    this.addressLookupContentServiceProvider = addressLookupContentServiceProvider;
    this.addressLookupCacheProvider = addressLookupCacheProvider;
  }

  @Override
  public AddressLookupAemServiceRepository get() {
    // Both dependencies are resolved on each get(), so repeated calls can create separate
    // repositories unless the providers are scoped.
    return providesAddressLookupContentRepository(module, addressLookupContentServiceProvider.get(), addressLookupCacheProvider.get());
  }

  public static AddressLookupModule_ProvidesAddressLookupContentRepositoryFactory create(
      AddressLookupModule module,
      h_2<AddressLookupContentService> addressLookupContentServiceProvider,
      h_2<AddressLookupCache> addressLookupCacheProvider) {
    return new AddressLookupModule_ProvidesAddressLookupContentRepositoryFactory(module, addressLookupContentServiceProvider, addressLookupCacheProvider);
  }

  public static AddressLookupAemServiceRepository providesAddressLookupContentRepository(
      AddressLookupModule instance, AddressLookupContentService addressLookupContentService,
      AddressLookupCache addressLookupCache) {
    // The module method does the wiring; the result passes through g_2.f.
    return g_2.f(instance.providesAddressLookupContentRepository(addressLookupContentService, addressLookupCache));
  }
}
