/*
 * A Dagger factory that yields a Flag<Boolean>. Each get() takes a ConstantFlagFactory from its
 * provider and passes it to ZPOVevoIntegrationModule.Companion.provideConstantFlag. The static
 * provideConstantFlag makes that call directly and, through
 * Preconditions.checkNotNullFromProvides, fails if the module returns null. create is a static
 * equivalent of the constructor.
 */
package com.fenletra.netbank.zeroproductonboarding.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class ZPOVevoIntegrationModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
    private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

    public ZPOVevoIntegrationModule_Companion_ProvideConstantFlagFactory(
            Provider<ConstantFlagFactory> constantFlagFactoryProvider
                                                                        ) {
        this.constantFlagFactoryProvider = constantFlagFactoryProvider;
    }

    @Override
    public Flag<Boolean> get() {
        // The provider is queried on every call and nothing is cached here, so instance sharing
        // depends on the provider passed in.
        return provideConstantFlag(constantFlagFactoryProvider.get());
    }

    public static ZPOVevoIntegrationModule_Companion_ProvideConstantFlagFactory create(
            Provider<ConstantFlagFactory> constantFlagFactoryProvider
                                                                                      ) {
        return new ZPOVevoIntegrationModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
    }

    public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
        return Preconditions.checkNotNullFromProvides(ZPOVevoIntegrationModule.Companion.provideConstantFlag(constantFlagFactory));
    }
}
