/*
 * Supplies ConversationManagerService to Dagger through the module's
 * provideConversationManagerService, which receives a ServiceFactory and a ServiceConfigDhp
 * configuration. The instance built by create wraps the module and the two providers. Each get()
 * resolves both providers and defers to the static helper, which can also be called directly when
 * the dependencies are already at hand.
 */
package com.fenletra.assistant.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.assistant.service.ConversationManagerService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class AssistantSingletonComponentModule_ProvideConversationManagerServiceFactory implements Factory<ConversationManagerService> {
    private final Provider<ServiceConfigDhp> environmentConfigurationProvider;
    private final AssistantSingletonComponentModule module;
    private final Provider<ServiceFactory> serviceFactoryProvider;

    @Override
    public ConversationManagerService get() {
        // The service factory is resolved first, then the configuration, matching the module
        // method's parameter order.
        return provideConversationManagerService(this.module, this.serviceFactoryProvider.get(), this.environmentConfigurationProvider.get());
    }

    public AssistantSingletonComponentModule_ProvideConversationManagerServiceFactory(AssistantSingletonComponentModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDhp> environmentConfigurationProvider) {
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    public static AssistantSingletonComponentModule_ProvideConversationManagerServiceFactory create(AssistantSingletonComponentModule module, Provider<ServiceFactory> serviceFactoryProvider, Provider<ServiceConfigDhp> environmentConfigurationProvider) {
        return new AssistantSingletonComponentModule_ProvideConversationManagerServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
    }

    public static ConversationManagerService provideConversationManagerService(AssistantSingletonComponentModule instance, ServiceFactory serviceFactory, ServiceConfigDhp environmentConfiguration) {
        // checkNotNullFromProvides turns a null return into a NullPointerException, so a module
        // that returns null fails here rather than at first use.
        return Preconditions.checkNotNullFromProvides(instance.provideConversationManagerService(serviceFactory, environmentConfiguration));
    }
}
