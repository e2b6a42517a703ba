/*
 * Supplies the Flag<Boolean> for the SurePay home module from a ConstantFlagFactory instead of a
 * switch key, by handing that factory to the module companion's provideConstantFlag. A fresh flag
 * is requested on every get call.
 */
package com.fenletra.surepay.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class SurePayHomeModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
    private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

    @Override
    public Flag<Boolean> get() {
        // The constant-flag factory is fetched from its provider each time rather than stored.
        return provideConstantFlag(this.constantFlagFactoryProvider.get());
    }

    public SurePayHomeModule_Companion_ProvideConstantFlagFactory(Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
        this.constantFlagFactoryProvider = constantFlagFactoryProvider;
    }

    public static SurePayHomeModule_Companion_ProvideConstantFlagFactory create(Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
        return new SurePayHomeModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
    }

    public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
        // A null flag from the companion is turned into a NullPointerException before it reaches
        // the graph.
        return Preconditions.checkNotNullFromProvides(SurePayHomeModule.Companion.provideConstantFlag(constantFlagFactory));
    }
}
