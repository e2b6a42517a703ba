/*
 * Supplies the CoroutinesDispatcherProvider that AppModule.providesCoroutineDispatcherProvider
 * returns, and takes no dependencies. Its product is the type that
 * AppModule_ProvidesCoroutineSupportFactory takes through its providerProvider.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class AppModule_ProvidesCoroutineDispatcherProviderFactory implements
        Factory<CoroutinesDispatcherProvider> {


    private final AppModule module;

    @Override
    public CoroutinesDispatcherProvider get() {
        return providesCoroutineDispatcherProvider(module);
    }

    public AppModule_ProvidesCoroutineDispatcherProviderFactory(AppModule module) {

        this.module = module;
    }

    public static AppModule_ProvidesCoroutineDispatcherProviderFactory create(AppModule module) {

        return new AppModule_ProvidesCoroutineDispatcherProviderFactory(module);
    }

    public static CoroutinesDispatcherProvider providesCoroutineDispatcherProvider(AppModule module) {

        // A null dispatcher provider from the module is rejected here with a NullPointerException,
        // and each call asks the module again.
        return Preconditions.checkNotNullFromProvides(module.providesCoroutineDispatcherProvider());
    }
}
