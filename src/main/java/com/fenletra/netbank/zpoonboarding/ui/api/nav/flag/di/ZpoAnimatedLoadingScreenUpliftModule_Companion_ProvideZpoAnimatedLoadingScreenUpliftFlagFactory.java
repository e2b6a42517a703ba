/*
 * Builds a ZpoAnimatedLoadingScreenUpliftFlag for Dagger by passing a Flag<Boolean> from its
 * Provider to
 * ZpoAnimatedLoadingScreenUpliftModule.Companion.provideZpoAnimatedLoadingScreenUpliftFlag. Its
 * input has the type that
 * ZpoAnimatedLoadingScreenUpliftModule_Companion_ProvideConstantFlagFactory returns. No result is
 * cached, so each get call reads the provider and wraps again.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZpoAnimatedLoadingScreenUpliftFlag;

public final class ZpoAnimatedLoadingScreenUpliftModule_Companion_ProvideZpoAnimatedLoadingScreenUpliftFlagFactory implements Factory<ZpoAnimatedLoadingScreenUpliftFlag> {
    private final Provider<Flag<Boolean>> flagProvider;

    public ZpoAnimatedLoadingScreenUpliftModule_Companion_ProvideZpoAnimatedLoadingScreenUpliftFlagFactory(Provider<Flag<Boolean>> provider) {
        this.flagProvider = provider;
    }

    public static ZpoAnimatedLoadingScreenUpliftModule_Companion_ProvideZpoAnimatedLoadingScreenUpliftFlagFactory create(Provider<Flag<Boolean>> provider) {
        return new ZpoAnimatedLoadingScreenUpliftModule_Companion_ProvideZpoAnimatedLoadingScreenUpliftFlagFactory(provider);
    }

    /**
     * Callable directly with a known Flag<Boolean>, skipping the provider.
     */
    public static ZpoAnimatedLoadingScreenUpliftFlag provideZpoAnimatedLoadingScreenUpliftFlag(Flag<Boolean> flag) {
        ZpoAnimatedLoadingScreenUpliftFlag upliftFlag = ZpoAnimatedLoadingScreenUpliftModule.Companion.provideZpoAnimatedLoadingScreenUpliftFlag(flag);
        // A null module result becomes a NullPointerException here instead of an injected null
        // flag.
        return Preconditions.checkNotNullFromProvides(upliftFlag);
    }

    @Override
    public ZpoAnimatedLoadingScreenUpliftFlag get() {
        return provideZpoAnimatedLoadingScreenUpliftFlag(this.flagProvider.get());
    }
}
