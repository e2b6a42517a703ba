/*
 * Supplies BillSenseNotificationSettingsService objects from
 * DigitalPlatformModule.providesBillSenseNotificationSettingsService. The factory keeps the module
 * plus providers for a ServiceFactory and a ServiceConfigDp2, and resolves them only when get() is
 * called. The resolved pair goes to the static helper, which invokes the module and refuses a null
 * service.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.billsense.data.service.BillSenseNotificationSettingsService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class DigitalPlatformModule_ProvidesBillSenseNotificationSettingsServiceFactory implements Factory<BillSenseNotificationSettingsService> {
    private final DigitalPlatformModule module;

    private final Provider<ServiceFactory> serviceFactoryProvider;

    /**
     * Named serviceConfigurationProvider here, but it carries the same ServiceConfigDp2 type that
     * sibling factories call environmentConfigurationProvider.
     */
    private final Provider<ServiceConfigDp2> serviceConfigurationProvider;

    public DigitalPlatformModule_ProvidesBillSenseNotificationSettingsServiceFactory(
            DigitalPlatformModule module,
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> serviceConfigurationProvider
    ) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.serviceConfigurationProvider = serviceConfigurationProvider;
    }

    @Override
    public BillSenseNotificationSettingsService get() {
        // Both providers are queried on every call, factory first, and the result is not cached by
        // this class.
        return providesBillSenseNotificationSettingsService(module, serviceFactoryProvider.get(), serviceConfigurationProvider.get());
    }

    public static DigitalPlatformModule_ProvidesBillSenseNotificationSettingsServiceFactory create(
            DigitalPlatformModule module,
            Provider<ServiceFactory> serviceFactoryProvider,
            Provider<ServiceConfigDp2> serviceConfigurationProvider
    ) {
        // Equivalent to calling the constructor. It adds no validation of the module or providers,
        // so a null argument only surfaces later when get() dereferences it.
        return new DigitalPlatformModule_ProvidesBillSenseNotificationSettingsServiceFactory(module, serviceFactoryProvider, serviceConfigurationProvider);
    }

    public static BillSenseNotificationSettingsService providesBillSenseNotificationSettingsService(
            DigitalPlatformModule instance,
            ServiceFactory serviceFactory,
            ServiceConfigDp2 serviceConfiguration
    ) {
        // Throws a NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesBillSenseNotificationSettingsService(serviceFactory, serviceConfiguration));
    }
}
