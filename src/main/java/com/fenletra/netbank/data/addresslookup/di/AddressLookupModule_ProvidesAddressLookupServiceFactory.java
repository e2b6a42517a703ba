package com.fenletra.netbank.data.addresslookup.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.data.addresslookup.service.AddressLookupService;

import okhttp3.OkHttpClient;

/**
 * Builds AddressLookupService from an OkHttpClient and a plain String URL provider.
 */
public final class AddressLookupModule_ProvidesAddressLookupServiceFactory implements d_2<AddressLookupService> {
  private final AddressLookupModule module;

  private final h_2<OkHttpClient> okHttpClientProvider;

  /**
   * A bare String binding; any other String bound in the same graph must be told apart by a
   * qualifier.
   */
  private final h_2<String> urlProvider;

  public AddressLookupModule_ProvidesAddressLookupServiceFactory(AddressLookupModule module,
      h_2<OkHttpClient> okHttpClientProvider, h_2<String> urlProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public AddressLookupService get() {
    return providesAddressLookupService(module, okHttpClientProvider.get(), urlProvider.get());
  }

  public static AddressLookupModule_ProvidesAddressLookupServiceFactory create(
      AddressLookupModule module, h_2<OkHttpClient> okHttpClientProvider,
      h_2<String> urlProvider) {
    return new AddressLookupModule_ProvidesAddressLookupServiceFactory(module, okHttpClientProvider, urlProvider);
  }

  public static AddressLookupService providesAddressLookupService(AddressLookupModule instance,
      OkHttpClient okHttpClient, String url) {
    // The module result passes through g_2.f before return.
    return g_2.f(instance.providesAddressLookupService(okHttpClient, url));
  }
}
