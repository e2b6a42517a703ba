package com.fenletra.netbank.zeroproductonboarding.business.api.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Supplies the Boolean flag by resolving a ConstantFlagFactory from its provider on each get()
 * call and passing it to the module's companion method.
 */
public final class ZPOVevoIntegrationModule_Companion_ProvideConstantFlagFactory implements d_2<Flag<Boolean>> {
    private final h_2<ConstantFlagFactory> constantFlagFactoryProvider;

    public ZPOVevoIntegrationModule_Companion_ProvideConstantFlagFactory(
            h_2<ConstantFlagFactory> constantFlagFactoryProvider
                                                                        ) {
        this.constantFlagFactoryProvider = constantFlagFactoryProvider;
    }

    @Override
    public Flag<Boolean> get() {
        return provideConstantFlag(constantFlagFactoryProvider.get());
    }

    public static ZPOVevoIntegrationModule_Companion_ProvideConstantFlagFactory create(
            h_2<ConstantFlagFactory> constantFlagFactoryProvider
                                                                                      ) {
        return new ZPOVevoIntegrationModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
    }

    public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
        // The companion's result is passed through g_2.f before it is returned.
        return g_2.f(ZPOVevoIntegrationModule.Companion.provideConstantFlag(constantFlagFactory));
    }
}
