package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.app.Application;

/**
 * Supplies the failed-server-response message String derived from the Application.
 */
public final class AppModule_ProvidesFailedServerResponseMessageFactory implements d_2<String> {


    private final AppModule module;
    private final h_2<Application> applicationProvider;

    @Override
    public String get() {
        // The Application is fetched from its provider on each get() before being passed on.
        return providesFailedServerResponseMessage(module, applicationProvider.get());
    }

    public AppModule_ProvidesFailedServerResponseMessageFactory(AppModule module,
                                                                h_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static AppModule_ProvidesFailedServerResponseMessageFactory create(AppModule module,
                                                                             h_2<Application> applicationProvider) {
        return new AppModule_ProvidesFailedServerResponseMessageFactory(module, applicationProvider);
    }

    /**
     * The module's String result goes through g_2.f before it is returned. Callers receive
     * whatever g_2.f gives back.
     */
    public static String providesFailedServerResponseMessage(AppModule module, Application application) {

        return g_2.f(module.providesFailedServerResponseMessage(application));
    }
}
