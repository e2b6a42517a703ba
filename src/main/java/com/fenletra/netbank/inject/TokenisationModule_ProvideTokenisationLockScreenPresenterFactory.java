/*
 * Hands out a TokenisationLockScreenRemovedPresenter that TokenisationModule builds with no other
 * inputs. get delegates to the static provide method, which forwards the module's result after a
 * null check, so each get call reaches the module again.
 */
package com.fenletra.netbank.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.tokenisation.ui.lockscreenremoved.TokenisationLockScreenRemovedPresenter;

public final class TokenisationModule_ProvideTokenisationLockScreenPresenterFactory implements Factory<TokenisationLockScreenRemovedPresenter> {
    private final TokenisationModule module;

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

    public static TokenisationLockScreenRemovedPresenter provideTokenisationLockScreenPresenter(
            TokenisationModule module
    ) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a consumer never receives a null presenter.
        return Preconditions.checkNotNullFromProvides(module.provideTokenisationLockScreenPresenter());
    }
}
