/*
 * Supplies AssistantContentService to Dagger by passing a ServiceFactory and a ServiceConfigDp2
 * environment configuration to the module's provideAssistantContentService. Each get() resolves
 * both providers, then defers to the static helper, which adds a non-null check on the module's
 * result.
 */
package com.fenletra.assistant.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.assistant.service.AssistantContentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class AssistantSingletonComponentModule_ProvideAssistantContentServiceFactory implements Factory<AssistantContentService> {
    /**
     * This field is typed as ServiceConfigDp2, unlike the sibling service factories, which take
     * ServiceConfigDhp. That specific configuration type must therefore be bound in the graph.
     */
    private final Provider<ServiceConfigDp2> environmentConfigurationProvider;
    private final AssistantSingletonComponentModule module;
    private final Provider<ServiceFactory> serviceFactoryProvider;

    @Override
    public AssistantContentService get() {
        // The service factory is resolved before the configuration. Both are fetched anew on each
        // call, so any reuse comes from how their own providers are scoped.
        return provideAssistantContentService(this.module, this.serviceFactoryProvider.get(), this.environmentConfigurationProvider.get());
    }

    public AssistantSingletonComponentModule_ProvideAssistantContentServiceFactory(AssistantSingletonComponentModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    public static AssistantSingletonComponentModule_ProvideAssistantContentServiceFactory create(AssistantSingletonComponentModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDp2> environmentConfigurationProvider) {
        return new AssistantSingletonComponentModule_ProvideAssistantContentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    public static AssistantContentService provideAssistantContentService(AssistantSingletonComponentModule instance, ServiceFactory serviceFactory, ServiceConfigDp2 environmentConfiguration) {
        // Throws NullPointerException if the module returns null, so injection never receives a
        // missing service.
        return Preconditions.checkNotNullFromProvides(instance.provideAssistantContentService(serviceFactory, environmentConfiguration));
    }
}
