/*
 * Produces a CreditCardSwitchFeatureModel by calling the module's no-argument method on every get
 * and rejecting a null result with NullPointerException.
 */
package com.fenletra.netbank.feature.cards.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.productsandoffers.creditcard.CreditCardSwitchFeatureModel;

public final class CardSettingsModule_ProvideCreditCardSwitchFeatureModelFactory implements Factory<CreditCardSwitchFeatureModel> {
    private final CardSettingsModule module;

    public CardSettingsModule_ProvideCreditCardSwitchFeatureModelFactory(CardSettingsModule module) {
        this.module = module;
    }

    @Override
    public CreditCardSwitchFeatureModel get() {
        return provideCreditCardSwitchFeatureModel(module);
    }

    public static CardSettingsModule_ProvideCreditCardSwitchFeatureModelFactory create(CardSettingsModule module) {
        return new CardSettingsModule_ProvideCreditCardSwitchFeatureModelFactory(module);
    }

    /**
     * Callable without a factory instance. checkNotNull turns a null return from the module into
     * an immediate NullPointerException here, rather than a later failure where the value is used.
     */
    public static CreditCardSwitchFeatureModel provideCreditCardSwitchFeatureModel(CardSettingsModule instance) {
        return Preconditions.checkNotNull(instance.provideCreditCardSwitchFeatureModel());
    }
}
