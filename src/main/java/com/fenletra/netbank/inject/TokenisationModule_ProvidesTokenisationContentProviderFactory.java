package com.fenletra.netbank.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.content.Context;

import com.fenletra.netbank.feature.tokenisation.provider.TokenisationContentProvider;

/**
 * Factory for TokenisationContentProvider, which is built from an Android Context.
 */
public final class TokenisationModule_ProvidesTokenisationContentProviderFactory implements d_2<TokenisationContentProvider> {
    private final TokenisationModule module;

    private final h_2<Context> contextProvider;

    /**
     * The Context is fetched from its provider on every call. Whichever Context that provider
     * yields is the one the content provider gets.
     */
    @Override
    public TokenisationContentProvider get() {
        return providesTokenisationContentProvider(module, contextProvider.get());
    }

    public TokenisationModule_ProvidesTokenisationContentProviderFactory(
            TokenisationModule module, h_2<Context> contextProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static TokenisationModule_ProvidesTokenisationContentProviderFactory create(
            TokenisationModule module, h_2<Context> contextProvider) {
        return new TokenisationModule_ProvidesTokenisationContentProviderFactory(
                module,
                contextProvider
        );
    }

    /**
     * The module's result goes through g_2.f before it is returned.
     */
    public static TokenisationContentProvider providesTokenisationContentProvider(
            TokenisationModule module, Context context) {
        return g_2.f(module.providesTokenisationContentProvider(context));
    }
}
