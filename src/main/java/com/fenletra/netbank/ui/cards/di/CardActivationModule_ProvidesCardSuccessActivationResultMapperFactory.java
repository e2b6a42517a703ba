/*
 * Builds a CardActivationSuccessResultMapper from a Context and ActivationResultRules. It follows
 * the same route as the general result-mapper factory but calls a different module method. get()
 * resolves both dependencies, then the static provide method calls
 * providesCardSuccessActivationResultMapper and null-checks the result. No mapper is cached, so
 * each get() builds through the module again.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.ui.cards.activatecard.result.mapper.CardActivationSuccessResultMapper;
import com.fenletra.netbank.ui.cards.activatecard.result.rules.ActivationResultRules;

public final class CardActivationModule_ProvidesCardSuccessActivationResultMapperFactory implements Factory<CardActivationSuccessResultMapper> {
    private final CardActivationModule module;

    private final Provider<Context> contextProvider;

    private final Provider<ActivationResultRules> rulesProvider;

    public CardActivationModule_ProvidesCardSuccessActivationResultMapperFactory(
        CardActivationModule module,
        Provider<Context> contextProvider,
        Provider<ActivationResultRules> rulesProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.rulesProvider = rulesProvider;
    }

    @Override
    public CardActivationSuccessResultMapper get() {
        // The Context is resolved first, then the rules, following Java's left-to-right argument
        // order. A failure in the first provider stops the second from being asked.
        return providesCardSuccessActivationResultMapper(module, contextProvider.get(), rulesProvider.get());
    }

    public static CardActivationModule_ProvidesCardSuccessActivationResultMapperFactory create(
        CardActivationModule module,
        Provider<Context> contextProvider,
        Provider<ActivationResultRules> rulesProvider
    ) {
        // create() keeps the providers unresolved. It is the static counterpart of the constructor
        // and calls no get().
        return new CardActivationModule_ProvidesCardSuccessActivationResultMapperFactory(module, contextProvider, rulesProvider );
    }

    public static CardActivationSuccessResultMapper providesCardSuccessActivationResultMapper(
        CardActivationModule instance,
        Context context,
        ActivationResultRules rules
    ) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // injection sites never receive null.
        return Preconditions.checkNotNullFromProvides(instance.providesCardSuccessActivationResultMapper(context, rules));
    }
}
