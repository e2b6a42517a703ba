/*
 * Creates a CoroutineSupport from a CoroutinesDispatcherProvider obtained through
 * providerProvider, a type that AppModule_ProvidesCoroutineDispatcherProviderFactory also
 * produces.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class AppModule_ProvidesCoroutineSupportFactory implements Factory<CoroutineSupport> {


    private final AppModule module;
    /**
     * A Provider of a CoroutinesDispatcherProvider, hence the doubled name; its get() is called
     * once for each CoroutineSupport request.
     */
    private final Provider<CoroutinesDispatcherProvider> providerProvider;

    @Override
    public CoroutineSupport get() {
        return providesCoroutineSupport(module, providerProvider.get());
    }

    public AppModule_ProvidesCoroutineSupportFactory(AppModule module, Provider<CoroutinesDispatcherProvider>
            providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    public static AppModule_ProvidesCoroutineSupportFactory create(AppModule module, Provider<CoroutinesDispatcherProvider>
            providerProvider) {

        return new AppModule_ProvidesCoroutineSupportFactory(module, providerProvider);
    }

    public static CoroutineSupport providesCoroutineSupport(AppModule module, CoroutinesDispatcherProvider
            provider) {

        // The module receives the dispatcher provider as it is; if the module returns a null
        // CoroutineSupport, this call throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providesCoroutineSupport(provider));
    }
}
