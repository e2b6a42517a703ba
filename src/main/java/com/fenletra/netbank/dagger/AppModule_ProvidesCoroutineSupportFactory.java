package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

/**
 * Builds CoroutineSupport from a CoroutinesDispatcherProvider. That provider comes from
 * providerProvider each time get() runs.
 */
public final class AppModule_ProvidesCoroutineSupportFactory implements d_2<CoroutineSupport> {


    private final AppModule module;
    private final h_2<CoroutinesDispatcherProvider> providerProvider;

    @Override
    public CoroutineSupport get() {
        return providesCoroutineSupport(module, providerProvider.get());
    }

    public AppModule_ProvidesCoroutineSupportFactory(AppModule module, h_2<CoroutinesDispatcherProvider>
            providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    public static AppModule_ProvidesCoroutineSupportFactory create(AppModule module, h_2<CoroutinesDispatcherProvider>
            providerProvider) {

        return new AppModule_ProvidesCoroutineSupportFactory(module, providerProvider);
    }

    /**
     * Static form taking a dispatcher provider already in hand. The result passes through g_2.f.
     */
    public static CoroutineSupport providesCoroutineSupport(AppModule module, CoroutinesDispatcherProvider
            provider) {

        return g_2.f(module.providesCoroutineSupport(provider));
    }
}
