package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

/**
 * Depends only on the module. Each get() delegates to providesCoroutineDispatcherProvider with no
 * arguments.
 */
public final class AppModule_ProvidesCoroutineDispatcherProviderFactory implements
        d_2<CoroutinesDispatcherProvider> {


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

    /**
     * The module's result is wrapped by g_2.f, the same as in the other factories here.
     */
    public static CoroutinesDispatcherProvider providesCoroutineDispatcherProvider(AppModule module) {

        return g_2.f(module.providesCoroutineDispatcherProvider());
    }
}
