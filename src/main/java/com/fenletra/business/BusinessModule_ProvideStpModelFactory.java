/*
 * Supplies an StpModel by implementing Dagger's Factory interface. A BusinessModule and Providers
 * of DataStorage and RegistrationService are stored once. Each get() takes both values and passes
 * them to the module's provideStpModel, and a null result is rejected. Nothing is cached, so each
 * get() calls the module again.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.registration.RegistrationService;
import com.fenletra.repository.authentication.StpModel;
import com.fenletra.storage.DataStorage;

public final class BusinessModule_ProvideStpModelFactory implements Factory<StpModel> {
  private final BusinessModule module;

  private final Provider<DataStorage> storageProvider;

  private final Provider<RegistrationService> serviceProvider;

  public BusinessModule_ProvideStpModelFactory(
      BusinessModule module,
      Provider<DataStorage> storageProvider,
      Provider<RegistrationService> serviceProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StpModel get() {
    // Storage is fetched before the registration service; if the storage Provider throws, the
    // service is never requested.
    return provideStpModel(module, storageProvider.get(), serviceProvider.get());
  }

  public static BusinessModule_ProvideStpModelFactory create(
      BusinessModule module,
      Provider<DataStorage> storageProvider,
      Provider<RegistrationService> serviceProvider) {
    return new BusinessModule_ProvideStpModelFactory(module, storageProvider, serviceProvider);
  }

  public static StpModel provideStpModel(
      BusinessModule instance, DataStorage storage, RegistrationService registrationService) {
    // The module receives storage first and the registration service second; checkNotNull throws
    // NullPointerException on a null result.
    return Preconditions.checkNotNull(
        instance.provideStpModel(storage, registrationService));
  }
}
