/*
 * Supplies GenAiDeviceDeRegistrationHandler to Dagger by passing the GenAI local data store and a
 * CoroutineScope to the module's providesGenAiDeviceDeRegistrationHandler. Each get() resolves
 * both providers, and the static helper null-checks what the module returns.
 */
package com.fenletra.assistant.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.assistant.respository.GenAiLocalDataStore;
import com.fenletra.assistant.ui.GenAiDeviceDeRegistrationHandler;

import kotlinx.coroutines.CoroutineScope;

public final class AssistantSingletonComponentModule_ProvidesGenAiDeviceDeRegistrationHandlerFactory implements Factory<GenAiDeviceDeRegistrationHandler> {
    private final Provider<CoroutineScope> appScopeProvider;
    /**
     * Provider for the GenAiLocalDataStore. The store is passed to the module as the first
     * argument, before the scope.
     */
    private final Provider<GenAiLocalDataStore> localDateStoreProvider;
    private final AssistantSingletonComponentModule module;

    @Override
    public GenAiDeviceDeRegistrationHandler get() {
        // The CoroutineScope comes from its own provider on each call. The handler gets whatever
        // scope that binding yields, so the scope's lifetime is governed outside this class.
        return providesGenAiDeviceDeRegistrationHandler(this.module, this.localDateStoreProvider.get(), this.appScopeProvider.get());
    }

    public AssistantSingletonComponentModule_ProvidesGenAiDeviceDeRegistrationHandlerFactory(AssistantSingletonComponentModule module, Provider<GenAiLocalDataStore> localDateStoreProvider, Provider<CoroutineScope> appScopeProvider) {
        this.module = module;
        this.localDateStoreProvider = localDateStoreProvider;
        this.appScopeProvider = appScopeProvider;
    }

    public static AssistantSingletonComponentModule_ProvidesGenAiDeviceDeRegistrationHandlerFactory create(AssistantSingletonComponentModule module, Provider<GenAiLocalDataStore> localDateStoreProvider, Provider<CoroutineScope> appScopeProvider) {
        return new AssistantSingletonComponentModule_ProvidesGenAiDeviceDeRegistrationHandlerFactory(module, localDateStoreProvider, appScopeProvider);
    }

    public static GenAiDeviceDeRegistrationHandler providesGenAiDeviceDeRegistrationHandler(AssistantSingletonComponentModule instance, GenAiLocalDataStore localDateStore, CoroutineScope appScope) {
        // A null handler from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providesGenAiDeviceDeRegistrationHandler(localDateStore, appScope));
    }
}
