/*
 * Supplies CreditCardAccountsService objects by forwarding to
 * DigitalPlatformModule.providesCreditCardAccountsService. The factory stores the module and
 * providers for a ServiceFactory and a ServiceConfigDp2, deferring their resolution to get(). The
 * resolved values pass through a static helper that calls the module and rejects a null return.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.creditcardcloseaccount.CreditCardAccountsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvidesCreditCardAccountsServiceFactory implements Factory<CreditCardAccountsService> {
    private final DigitalPlatformModule module;

    private final Provider<ServiceFactory> serviceFactoryProvider;

    /**
     * Holds the provider for ServiceConfigDp2. It is called once per get(), not at construction.
     */
    private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

    public DigitalPlatformModule_ProvidesCreditCardAccountsServiceFactory(
            DigitalPlatformModule module,
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    @Override
    public CreditCardAccountsService get() {
        // Evaluates serviceFactoryProvider.get() before the configuration provider, per Java
        // argument order. Each call delegates to the module anew.
        return providesCreditCardAccountsService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
    }

    public static DigitalPlatformModule_ProvidesCreditCardAccountsServiceFactory create(
            DigitalPlatformModule module,
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> environmentConfigurationProvider
    ) {
        // Performs no validation. A null module would only fail when get() calls
        // providesCreditCardAccountsService on it.
        return new DigitalPlatformModule_ProvidesCreditCardAccountsServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    public static CreditCardAccountsService providesCreditCardAccountsService(
            DigitalPlatformModule instance,
            ServiceFactory serviceFactory,
            ServiceConfigDp2 environmentConfiguration
    ) {
        // checkNotNullFromProvides throws a NullPointerException if the module method yields null,
        // so callers never see a null service.
        return Preconditions.checkNotNullFromProvides(instance.providesCreditCardAccountsService(serviceFactory, environmentConfiguration));
    }
}
