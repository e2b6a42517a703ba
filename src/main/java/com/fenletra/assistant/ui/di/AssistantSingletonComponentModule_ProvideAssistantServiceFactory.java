/*
 * Supplies AssistantService to Dagger. Each get() resolves a ServiceFactory and a ServiceConfigDhp
 * configuration and hands them, with the module, to the static helper. The helper calls
 * provideAssistantService and null-checks the result.
 */
package com.fenletra.assistant.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.assistant.service.AssistantService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class AssistantSingletonComponentModule_ProvideAssistantServiceFactory implements Factory<AssistantService> {
    /**
     * This factory depends on the ServiceConfigDhp binding, the same configuration type that the
     * conversation manager factory uses. That binding must exist in the graph for this factory to
     * be built.
     */
    private final Provider<ServiceConfigDhp> environmentConfigurationProvider;
    private final AssistantSingletonComponentModule module;
    private final Provider<ServiceFactory> serviceFactoryProvider;

    @Override
    public AssistantService get() {
        // Both dependencies are fetched on every get(), so the module is asked for a new service
        // each time unless scoping is applied outside this class.
        return provideAssistantService(this.module, this.serviceFactoryProvider.get(), this.environmentConfigurationProvider.get());
    }

    public AssistantSingletonComponentModule_ProvideAssistantServiceFactory(AssistantSingletonComponentModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDhp> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    public static AssistantSingletonComponentModule_ProvideAssistantServiceFactory create(AssistantSingletonComponentModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDhp> environmentConfigurationProvider) {
        return new AssistantSingletonComponentModule_ProvideAssistantServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    public static AssistantService provideAssistantService(AssistantSingletonComponentModule instance, ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) {
        // A null from the module method surfaces as a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(instance.provideAssistantService(serviceFactory, environmentConfiguration));
    }
}
