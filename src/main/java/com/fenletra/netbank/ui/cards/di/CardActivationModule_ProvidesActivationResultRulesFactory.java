/*
 * Supplies ActivationResultRules by delegating each get() to the module's no-argument
 * providesActivationResultRules and null-checking the result. Nothing is kept between calls except
 * the module.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.cards.activatecard.result.rules.ActivationResultRules;

public final class CardActivationModule_ProvidesActivationResultRulesFactory implements Factory<ActivationResultRules> {
    private final CardActivationModule module;

    public CardActivationModule_ProvidesActivationResultRulesFactory(CardActivationModule module) {
        this.module = module;
    }

    @Override
    public ActivationResultRules get() {
        return providesActivationResultRules(module);
    }

    public static CardActivationModule_ProvidesActivationResultRulesFactory create(CardActivationModule module) {
        return new CardActivationModule_ProvidesActivationResultRulesFactory(module);
    }

    /**
     * This method is static and needs only the module. A null from the module throws
     * NullPointerException rather than being injected.
     */
    public static ActivationResultRules providesActivationResultRules(CardActivationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesActivationResultRules());
    }
}
