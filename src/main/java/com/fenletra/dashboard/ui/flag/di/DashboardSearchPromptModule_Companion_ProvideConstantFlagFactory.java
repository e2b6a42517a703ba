package com.fenletra.dashboard.ui.flag.di;

import RequiredModules.Factory;
import RequiredModules.Preconditions;
import RequiredModules.Provider2;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

/**
 * Supplies the Flag<Boolean> that DashboardSearchPromptModule.Companion builds from a
 * ConstantFlagFactory.
 */
public final class DashboardSearchPromptModule_Companion_ProvideConstantFlagFactory
        implements Factory<Flag<Boolean>> {
    private final Provider2<ConstantFlagFactory> constantFlagFactoryProvider;

    public DashboardSearchPromptModule_Companion_ProvideConstantFlagFactory(
            Provider2<ConstantFlagFactory> constantFlagFactoryProvider) {
        this.constantFlagFactoryProvider = constantFlagFactoryProvider;
    }

    @Override
    public Flag<Boolean> get() {
        return provideConstantFlag(constantFlagFactoryProvider.get());
    }

    public static DashboardSearchPromptModule_Companion_ProvideConstantFlagFactory create(
            Provider2<ConstantFlagFactory> constantFlagFactoryProvider) {
        return new DashboardSearchPromptModule_Companion_ProvideConstantFlagFactory(
                constantFlagFactoryProvider);
    }

    public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
        // The result is checked for null here, so a null flag fails at provision time instead of
        // reaching a consumer.
        return Preconditions.checkNotNull(DashboardSearchPromptModule.Companion.provideConstantFlag(constantFlagFactory));
    }
}
