package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.digitalplatform.services.creditcardcloseaccount.CreditCardAccountsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory that builds a CreditCardAccountsService using the ServiceConfigDp2 configuration.
 */
public final class DigitalPlatformModule_ProvidesCreditCardAccountsServiceFactory implements d_2<CreditCardAccountsService> {
    private final DigitalPlatformModule module;

    private final h_2<ServiceFactory> serviceFactoryProvider;

    private final h_2<ServiceConfigDp2> environmentConfigurationProvider;

    public DigitalPlatformModule_ProvidesCreditCardAccountsServiceFactory(
            DigitalPlatformModule module,
            h_2<ServiceFactory> serviceFactoryProvider,
            h_2<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public CreditCardAccountsService get() {
        // Each call reads both providers, in argument order, and asks the module to build again.
        // No result is kept here.
        return providesCreditCardAccountsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    /**
     * Static helper that only calls the constructor.
     */
    public static DigitalPlatformModule_ProvidesCreditCardAccountsServiceFactory create(
            DigitalPlatformModule module,
            h_2<ServiceFactory> serviceFactoryProvider,
            h_2<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        return new DigitalPlatformModule_ProvidesCreditCardAccountsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    /**
     * The module output goes through g_2.f, and the caller receives that result.
     */
    public static CreditCardAccountsService providesCreditCardAccountsService(
            DigitalPlatformModule instance,
            ServiceFactory serviceFactory,
            ServiceConfigDp2 environmentConfiguration
    ) {
        return g_2.f(instance.providesCreditCardAccountsService(serviceFactory, environmentConfiguration));
    }
}
