/*
 * Turns a ConstantFlagFactory into a Flag<Boolean> through the module companion's
 * provideConstantFlag. get() fetches the factory from the stored provider on each call and
 * delegates to the static method. That method rejects a null result with
 * Preconditions.checkNotNull, so a missing flag fails at injection time.
 */
package com.fenletra.businessoverdraft.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class BusinessTransactionAccountOverdraftLimitIncreaseModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
    /**
     * Provider of the ConstantFlagFactory that the flag is built from.
     */
    private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

    public BusinessTransactionAccountOverdraftLimitIncreaseModule_Companion_ProvideConstantFlagFactory(
            Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
        this.constantFlagFactoryProvider = constantFlagFactoryProvider;
    }

    @Override
    public Flag<Boolean> get() {
        // Each call fetches the factory again and invokes the module method again.
        return provideConstantFlag(constantFlagFactoryProvider.get());
    }

    public static BusinessTransactionAccountOverdraftLimitIncreaseModule_Companion_ProvideConstantFlagFactory create(Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
        return new BusinessTransactionAccountOverdraftLimitIncreaseModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
    }

    /**
     * Callers holding a ConstantFlagFactory can use this directly without creating a Dagger
     * factory.
     */
    public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactoryProvider) {
        return Preconditions.checkNotNull(BusinessTransactionAccountOverdraftLimitIncreaseModule.Companion.provideConstantFlag(constantFlagFactoryProvider));
    }
}
