/*
 * Hands out the android.os.Handler that AppModule.providesHandler creates, needing no
 * dependencies.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.os.Handler;

public final class AppModule_ProvidesHandlerFactory implements Factory<Handler> {


    private final AppModule module;

    @Override
    public Handler get() {
        return providesHandler(module);
    }

    public AppModule_ProvidesHandlerFactory(AppModule module) {

        this.module = module;
    }

    public static AppModule_ProvidesHandlerFactory create(AppModule module) {

        return new AppModule_ProvidesHandlerFactory(module);
    }

    public static Handler providesHandler(AppModule module) {

        // The module decides which Looper the Handler uses; this call only rejects a null Handler
        // with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providesHandler());
    }
}
