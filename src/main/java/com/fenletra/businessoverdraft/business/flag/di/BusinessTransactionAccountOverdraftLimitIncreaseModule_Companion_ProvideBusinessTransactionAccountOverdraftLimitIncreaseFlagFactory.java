/*
 * Produces BusinessTransactionAccountOverdraftLimitIncreaseFlag by resolving a Flag<Boolean> from
 * the stored provider and handing it to the module companion's provide method. get() resolves the
 * provider anew on each call. create builds a factory around a provider, and the static method can
 * be called directly with a flag in hand. Preconditions.checkNotNull guards the result, so a null
 * returned by the module method throws instead of being injected.
 */
package com.fenletra.businessoverdraft.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businessoverdraft.business.flag.BusinessTransactionAccountOverdraftLimitIncreaseFlag;
import com.fenletra.core.flag.Flag;

public final class BusinessTransactionAccountOverdraftLimitIncreaseModule_Companion_ProvideBusinessTransactionAccountOverdraftLimitIncreaseFlagFactory implements Factory<BusinessTransactionAccountOverdraftLimitIncreaseFlag> {
    /**
     * Supplies the Flag<Boolean> dependency, which the enclosing graph chooses.
     */
    private final Provider<Flag<Boolean>> flagProvider;

    public BusinessTransactionAccountOverdraftLimitIncreaseModule_Companion_ProvideBusinessTransactionAccountOverdraftLimitIncreaseFlagFactory(
            Provider<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    @Override
    public BusinessTransactionAccountOverdraftLimitIncreaseFlag get() {
        // Resolution is not cached, so any scoping of the flag is left to the provider.
        return provideBusinessTransactionAccountOverdraftLimitIncreaseFlag(flagProvider.get());
    }

    public static BusinessTransactionAccountOverdraftLimitIncreaseModule_Companion_ProvideBusinessTransactionAccountOverdraftLimitIncreaseFlagFactory create(Provider<Flag<Boolean>> flagProvider) {
        return new BusinessTransactionAccountOverdraftLimitIncreaseModule_Companion_ProvideBusinessTransactionAccountOverdraftLimitIncreaseFlagFactory(flagProvider);
    }

    /**
     * Despite its name, the parameter is an already-resolved Flag, not a Provider.
     */
    public static BusinessTransactionAccountOverdraftLimitIncreaseFlag provideBusinessTransactionAccountOverdraftLimitIncreaseFlag(Flag<Boolean> flagProvider) {
        return Preconditions.checkNotNull(BusinessTransactionAccountOverdraftLimitIncreaseModule.Companion.provideBusinessTransactionAccountOverdraftLimitIncreaseFlag(flagProvider));
    }
}
