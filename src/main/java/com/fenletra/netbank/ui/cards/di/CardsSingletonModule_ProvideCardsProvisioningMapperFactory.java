/*
 * Supplies a CardsProvisioningMapper by calling the CardsSingletonModule's no-argument provide
 * method on each get() and null-checking the result. No mapper is stored here between calls.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.cardsettings.card.mapper.CardsProvisioningMapper;

public final class CardsSingletonModule_ProvideCardsProvisioningMapperFactory implements Factory<CardsProvisioningMapper> {
    private final CardsSingletonModule module;

    public CardsSingletonModule_ProvideCardsProvisioningMapperFactory(
        CardsSingletonModule module
    ) {
        this.module = module;
    }

    @Override
    public CardsProvisioningMapper get() {
        return provideCardsProvisioningMapper(module);
    }

    /**
     * create() only wraps the module. The module is not asked for anything until get() runs.
     */
    public static CardsSingletonModule_ProvideCardsProvisioningMapperFactory create(
        CardsSingletonModule module
    ) {
        return new CardsSingletonModule_ProvideCardsProvisioningMapperFactory(module);
    }

    /**
     * No dependency needs resolving before the call. A null return from the module throws
     * NullPointerException.
     */
    public static CardsProvisioningMapper provideCardsProvisioningMapper(CardsSingletonModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCardsProvisioningMapper());
    }
}
