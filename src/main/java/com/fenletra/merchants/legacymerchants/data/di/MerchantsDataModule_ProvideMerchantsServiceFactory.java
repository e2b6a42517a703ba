package com.fenletra.merchants.legacymerchants.data.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.merchants.legacymerchants.data.flag.MerchantDHPMigrationFlag;
import com.fenletra.merchants.legacymerchants.data.services.merchantsservice.MerchantsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Supplies MerchantsService, passing the migration flag and both service configurations to the
 * module.
 */
public final class MerchantsDataModule_ProvideMerchantsServiceFactory implements d_2<MerchantsService> {
  private final MerchantsDataModule module;

  private final h_2<MerchantDHPMigrationFlag> merchantDHPMigrationFlagProvider;

  private final h_2<ServiceFactory> serviceFactoryProvider;

  private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

  private final h_2<ServiceConfigDhp> dhpEnvironmentConfigurationProvider;

  public MerchantsDataModule_ProvideMerchantsServiceFactory(MerchantsDataModule module,
      h_2<MerchantDHPMigrationFlag> merchantDHPMigrationFlagProvider,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider,
      h_2<ServiceConfigDhp> dhpEnvironmentConfigurationProvider) {
    // Both configuration providers are kept, so the module method receives the Dp2 config and the
    // Dhp config together.
    this.module = module;
    this.merchantDHPMigrationFlagProvider = merchantDHPMigrationFlagProvider;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
    this.dhpEnvironmentConfigurationProvider = dhpEnvironmentConfigurationProvider;
  }

  @Override
  public MerchantsService get() {
    // Every dependency, including the migration flag, is resolved on each get, so a new service
    // reflects the flag's value at that time.
    return provideMerchantsService(module, merchantDHPMigrationFlagProvider.get(), serviceFactoryProvider.get(), environmentConfigurationProvider.get(), dhpEnvironmentConfigurationProvider.get());
  }

  public static MerchantsDataModule_ProvideMerchantsServiceFactory create(
      MerchantsDataModule module,
      h_2<MerchantDHPMigrationFlag> merchantDHPMigrationFlagProvider,
      h_2<ServiceFactory> serviceFactoryProvider,
      h_2<ServiceConfigDp2> environmentConfigurationProvider,
      h_2<ServiceConfigDhp> dhpEnvironmentConfigurationProvider) {
    return new MerchantsDataModule_ProvideMerchantsServiceFactory(module, merchantDHPMigrationFlagProvider, serviceFactoryProvider, environmentConfigurationProvider, dhpEnvironmentConfigurationProvider);
  }

  /**
   * The choice between the two configurations happens inside the module method, not in this
   * factory; the factory always passes both.
   */
  public static MerchantsService provideMerchantsService(MerchantsDataModule instance,
      MerchantDHPMigrationFlag merchantDHPMigrationFlag, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration,
      ServiceConfigDhp dhpEnvironmentConfiguration) {
    // The module's service passes through g_2.f before it reaches the caller.
    return g_2.f(instance.provideMerchantsService(merchantDHPMigrationFlag, serviceFactory, environmentConfiguration, dhpEnvironmentConfiguration));
  }
}
