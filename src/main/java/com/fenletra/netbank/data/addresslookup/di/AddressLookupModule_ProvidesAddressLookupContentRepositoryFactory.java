/*
 * Dagger factory that builds an AddressLookupAemServiceRepository from an
 * AddressLookupContentService and an AddressLookupCache by calling
 * AddressLookupModule.providesAddressLookupContentRepository. Both inputs come from providers that
 * are resolved at call time, not when the factory is built. The module's result is null-checked
 * before it is handed out.
 */
package com.fenletra.netbank.data.addresslookup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.addresslookup.repository.AddressLookupAemServiceRepository;
import com.fenletra.netbank.data.addresslookup.service.AddressLookupContentService;
import com.fenletra.netbank.data.api.addresslookup.cache.AddressLookupCache;

public final class AddressLookupModule_ProvidesAddressLookupContentRepositoryFactory implements Factory<AddressLookupAemServiceRepository> {
  private final AddressLookupModule module;

  /**
   * Provider for the content service; its get() runs every time this factory's get() runs.
   */
  private final Provider<AddressLookupContentService> addressLookupContentServiceProvider;

  private final Provider<AddressLookupCache> addressLookupCacheProvider;

  public AddressLookupModule_ProvidesAddressLookupContentRepositoryFactory(
      AddressLookupModule module,
      Provider<AddressLookupContentService> addressLookupContentServiceProvider,
      Provider<AddressLookupCache> addressLookupCacheProvider) {
    this.module = module;
    this.addressLookupContentServiceProvider = addressLookupContentServiceProvider;
    this.addressLookupCacheProvider = addressLookupCacheProvider;
  }

  @Override
  public AddressLookupAemServiceRepository get() {
    // Java evaluates arguments left to right, so the service provider is resolved before the cache
    // provider. A failure in the first therefore stops the second from being called.
    return providesAddressLookupContentRepository(module, addressLookupContentServiceProvider.get(), addressLookupCacheProvider.get());
  }

  public static AddressLookupModule_ProvidesAddressLookupContentRepositoryFactory create(
      AddressLookupModule module,
      Provider<AddressLookupContentService> addressLookupContentServiceProvider,
      Provider<AddressLookupCache> addressLookupCacheProvider) {
    return new AddressLookupModule_ProvidesAddressLookupContentRepositoryFactory(module, addressLookupContentServiceProvider, addressLookupCacheProvider);
  }

  /**
   * Null-checks the module's result, so a null repository surfaces as NullPointerException from
   * checkNotNullFromProvides rather than later where it is used.
   */
  public static AddressLookupAemServiceRepository providesAddressLookupContentRepository(
      AddressLookupModule instance, AddressLookupContentService addressLookupContentService,
      AddressLookupCache addressLookupCache) {
    return Preconditions.checkNotNullFromProvides(instance.providesAddressLookupContentRepository(addressLookupContentService, addressLookupCache));
  }
}
