package com.fenletra.netbank.inject;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.netbank.feature.tokenisation.ui.lockscreenremoved.TokenisationLockScreenRemovedPresenter;

/**
 * Factory for TokenisationLockScreenRemovedPresenter. It has no dependencies, so the only state is
 * the module.
 */
public final class TokenisationModule_ProvideTokenisationLockScreenPresenterFactory implements d_2<TokenisationLockScreenRemovedPresenter> {
    private final TokenisationModule module;

    /**
     * Calls the module again on every get(), with nothing cached here.
     */
    @Override
    public TokenisationLockScreenRemovedPresenter get() {
        return provideTokenisationLockScreenPresenter(module);
    }

    public TokenisationModule_ProvideTokenisationLockScreenPresenterFactory(
            TokenisationModule module
    ) {
        this.module = module;
    }

    public static TokenisationModule_ProvideTokenisationLockScreenPresenterFactory create(
            TokenisationModule module
    ) {
        return new TokenisationModule_ProvideTokenisationLockScreenPresenterFactory(module);
    }

    /**
     * The module's result goes through g_2.f before it is returned.
     */
    public static TokenisationLockScreenRemovedPresenter provideTokenisationLockScreenPresenter(
            TokenisationModule module
    ) {
        return g_2.f(module.provideTokenisationLockScreenPresenter());
    }
}
