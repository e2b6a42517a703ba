/*
 * Builds a CardVisualLocalContentProvider from a Context and a CoroutinesDispatcherProvider. get()
 * resolves both from their providers and passes them, with the stored CardsSingletonModule, to the
 * static provide method, which calls the module and rejects null. Nothing is cached, so each get()
 * resolves both dependencies again.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.cards.carousel.data.provider.CardVisualLocalContentProvider;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class CardsSingletonModule_ProvidesCardVisualLocalContentProviderFactory implements Factory<CardVisualLocalContentProvider> {
    private final CardsSingletonModule module;

    private final Provider<Context> contextProvider;

    /**
     * This field is a Provider wrapping a CoroutinesDispatcherProvider. The dispatcher provider
     * itself is obtained only when get() calls it.
     */
    private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

    public CardsSingletonModule_ProvidesCardVisualLocalContentProviderFactory(
        CardsSingletonModule module,
        Provider<Context> contextProvider,
        Provider<CoroutinesDispatcherProvider> dispatcherProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public CardVisualLocalContentProvider get() {
        // The Context is resolved before the dispatcher provider because arguments run left to
        // right. A throw from the Context provider stops the second lookup.
        return providesCardVisualLocalContentProvider(module, contextProvider.get(), dispatcherProvider.get());
    }

    public static CardsSingletonModule_ProvidesCardVisualLocalContentProviderFactory create(
        CardsSingletonModule module,
        Provider<Context> contextProvider,
        Provider<CoroutinesDispatcherProvider> dispatcherProvider
    ) {
        return new CardsSingletonModule_ProvidesCardVisualLocalContentProviderFactory(module, contextProvider, dispatcherProvider );
    }

    /**
     * The parameter named dispatcherProvider here is the resolved CoroutinesDispatcherProvider,
     * not the Provider field of the same name.
     */
    public static CardVisualLocalContentProvider providesCardVisualLocalContentProvider(
        CardsSingletonModule instance,
        Context context,
        CoroutinesDispatcherProvider dispatcherProvider
    ) {
        // A null content provider from the module throws NullPointerException, so callers never
        // receive null.
        return Preconditions.checkNotNullFromProvides(instance.providesCardVisualLocalContentProvider(context, dispatcherProvider));
    }
}
