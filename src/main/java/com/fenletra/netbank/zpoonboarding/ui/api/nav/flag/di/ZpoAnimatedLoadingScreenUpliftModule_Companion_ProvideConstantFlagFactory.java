package com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Factory that supplies the Flag<Boolean> behind the animated loading screen flag. It is built
 * from ConstantFlagFactory through the module companion.
 */
public final class ZpoAnimatedLoadingScreenUpliftModule_Companion_ProvideConstantFlagFactory implements d_2<Flag<Boolean>> {
    private final h_2<ConstantFlagFactory> constantFlagFactoryProvider;

    public ZpoAnimatedLoadingScreenUpliftModule_Companion_ProvideConstantFlagFactory(h_2<ConstantFlagFactory> provider) {
        this.constantFlagFactoryProvider = provider;
    }

    public static ZpoAnimatedLoadingScreenUpliftModule_Companion_ProvideConstantFlagFactory create(h_2<ConstantFlagFactory> provider) {
        return new ZpoAnimatedLoadingScreenUpliftModule_Companion_ProvideConstantFlagFactory(provider);
    }

    public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
        Flag<Boolean> flag = ZpoAnimatedLoadingScreenUpliftModule.Companion.provideConstantFlag(constantFlagFactory);
        // Like the progressive onboarding factory, the companion's result is routed through g_2.f
        // before it is handed to callers.
        return g_2.f(flag);
    }

    @Override
    public Flag<Boolean> get() {
        return provideConstantFlag(this.constantFlagFactoryProvider.get());
    }
}
