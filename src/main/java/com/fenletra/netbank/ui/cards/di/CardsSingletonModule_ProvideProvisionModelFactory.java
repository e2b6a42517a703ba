/*
 * Builds a CardProvisionModel from a CardsProvisioningMapper. get() resolves the mapper from its
 * provider and passes it with the stored CardsSingletonModule to the static provide method, which
 * calls the module and rejects null. The mapper is requested anew on each get(), and no model is
 * cached here.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.cardsettings.card.CardProvisionModel;
import com.fenletra.netbank.business.cardsettings.card.mapper.CardsProvisioningMapper;

public final class CardsSingletonModule_ProvideProvisionModelFactory implements Factory<CardProvisionModel> {
    private final CardsSingletonModule module;

    /**
     * The mapper arrives through a Provider, so the factory can be built before any mapper exists.
     */
    private final Provider<CardsProvisioningMapper> provisioningMapperProvider;

    public CardsSingletonModule_ProvideProvisionModelFactory(
        CardsSingletonModule module,
        Provider<CardsProvisioningMapper> provisioningMapperProvider
    ) {
        this.module = module;
        this.provisioningMapperProvider = provisioningMapperProvider;
    }

    @Override
    public CardProvisionModel get() {
        // The mapper is resolved before the module runs. If the mapper provider throws,
        // provideProvisionModel is never reached.
        return provideProvisionModel(module, provisioningMapperProvider.get());
    }

    public static CardsSingletonModule_ProvideProvisionModelFactory create(
        CardsSingletonModule module,
        Provider<CardsProvisioningMapper> provisioningMapperProvider
    ) {
        return new CardsSingletonModule_ProvideProvisionModelFactory(module, provisioningMapperProvider );
    }

    /**
     * A null model from the module becomes a NullPointerException, so callers never receive null.
     */
    public static CardProvisionModel provideProvisionModel(
        CardsSingletonModule instance,
        CardsProvisioningMapper cardsProvisioningMapper
    ) {
        return Preconditions.checkNotNullFromProvides(instance.provideProvisionModel(cardsProvisioningMapper));
    }
}
