package com.fenletra.netbank.zeroproductonboarding.business.api.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.zeroproductonboarding.business.api.flag.ZPOVevoIntegrationFlag;

/**
 * Builds a ZPOVevoIntegrationFlag from a Boolean flag resolved from its provider each time get()
 * is called.
 */
public final class ZPOVevoIntegrationModule_Companion_ProvideZPOVevoIntegrationFlagFactory implements d_2<ZPOVevoIntegrationFlag> {
    private final h_2<Flag<Boolean>> flagProvider;

    public ZPOVevoIntegrationModule_Companion_ProvideZPOVevoIntegrationFlagFactory(
            h_2<Flag<Boolean>> flagProvider
                                                                                   ) {
        this.flagProvider = flagProvider;
    }

    @Override
    public ZPOVevoIntegrationFlag get() {
        return provideZPOVevoIntegrationFlag(flagProvider.get());
    }

    public static ZPOVevoIntegrationModule_Companion_ProvideZPOVevoIntegrationFlagFactory create(
            h_2<Flag<Boolean>> flagProvider
                                                                                               ) {
        return new ZPOVevoIntegrationModule_Companion_ProvideZPOVevoIntegrationFlagFactory(flagProvider);
    }

    public static ZPOVevoIntegrationFlag provideZPOVevoIntegrationFlag(Flag<Boolean> flag) {
        // The companion's result is passed through g_2.f before it is returned.
        return g_2.f(ZPOVevoIntegrationModule.Companion.provideZPOVevoIntegrationFlag(flag));
    }
}
