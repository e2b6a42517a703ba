package com.fenletra.surepay.business.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Builds the Boolean flag for the home module from a constant flag factory, where the other
 * modules use a switch key and the legacy factory.
 */
public final class SurePayHomeModule_Companion_ProvideConstantFlagFactory implements d_2<Flag<Boolean>> {
    private final h_2<ConstantFlagFactory> constantFlagFactoryProvider;

    @Override
    public Flag<Boolean> get() {
        // Each call asks the provider for the constant flag factory again.
        return provideConstantFlag(this.constantFlagFactoryProvider.get());
    }

    public SurePayHomeModule_Companion_ProvideConstantFlagFactory(h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
        this.constantFlagFactoryProvider = constantFlagFactoryProvider;
    }

    public static SurePayHomeModule_Companion_ProvideConstantFlagFactory create(h_2<ConstantFlagFactory> constantFlagFactoryProvider) {
        return new SurePayHomeModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
    }

    /**
     * The module's result is routed through g_2.f before it is returned.
     */
    public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
        return g_2.f(SurePayHomeModule.Companion.provideConstantFlag(constantFlagFactory));
    }
}
