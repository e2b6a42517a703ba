/*
 * Builds SetPinRules from a CardActivationSwitch. get() resolves the switch from its provider and
 * passes it to the static provide method, which asks the CardActivationModule for the rules and
 * rejects null. The switch is fetched again on every get(), so the rules are built from its
 * current provided value each time.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.cards.activatecard.setpin.rules.SetPinRules;

public final class CardActivationModule_ProvideSetPinRulesFactory implements Factory<SetPinRules> {
    private final CardActivationModule module;

    private final Provider<CardActivationSwitch> cardActivationSwitchProvider;

    public CardActivationModule_ProvideSetPinRulesFactory(
        CardActivationModule module,
        Provider<CardActivationSwitch> cardActivationSwitchProvider
    ) {
        this.module = module;
        this.cardActivationSwitchProvider = cardActivationSwitchProvider;
    }

    @Override
    public SetPinRules get() {
        // If the switch provider throws, the module method is never called.
        return provideSetPinRules(module, cardActivationSwitchProvider.get());
    }

    public static CardActivationModule_ProvideSetPinRulesFactory create(
        CardActivationModule module,
        Provider<CardActivationSwitch> cardActivationSwitchProvider
    ) {
        return new CardActivationModule_ProvideSetPinRulesFactory(module, cardActivationSwitchProvider );
    }

    /**
     * The switch is passed through unchanged to the module. checkNotNullFromProvides turns a null
     * return into a NullPointerException.
     */
    public static SetPinRules provideSetPinRules(CardActivationModule instance, CardActivationSwitch cardActivationSwitch) {
        return Preconditions.checkNotNullFromProvides(instance.provideSetPinRules(cardActivationSwitch));
    }
}
