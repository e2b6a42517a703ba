/*
 * Reads the default background timeout from AppModule.providesDefaultBackgroundTimeout, given the
 * Application, and supplies it as an Integer.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

public final class AppModule_ProvidesDefaultBackgroundTimeoutFactory implements Factory<Integer> {


    private final AppModule module;
    private final Provider<Application> applicationProvider;

    @Override
    public Integer get() {
        // The int from the static method is autoboxed to satisfy Factory<Integer>, and the
        // Application is resolved again on each call.
        return providesDefaultBackgroundTimeout(module, applicationProvider.get());
    }

    public AppModule_ProvidesDefaultBackgroundTimeoutFactory(AppModule module, Provider<Application>
            applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static AppModule_ProvidesDefaultBackgroundTimeoutFactory create(AppModule module,
                                                                           Provider<Application> applicationProvider) {

        return new AppModule_ProvidesDefaultBackgroundTimeoutFactory(module, applicationProvider
        );
    }

    public static int providesDefaultBackgroundTimeout(AppModule module, Application application) {

        // Unlike the factories that return objects, this one makes no checkNotNullFromProvides
        // call, because a primitive int can never be null.
        return module.providesDefaultBackgroundTimeout(application);
    }
}
