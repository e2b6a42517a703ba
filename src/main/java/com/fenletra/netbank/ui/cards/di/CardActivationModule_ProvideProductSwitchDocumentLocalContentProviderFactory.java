/*
 * Builds a ProductSwitchDocumentLocalContentProvider for Dagger. get() resolves a Context from its
 * provider and passes it with the stored CardActivationModule to the static provide method. That
 * method calls the module and null-checks the result. Each get() goes back to the module, since no
 * instance is kept here.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.provider.ProductSwitchDocumentLocalContentProvider;

public final class CardActivationModule_ProvideProductSwitchDocumentLocalContentProviderFactory implements Factory<ProductSwitchDocumentLocalContentProvider> {
    private final CardActivationModule module;

    private final Provider<Context> contextProvider;

    public CardActivationModule_ProvideProductSwitchDocumentLocalContentProviderFactory(
        CardActivationModule module,
        Provider<Context> contextProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ProductSwitchDocumentLocalContentProvider get() {
        // The Context is fetched lazily here, so creating the factory does not touch the Context
        // provider at all.
        return provideProductSwitchDocumentLocalContentProvider(module, contextProvider.get());
    }

    /**
     * create() only wraps its arguments, as the constructor does, and resolves nothing.
     * Dependencies are first requested when get() runs.
     */
    public static CardActivationModule_ProvideProductSwitchDocumentLocalContentProviderFactory create(
        CardActivationModule module,
        Provider<Context> contextProvider
    ) {
        return new CardActivationModule_ProvideProductSwitchDocumentLocalContentProviderFactory(module, contextProvider );
    }

    public static ProductSwitchDocumentLocalContentProvider provideProductSwitchDocumentLocalContentProvider(
        CardActivationModule instance,
        Context context
    ) {
        // A null from the module's provide method throws NullPointerException instead of reaching
        // the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideProductSwitchDocumentLocalContentProvider(context));
    }
}
