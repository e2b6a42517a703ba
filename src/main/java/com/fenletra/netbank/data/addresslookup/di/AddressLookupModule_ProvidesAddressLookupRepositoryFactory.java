/*
 * Dagger factory that produces an AddressLookupRepository by passing an AddressLookupService and
 * EnvironmentSettings to AddressLookupModule.providesAddressLookupRepository. The inputs are
 * resolved from providers on each get(), and a null result from the module is rejected.
 */
package com.fenletra.netbank.data.addresslookup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.addresslookup.repository.AddressLookupRepository;
import com.fenletra.netbank.data.addresslookup.repository.EnvironmentSettings;
import com.fenletra.netbank.data.addresslookup.service.AddressLookupService;

/**
 * Instances are made through create(), which calls the constructor with the same three arguments.
 */
public final class AddressLookupModule_ProvidesAddressLookupRepositoryFactory implements Factory<AddressLookupRepository> {
  private final AddressLookupModule module;

  private final Provider<AddressLookupService> addressLookupServiceProvider;

  private final Provider<EnvironmentSettings> environmentSettingsProvider;

  /**
   * Keeps references only; the same module instance serves every get() call on this factory.
   */
  public AddressLookupModule_ProvidesAddressLookupRepositoryFactory(AddressLookupModule module,
      Provider<AddressLookupService> addressLookupServiceProvider,
      Provider<EnvironmentSettings> environmentSettingsProvider) {
    this.module = module;
    this.addressLookupServiceProvider = addressLookupServiceProvider;
    this.environmentSettingsProvider = environmentSettingsProvider;
  }

  @Override
  public AddressLookupRepository get() {
    // The module is called anew every time and this class holds no result, so repeated get() calls
    // may yield distinct repositories.
    return providesAddressLookupRepository(module, addressLookupServiceProvider.get(), environmentSettingsProvider.get());
  }

  public static AddressLookupModule_ProvidesAddressLookupRepositoryFactory create(
      AddressLookupModule module, Provider<AddressLookupService> addressLookupServiceProvider,
      Provider<EnvironmentSettings> environmentSettingsProvider) {
    return new AddressLookupModule_ProvidesAddressLookupRepositoryFactory(module, addressLookupServiceProvider, environmentSettingsProvider);
  }

  /**
   * Usable without providers; throws NullPointerException when the module method returns null.
   */
  public static AddressLookupRepository providesAddressLookupRepository(AddressLookupModule instance,
      AddressLookupService addressLookupService, EnvironmentSettings environmentSettings) {
    return Preconditions.checkNotNullFromProvides(instance.providesAddressLookupRepository(addressLookupService, environmentSettings));
  }
}
