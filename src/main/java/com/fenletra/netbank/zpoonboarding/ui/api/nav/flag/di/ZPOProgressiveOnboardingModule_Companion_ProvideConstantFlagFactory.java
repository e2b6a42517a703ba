package com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Factory that supplies the Flag<Boolean> used to build the progressive onboarding flag,
 * delegating the work to the module's companion.
 */
public final class ZPOProgressiveOnboardingModule_Companion_ProvideConstantFlagFactory implements d_2<Flag<Boolean>> {
    private final h_2<ConstantFlagFactory> constantFlagFactoryProvider;

    public ZPOProgressiveOnboardingModule_Companion_ProvideConstantFlagFactory(h_2<ConstantFlagFactory> provider) {
        this.constantFlagFactoryProvider = provider;
    }

    public static ZPOProgressiveOnboardingModule_Companion_ProvideConstantFlagFactory create(h_2<ConstantFlagFactory> provider) {
        return new ZPOProgressiveOnboardingModule_Companion_ProvideConstantFlagFactory(provider);
    }

    public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
        Flag<Boolean> flag = ZPOProgressiveOnboardingModule.Companion.provideConstantFlag(constantFlagFactory);
        // Passes the module's result through g_2.f before returning it, so every caller receives
        // the value only after that check.
        return g_2.f(flag);
    }

    @Override
    public Flag<Boolean> get() {
        return provideConstantFlag(this.constantFlagFactoryProvider.get());
    }
}
