/*
 * Supplies a Flag<Boolean> for Dagger by asking
 * ZPOProgressiveOnboardingModule.Companion.provideConstantFlag to build one from a
 * ConstantFlagFactory. get fetches the factory from its Provider on every call and builds the flag
 * again, so nothing is cached here.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class ZPOProgressiveOnboardingModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
    private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

    public ZPOProgressiveOnboardingModule_Companion_ProvideConstantFlagFactory(Provider<ConstantFlagFactory> provider) {
        this.constantFlagFactoryProvider = provider;
    }

    public static ZPOProgressiveOnboardingModule_Companion_ProvideConstantFlagFactory create(Provider<ConstantFlagFactory> provider) {
        return new ZPOProgressiveOnboardingModule_Companion_ProvideConstantFlagFactory(provider);
    }

    public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
        Flag<Boolean> flag = ZPOProgressiveOnboardingModule.Companion.provideConstantFlag(constantFlagFactory);
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so a caller of provideConstantFlag never receives a null flag.
        return Preconditions.checkNotNullFromProvides(flag);
    }

    @Override
    public Flag<Boolean> get() {
        return provideConstantFlag(this.constantFlagFactoryProvider.get());
    }
}
