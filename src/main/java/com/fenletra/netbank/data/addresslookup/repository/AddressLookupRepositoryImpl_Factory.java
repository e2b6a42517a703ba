/*
 * Builds AddressLookupRepositoryImpl objects for Dagger from a provider of the lookup service and
 * a provider of EnvironmentSettings, which EnvironmentSettings_Factory in this package can supply.
 * get() resolves both providers and passes the values, service first, to newInstance, which runs
 * the repository constructor.
 */
package com.fenletra.netbank.data.addresslookup.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.data.addresslookup.service.AddressLookupService;

public final class AddressLookupRepositoryImpl_Factory implements Factory<AddressLookupRepositoryImpl> {
  private final Provider<AddressLookupService> addressLookupServiceProvider;

  /**
   * EnvironmentSettings is used without an import, so it belongs to this same package.
   */
  private final Provider<EnvironmentSettings> environmentSettingsProvider;

  public AddressLookupRepositoryImpl_Factory(
      Provider<AddressLookupService> addressLookupServiceProvider,
      Provider<EnvironmentSettings> environmentSettingsProvider) {
    this.addressLookupServiceProvider = addressLookupServiceProvider;
    this.environmentSettingsProvider = environmentSettingsProvider;
  }

  /**
   * Each call constructs a separate repository and queries both providers again.
   */
  @Override
  public AddressLookupRepositoryImpl get() {
    return newInstance(addressLookupServiceProvider.get(), environmentSettingsProvider.get());
  }

  public static AddressLookupRepositoryImpl_Factory create(
      Provider<AddressLookupService> addressLookupServiceProvider,
      Provider<EnvironmentSettings> environmentSettingsProvider) {
    return new AddressLookupRepositoryImpl_Factory(addressLookupServiceProvider, environmentSettingsProvider);
  }

  public static AddressLookupRepositoryImpl newInstance(
      AddressLookupService addressLookupService, EnvironmentSettings environmentSettings) {
    return new AddressLookupRepositoryImpl(addressLookupService, environmentSettings);
  }
}
