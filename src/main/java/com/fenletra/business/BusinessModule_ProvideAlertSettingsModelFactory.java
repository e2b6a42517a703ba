/*
 * Creates AlertSettingsModel instances. On each get, it fetches a PilotingEnrolmentService and a
 * DataStorage from their providers and forwards them to the module's provideAlertSettingsModel
 * through the static helper, which refuses a null result with a NullPointerException.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.pilotingenrolment.PilotingEnrolmentService;
import com.fenletra.netbank.feature.settings.model.AlertSettingsModel;
import com.fenletra.storage.DataStorage;

public final class BusinessModule_ProvideAlertSettingsModelFactory implements Factory<AlertSettingsModel> {
  private final BusinessModule module;

  private final Provider<PilotingEnrolmentService> serviceProvider;

  /**
   * The type carries no qualifier, yet the module expects the app preferences storage, so create
   * must receive the provider bound to that qualified DataStorage.
   */
  private final Provider<DataStorage> storageProvider;

  public BusinessModule_ProvideAlertSettingsModelFactory(BusinessModule module,
      Provider<PilotingEnrolmentService> serviceProvider,
      Provider<DataStorage> storageProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AlertSettingsModel get() {
    // Both providers are read fresh on every call, so each get builds a separate model.
    return provideAlertSettingsModel(module, serviceProvider.get(), storageProvider.get());
  }

  public static BusinessModule_ProvideAlertSettingsModelFactory create(
      BusinessModule module, Provider<PilotingEnrolmentService> serviceProvider,
      Provider<DataStorage> storageProvider) {
    return new BusinessModule_ProvideAlertSettingsModelFactory(module, serviceProvider, storageProvider);
  }

  public static AlertSettingsModel provideAlertSettingsModel(BusinessModule instance,
      PilotingEnrolmentService service, DataStorage dataStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlertSettingsModel(service, dataStorage));
  }
}
