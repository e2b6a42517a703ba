package com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZpoAnimatedLoadingScreenUpliftFlag;

/**
 * Factory that turns the Boolean flag into a ZpoAnimatedLoadingScreenUpliftFlag by delegating to
 * the module companion method.
 */
public final class ZpoAnimatedLoadingScreenUpliftModule_Companion_ProvideZpoAnimatedLoadingScreenUpliftFlagFactory implements d_2<ZpoAnimatedLoadingScreenUpliftFlag> {
    private final h_2<Flag<Boolean>> flagProvider;

    public ZpoAnimatedLoadingScreenUpliftModule_Companion_ProvideZpoAnimatedLoadingScreenUpliftFlagFactory(h_2<Flag<Boolean>> provider) {
        this.flagProvider = provider;
    }

    public static ZpoAnimatedLoadingScreenUpliftModule_Companion_ProvideZpoAnimatedLoadingScreenUpliftFlagFactory create(h_2<Flag<Boolean>> provider) {
        return new ZpoAnimatedLoadingScreenUpliftModule_Companion_ProvideZpoAnimatedLoadingScreenUpliftFlagFactory(provider);
    }

    public static ZpoAnimatedLoadingScreenUpliftFlag provideZpoAnimatedLoadingScreenUpliftFlag(Flag<Boolean> flag) {
        ZpoAnimatedLoadingScreenUpliftFlag upliftFlag = ZpoAnimatedLoadingScreenUpliftModule.Companion.provideZpoAnimatedLoadingScreenUpliftFlag(flag);
        // Every result passes through g_2.f before it is returned, the same as the sibling flag
        // factories.
        return g_2.f(upliftFlag);
    }

    @Override
    public ZpoAnimatedLoadingScreenUpliftFlag get() {
        // Each call reads the flag provider again and builds a new wrapper; nothing is cached in
        // this class.
        return provideZpoAnimatedLoadingScreenUpliftFlag(this.flagProvider.get());
    }
}
