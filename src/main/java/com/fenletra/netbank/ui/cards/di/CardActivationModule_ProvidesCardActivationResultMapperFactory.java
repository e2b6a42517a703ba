/*
 * Builds a CardActivationResultMapper from a Context and ActivationResultRules. get() resolves
 * both from their providers and hands them, with the stored CardActivationModule, to the static
 * provide method, which calls the module and rejects null. Each get() asks all three again, since
 * nothing is cached here.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.ui.cards.activatecard.result.mapper.CardActivationResultMapper;
import com.fenletra.netbank.ui.cards.activatecard.result.rules.ActivationResultRules;

public final class CardActivationModule_ProvidesCardActivationResultMapperFactory implements Factory<CardActivationResultMapper> {
    private final CardActivationModule module;

    private final Provider<Context> contextProvider;

    /**
     * The rules arrive through a Provider, so they are not resolved when the factory is built.
     */
    private final Provider<ActivationResultRules> rulesProvider;

    public CardActivationModule_ProvidesCardActivationResultMapperFactory(
        CardActivationModule module,
        Provider<Context> contextProvider,
        Provider<ActivationResultRules> rulesProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.rulesProvider = rulesProvider;
    }

    @Override
    public CardActivationResultMapper get() {
        // Java evaluates arguments left to right, so the Context is resolved before the rules. If
        // the Context provider throws, the rules provider is never called.
        return providesCardActivationResultMapper(module, contextProvider.get(), rulesProvider.get());
    }

    public static CardActivationModule_ProvidesCardActivationResultMapperFactory create(
        CardActivationModule module,
        Provider<Context> contextProvider,
        Provider<ActivationResultRules> rulesProvider
    ) {
        return new CardActivationModule_ProvidesCardActivationResultMapperFactory(module, contextProvider, rulesProvider );
    }

    /**
     * The Context and rules are passed to the module in the same order as the parameters. A null
     * mapper from the module becomes a NullPointerException.
     */
    public static CardActivationResultMapper providesCardActivationResultMapper(
        CardActivationModule instance,
        Context context,
        ActivationResultRules rules
    ) {
        return Preconditions.checkNotNullFromProvides(instance.providesCardActivationResultMapper(context, rules));
    }
}
