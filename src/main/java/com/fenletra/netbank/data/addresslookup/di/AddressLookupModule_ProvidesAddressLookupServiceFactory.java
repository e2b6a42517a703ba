/*
 * Dagger factory that creates an AddressLookupService from an OkHttpClient and a plain String URL
 * through AddressLookupModule.providesAddressLookupService, then null-checks the result.
 */
package com.fenletra.netbank.data.addresslookup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.addresslookup.service.AddressLookupService;

import okhttp3.OkHttpClient;

public final class AddressLookupModule_ProvidesAddressLookupServiceFactory implements Factory<AddressLookupService> {
  private final AddressLookupModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The URL text is taken as-is from whatever binding supplies this String, and it is fetched
   * again on every get().
   */
  private final Provider<String> urlProvider;

  public AddressLookupModule_ProvidesAddressLookupServiceFactory(AddressLookupModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public AddressLookupService get() {
    // No caching: a fresh client and URL are requested on each call before the module method runs.
    return providesAddressLookupService(module, okHttpClientProvider.get(), urlProvider.get());
  }

  public static AddressLookupModule_ProvidesAddressLookupServiceFactory create(
      AddressLookupModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> urlProvider) {
    return new AddressLookupModule_ProvidesAddressLookupServiceFactory(module, okHttpClientProvider, urlProvider);
  }

  public static AddressLookupService providesAddressLookupService(AddressLookupModule instance,
      OkHttpClient okHttpClient, String url) {
    // A null from the module triggers NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesAddressLookupService(okHttpClient, url));
  }
}
