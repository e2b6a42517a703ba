/*
 * Supplies a ProductSwitchDocumentContentMapper by delegating each get() to the module's
 * no-argument provide method and null-checking the result. No state is kept besides the module,
 * and nothing caches the mapper between calls.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.mapper.ProductSwitchDocumentContentMapper;

public final class CardActivationModule_ProvideProductSwitchDocumentContentMapperFactory implements Factory<ProductSwitchDocumentContentMapper> {
    private final CardActivationModule module;

    public CardActivationModule_ProvideProductSwitchDocumentContentMapperFactory(CardActivationModule module) {
        this.module = module;
    }

    @Override
    public ProductSwitchDocumentContentMapper get() {
        return provideProductSwitchDocumentContentMapper(module);
    }

    public static CardActivationModule_ProvideProductSwitchDocumentContentMapperFactory create(
        CardActivationModule module
    ) {
        return new CardActivationModule_ProvideProductSwitchDocumentContentMapperFactory(module);
    }

    /**
     * Because the module method takes no arguments, nothing has to be resolved before the call. A
     * null return from the module becomes a NullPointerException here, not a null mapper.
     */
    public static ProductSwitchDocumentContentMapper provideProductSwitchDocumentContentMapper(
        CardActivationModule instance
    ) {
        return Preconditions.checkNotNullFromProvides(instance.provideProductSwitchDocumentContentMapper());
    }
}
