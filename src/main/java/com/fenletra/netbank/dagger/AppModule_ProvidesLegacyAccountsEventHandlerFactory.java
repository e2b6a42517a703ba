/*
 * Builds a LegacyAccountsEventHandler from a greenrobot EventBus, a Context and an
 * ApplicationEventFactory, resolving each from its provider whenever get() is called. The static
 * providesLegacyAccountsEventHandler passes the three to AppModule in that order and refuses a
 * null result. The factory holds only final references, so anything shared between handlers, such
 * as one EventBus, depends on what those providers return.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.greenrobot.event.EventBus;

import android.content.Context;

import com.fenletra.accounts.interfaces.business.usecase.LegacyAccountsEventHandler;
import com.fenletra.netbank.events.factory.ApplicationEventFactory;

public final class AppModule_ProvidesLegacyAccountsEventHandlerFactory implements Factory<LegacyAccountsEventHandler> {


    private final AppModule module;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApplicationEventFactory> applicationEventFactoryProvider;

    @Override
    public LegacyAccountsEventHandler get() {
        // The bus is fetched first, then the Context, then the event factory; if one provider
        // throws, the module is not called.
        return providesLegacyAccountsEventHandler(module, eventBusProvider.get(), contextProvider.get
                (), applicationEventFactoryProvider.get());
    }

    public AppModule_ProvidesLegacyAccountsEventHandlerFactory(AppModule module, Provider<EventBus>
            eventBusProvider, Provider<Context> contextProvider, Provider<ApplicationEventFactory>
                                                                       applicationEventFactoryProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.contextProvider = contextProvider;
        this.applicationEventFactoryProvider = applicationEventFactoryProvider;
    }

    public static AppModule_ProvidesLegacyAccountsEventHandlerFactory create(AppModule module,
                                                                             Provider<EventBus> eventBusProvider, Provider<Context> contextProvider,
                                                                             Provider<ApplicationEventFactory> applicationEventFactoryProvider) {
        return new AppModule_ProvidesLegacyAccountsEventHandlerFactory(module, eventBusProvider,
                contextProvider, applicationEventFactoryProvider);
    }

    public static LegacyAccountsEventHandler providesLegacyAccountsEventHandler(AppModule module,
                                                                                EventBus eventBus, Context context, ApplicationEventFactory
                                                                                        applicationEventFactory) {
        // A null handler from the module becomes a NullPointerException here rather than a later
        // failure where the handler is used.
        return Preconditions.checkNotNullFromProvides(module.providesLegacyAccountsEventHandler(eventBus,
                context, applicationEventFactory));
    }
}
