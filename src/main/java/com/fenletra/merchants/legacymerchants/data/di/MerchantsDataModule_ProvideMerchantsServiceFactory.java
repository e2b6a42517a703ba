/*
 * Supplies MerchantsService through MerchantsDataModule.provideMerchantsService. That method
 * receives a MerchantDHPMigrationFlag, a ServiceFactory and two environment configurations,
 * ServiceConfigDp2 and ServiceConfigDhp. All four are held as Providers and resolved together on
 * each get(), so both configurations are resolved on every call regardless of what the module does
 * with them. Any choice between the configurations is made inside the module method. This class
 * only resolves and forwards the values, then rejects a null result.
 */
package com.fenletra.merchants.legacymerchants.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.merchants.legacymerchants.data.flag.MerchantDHPMigrationFlag;
import com.fenletra.merchants.legacymerchants.data.services.merchantsservice.MerchantsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class MerchantsDataModule_ProvideMerchantsServiceFactory implements Factory<MerchantsService> {
  private final MerchantsDataModule module;

  /**
   * Resolved on every get(), so the module sees whatever flag the provider returns at that call,
   * not one captured when the factory was created.
   */
  private final Provider<MerchantDHPMigrationFlag> merchantDHPMigrationFlagProvider;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Holds the ServiceConfigDp2 configuration, while the next field holds the Dhp one. Both are
   * passed by position everywhere below, and their distinct types make a swapped argument fail to
   * compile.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  private final Provider<ServiceConfigDhp> dhpEnvironmentConfigurationProvider;

  public MerchantsDataModule_ProvideMerchantsServiceFactory(MerchantsDataModule module,
      Provider<MerchantDHPMigrationFlag> merchantDHPMigrationFlagProvider,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider,
      Provider<ServiceConfigDhp> dhpEnvironmentConfigurationProvider) {
    this.module = module;
    this.merchantDHPMigrationFlagProvider = merchantDHPMigrationFlagProvider;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
    this.dhpEnvironmentConfigurationProvider = dhpEnvironmentConfigurationProvider;
  }

  @Override
  public MerchantsService get() {
    return provideMerchantsService(module, merchantDHPMigrationFlagProvider.get(), serviceFactoryProvider.get(), environmentConfigurationProvider.get(), dhpEnvironmentConfigurationProvider.get());
  }

  public static MerchantsDataModule_ProvideMerchantsServiceFactory create(
      MerchantsDataModule module,
      Provider<MerchantDHPMigrationFlag> merchantDHPMigrationFlagProvider,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider,
      Provider<ServiceConfigDhp> dhpEnvironmentConfigurationProvider) {
    return new MerchantsDataModule_ProvideMerchantsServiceFactory(module, merchantDHPMigrationFlagProvider, serviceFactoryProvider, environmentConfigurationProvider, dhpEnvironmentConfigurationProvider);
  }

  public static MerchantsService provideMerchantsService(MerchantsDataModule instance,
      MerchantDHPMigrationFlag merchantDHPMigrationFlag, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration,
      ServiceConfigDhp dhpEnvironmentConfiguration) {
    // A null service from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantsService(merchantDHPMigrationFlag, serviceFactory, environmentConfiguration, dhpEnvironmentConfiguration));
  }
}
