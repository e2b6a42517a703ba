package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import Xc.c_2;

import android.content.Context;

import com.fenletra.accounts.interfaces.business.usecase.LegacyAccountsEventHandler;
import com.fenletra.netbank.events.factory.ApplicationEventFactory;

/**
 * Builds a LegacyAccountsEventHandler from a c_2 event bus, a context and an
 * ApplicationEventFactory. All are pulled from providers on each get().
 */
public final class AppModule_ProvidesLegacyAccountsEventHandlerFactory implements d_2<LegacyAccountsEventHandler> {


    private final AppModule module;
    private final h_2<c_2> eventBusProvider;
    private final h_2<Context> contextProvider;
    private final h_2<ApplicationEventFactory> applicationEventFactoryProvider;

    @Override
    public LegacyAccountsEventHandler get() {
        // Providers are queried in order: event bus, context, then event factory. A failure in an
        // earlier provider stops the later ones from running.
        return providesLegacyAccountsEventHandler(module, eventBusProvider.get(), contextProvider.get
                (), applicationEventFactoryProvider.get());
    }

    public AppModule_ProvidesLegacyAccountsEventHandlerFactory(AppModule module, h_2<c_2>
            eventBusProvider, h_2<Context> contextProvider, h_2<ApplicationEventFactory>
                                                                       applicationEventFactoryProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.contextProvider = contextProvider;
        this.applicationEventFactoryProvider = applicationEventFactoryProvider;
    }

    public static AppModule_ProvidesLegacyAccountsEventHandlerFactory create(AppModule module,
                                                                             h_2<c_2> eventBusProvider, h_2<Context> contextProvider,
                                                                             h_2<ApplicationEventFactory> applicationEventFactoryProvider) {
        return new AppModule_ProvidesLegacyAccountsEventHandlerFactory(module, eventBusProvider,
                contextProvider, applicationEventFactoryProvider);
    }

    /**
     * Static form for callers that already hold the bus, context and factory. The argument order
     * matches the module method, and the result passes through g_2.f.
     */
    public static LegacyAccountsEventHandler providesLegacyAccountsEventHandler(AppModule module,
                                                                                c_2 eventBus, Context context, ApplicationEventFactory
                                                                                        applicationEventFactory) {
        return g_2.f(module.providesLegacyAccountsEventHandler(eventBus,
                context, applicationEventFactory));
    }
}
