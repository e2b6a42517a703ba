/*
 * Supplies the Flag<Boolean> binding declared by DashboardSearchPromptModule's companion. get()
 * fetches a ConstantFlagFactory from the provider and passes it to the static provideConstantFlag,
 * which callers may also invoke directly with a factory they already hold.
 */
package com.fenletra.dashboard.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class DashboardSearchPromptModule_Companion_ProvideConstantFlagFactory
        implements Factory<Flag<Boolean>> {
    private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

    public DashboardSearchPromptModule_Companion_ProvideConstantFlagFactory(
            Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
        this.constantFlagFactoryProvider = constantFlagFactoryProvider;
    }

    @Override
    public Flag<Boolean> get() {
        return provideConstantFlag(constantFlagFactoryProvider.get());
    }

    public static DashboardSearchPromptModule_Companion_ProvideConstantFlagFactory create(
            Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
        return new DashboardSearchPromptModule_Companion_ProvideConstantFlagFactory(
                constantFlagFactoryProvider);
    }

    public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
        // A null result from the companion method fails here with a NullPointerException, so
        // consumers never receive a null flag.
        return Preconditions.checkNotNull(DashboardSearchPromptModule.Companion.provideConstantFlag(constantFlagFactory));
    }
}
