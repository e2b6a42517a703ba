/*
 * Supplies the failed-server-response message String that
 * AppModule.providesFailedServerResponseMessage derives from the Application.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

public final class AppModule_ProvidesFailedServerResponseMessageFactory implements Factory<String> {


    private final AppModule module;
    private final Provider<Application> applicationProvider;

    @Override
    public String get() {
        // The Application is fetched from its provider on each request and the module is consulted
        // again, since the factory stores no result.
        return providesFailedServerResponseMessage(module, applicationProvider.get());
    }

    public AppModule_ProvidesFailedServerResponseMessageFactory(AppModule module,
                                                                Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static AppModule_ProvidesFailedServerResponseMessageFactory create(AppModule module,
                                                                             Provider<Application> applicationProvider) {
        return new AppModule_ProvidesFailedServerResponseMessageFactory(module, applicationProvider);
    }

    public static String providesFailedServerResponseMessage(AppModule module, Application application) {

        // Unlike the int timeout factory, a String result can be null, so checkNotNullFromProvides
        // throws a NullPointerException if the module returns none.
        return Preconditions.checkNotNullFromProvides(module.providesFailedServerResponseMessage(application));
    }
}
