/*
 * Supplies a TokenisationContentProvider by passing an Android Context to TokenisationModule. get
 * resolves the Context from contextProvider on each call and delegates to the static method. That
 * method's null check turns a null module result into a NullPointerException.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.feature.tokenisation.provider.TokenisationContentProvider;

public final class TokenisationModule_ProvidesTokenisationContentProviderFactory implements Factory<TokenisationContentProvider> {
    private final TokenisationModule module;

    private final Provider<Context> contextProvider;

    @Override
    public TokenisationContentProvider get() {
        // No instance is retained, so every get asks the module again with the Context currently
        // supplied.
        return providesTokenisationContentProvider(module, contextProvider.get());
    }

    public TokenisationModule_ProvidesTokenisationContentProviderFactory(
            TokenisationModule module, Provider<Context> contextProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static TokenisationModule_ProvidesTokenisationContentProviderFactory create(
            TokenisationModule module, Provider<Context> contextProvider) {
        return new TokenisationModule_ProvidesTokenisationContentProviderFactory(
                module,
                contextProvider
        );
    }

    /**
     * Lets a caller pass a Context it already holds, bypassing contextProvider while keeping the
     * same null check.
     */
    public static TokenisationContentProvider providesTokenisationContentProvider(
            TokenisationModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.providesTokenisationContentProvider(context));
    }
}
