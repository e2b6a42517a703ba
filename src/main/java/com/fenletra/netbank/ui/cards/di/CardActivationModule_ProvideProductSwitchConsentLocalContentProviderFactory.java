/*
 * Builds a ProductSwitchConsentLocalContentProvider for Dagger. get() takes a Context from the
 * injected provider and passes it, with the stored CardActivationModule, to the static provide
 * method. That method calls the module and rejects a null result. Nothing is cached here, so each
 * get() asks the module for a new value.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.provider.ProductSwitchConsentLocalContentProvider;

public final class CardActivationModule_ProvideProductSwitchConsentLocalContentProviderFactory implements Factory<ProductSwitchConsentLocalContentProvider> {
    private final CardActivationModule module;

    private final Provider<Context> contextProvider;

    public CardActivationModule_ProvideProductSwitchConsentLocalContentProviderFactory(
        CardActivationModule module,
        Provider<Context> contextProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ProductSwitchConsentLocalContentProvider get() {
        // The Context is resolved on every call, not once at construction, so each result is built
        // from whatever Context the provider returns at that moment.
        return provideProductSwitchConsentLocalContentProvider(module, contextProvider.get());
    }

    public static CardActivationModule_ProvideProductSwitchConsentLocalContentProviderFactory create(
        CardActivationModule module,
        Provider<Context> contextProvider
    ) {
        return new CardActivationModule_ProvideProductSwitchConsentLocalContentProviderFactory(module, contextProvider);
    }

    /**
     * This method is static and takes plain values, so a caller that already has the module and a
     * Context can build the provider without a factory instance.
     */
    public static ProductSwitchConsentLocalContentProvider provideProductSwitchConsentLocalContentProvider(
        CardActivationModule instance,
        Context context
    ) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // get() never hands null to an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideProductSwitchConsentLocalContentProvider(context));
    }
}
