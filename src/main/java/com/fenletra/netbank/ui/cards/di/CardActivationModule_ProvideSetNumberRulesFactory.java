/*
 * Supplies SetNumberRules by calling the module's no-argument provide method on each get() and
 * null-checking what it returns. No value is cached between calls.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.cards.activatecard.setnumber.rules.SetNumberRules;

public final class CardActivationModule_ProvideSetNumberRulesFactory implements Factory<SetNumberRules> {
    private final CardActivationModule module;

    public CardActivationModule_ProvideSetNumberRulesFactory(CardActivationModule module) {
        this.module = module;
    }

    @Override
    public SetNumberRules get() {
        return provideSetNumberRules(module);
    }

    public static CardActivationModule_ProvideSetNumberRulesFactory create(CardActivationModule module) {
        return new CardActivationModule_ProvideSetNumberRulesFactory(module);
    }

    /**
     * This method is static so it can be called with a module instance directly. A null result
     * throws NullPointerException.
     */
    public static SetNumberRules provideSetNumberRules(CardActivationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSetNumberRules());
    }
}
