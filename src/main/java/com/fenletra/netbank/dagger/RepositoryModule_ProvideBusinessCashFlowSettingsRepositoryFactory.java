/*
 * Supplies the cash-flow SettingsRepository to Dagger from a single settings-service Provider,
 * which is passed to RepositoryModule.provideBusinessCashFlowSettingsRepository, and null-checks
 * what the module returns.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.businesscashflow.data.repository.settings.SettingsRepository;
import com.fenletra.businesscashflow.data.service.BusinessCashFlowSettingsService;

public final class RepositoryModule_ProvideBusinessCashFlowSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final RepositoryModule module;

  private final Provider<BusinessCashFlowSettingsService> settingsServiceProvider;

  public RepositoryModule_ProvideBusinessCashFlowSettingsRepositoryFactory(
      RepositoryModule module,
      Provider<BusinessCashFlowSettingsService> settingsServiceProvider) {
    this.module = module;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public SettingsRepository get() {
    // A fresh value is read from the Provider on each call, and this factory keeps no instance of
    // its own, so repeated calls go back to the module each time.
    return provideBusinessCashFlowSettingsRepository(module, settingsServiceProvider.get());
  }

  public static RepositoryModule_ProvideBusinessCashFlowSettingsRepositoryFactory create(
      RepositoryModule module,
      Provider<BusinessCashFlowSettingsService> settingsServiceProvider) {
    return new RepositoryModule_ProvideBusinessCashFlowSettingsRepositoryFactory(module, settingsServiceProvider);
  }

  public static SettingsRepository provideBusinessCashFlowSettingsRepository(
      RepositoryModule module, BusinessCashFlowSettingsService settingsService) {
    // Throws NullPointerException if the module returns null, so the failure shows up at injection
    // time rather than later.
    return Preconditions.checkNotNullFromProvides(module.provideBusinessCashFlowSettingsRepository(settingsService));
  }
}
