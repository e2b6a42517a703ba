/*
 * Supplies a Flag<Boolean> for Dagger by having
 * ZpoAnimatedLoadingScreenUpliftModule.Companion.provideConstantFlag build one from a
 * ConstantFlagFactory taken from its Provider. Every get call fetches the factory and builds the
 * flag again, and this class holds no flag itself.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class ZpoAnimatedLoadingScreenUpliftModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
    private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

    public ZpoAnimatedLoadingScreenUpliftModule_Companion_ProvideConstantFlagFactory(Provider<ConstantFlagFactory> provider) {
        this.constantFlagFactoryProvider = provider;
    }

    public static ZpoAnimatedLoadingScreenUpliftModule_Companion_ProvideConstantFlagFactory create(Provider<ConstantFlagFactory> provider) {
        return new ZpoAnimatedLoadingScreenUpliftModule_Companion_ProvideConstantFlagFactory(provider);
    }

    public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
        Flag<Boolean> flag = ZpoAnimatedLoadingScreenUpliftModule.Companion.provideConstantFlag(constantFlagFactory);
        // checkNotNullFromProvides turns a null return from the module method into a
        // NullPointerException, so provideConstantFlag never hands out null.
        return Preconditions.checkNotNullFromProvides(flag);
    }

    @Override
    public Flag<Boolean> get() {
        return provideConstantFlag(this.constantFlagFactoryProvider.get());
    }
}
