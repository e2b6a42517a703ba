package com.fenletra.netbank.data.addresslookup.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.data.addresslookup.repository.AddressLookupRepository;
import com.fenletra.netbank.data.addresslookup.repository.EnvironmentSettings;
import com.fenletra.netbank.data.addresslookup.service.AddressLookupService;

/**
 * Supplies AddressLookupRepository from the lookup service and environment settings.
 */
public final class AddressLookupModule_ProvidesAddressLookupRepositoryFactory implements d_2<AddressLookupRepository> {
  private final AddressLookupModule module;

  private final h_2<AddressLookupService> addressLookupServiceProvider;

  private final h_2<EnvironmentSettings> environmentSettingsProvider;

  public AddressLookupModule_ProvidesAddressLookupRepositoryFactory(AddressLookupModule module,
      h_2<AddressLookupService> addressLookupServiceProvider,
      h_2<EnvironmentSettings> environmentSettingsProvider) {
    this.module = module;
    this.addressLookupServiceProvider = addressLookupServiceProvider;
    this.environmentSettingsProvider = environmentSettingsProvider;
  }

  @Override
  public AddressLookupRepository get() {
    // Providers resolve lazily here, deferring service construction until first request.
    return providesAddressLookupRepository(module, addressLookupServiceProvider.get(), environmentSettingsProvider.get());
  }

  public static AddressLookupModule_ProvidesAddressLookupRepositoryFactory create(
      AddressLookupModule module, h_2<AddressLookupService> addressLookupServiceProvider,
      h_2<EnvironmentSettings> environmentSettingsProvider) {
    return new AddressLookupModule_ProvidesAddressLookupRepositoryFactory(module, addressLookupServiceProvider, environmentSettingsProvider);
  }

  public static AddressLookupRepository providesAddressLookupRepository(AddressLookupModule instance,
      AddressLookupService addressLookupService, EnvironmentSettings environmentSettings) {
    // The module result passes through g_2.f before return.
    return g_2.f(instance.providesAddressLookupRepository(addressLookupService, environmentSettings));
  }
}
