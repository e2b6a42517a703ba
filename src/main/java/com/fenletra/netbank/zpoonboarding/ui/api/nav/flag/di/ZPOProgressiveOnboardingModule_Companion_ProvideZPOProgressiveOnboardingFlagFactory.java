/*
 * Produces a ZPOProgressiveOnboardingFlag for Dagger by passing a Flag<Boolean> from its Provider
 * to ZPOProgressiveOnboardingModule.Companion.provideZPOProgressiveOnboardingFlag. The
 * Flag<Boolean> it asks for has the type that
 * ZPOProgressiveOnboardingModule_Companion_ProvideConstantFlagFactory returns.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZPOProgressiveOnboardingFlag;

public final class ZPOProgressiveOnboardingModule_Companion_ProvideZPOProgressiveOnboardingFlagFactory implements Factory<ZPOProgressiveOnboardingFlag> {
    private final Provider<Flag<Boolean>> flagProvider;

    public ZPOProgressiveOnboardingModule_Companion_ProvideZPOProgressiveOnboardingFlagFactory(Provider<Flag<Boolean>> provider) {
        this.flagProvider = provider;
    }

    public static ZPOProgressiveOnboardingModule_Companion_ProvideZPOProgressiveOnboardingFlagFactory create(Provider<Flag<Boolean>> provider) {
        return new ZPOProgressiveOnboardingModule_Companion_ProvideZPOProgressiveOnboardingFlagFactory(provider);
    }

    /**
     * Static entry point for building the flag from a given Flag<Boolean> without a provider.
     */
    public static ZPOProgressiveOnboardingFlag provideZPOProgressiveOnboardingFlag(Flag<Boolean> flag) {
        ZPOProgressiveOnboardingFlag onboardingFlag = ZPOProgressiveOnboardingModule.Companion.provideZPOProgressiveOnboardingFlag(flag);
        // A null result from the module method stops here with NullPointerException rather than
        // reaching code that injects the flag.
        return Preconditions.checkNotNullFromProvides(onboardingFlag);
    }

    @Override
    public ZPOProgressiveOnboardingFlag get() {
        return provideZPOProgressiveOnboardingFlag(this.flagProvider.get());
    }
}
