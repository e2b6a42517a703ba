/*
 * Dagger factory that supplies a Flag<Boolean>. It fetches a ConstantFlagFactory from its provider
 * and passes it to MoneyPlanPredictedPayCycleModule.Companion.provideConstantFlag. get() repeats
 * the fetch and the call on every use. create builds the factory, and the static
 * provideConstantFlag lets generated code call the module directly.
 */
package com.fenletra.moneymanagement.moneyplan.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.ConstantFlagFactory;
import com.fenletra.core.flag.Flag;

public final class MoneyPlanPredictedPayCycleModule_Companion_ProvideConstantFlagFactory implements Factory<Flag<Boolean>> {
    private final Provider<ConstantFlagFactory> constantFlagFactoryProvider;

    public MoneyPlanPredictedPayCycleModule_Companion_ProvideConstantFlagFactory(
            Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
        this.constantFlagFactoryProvider = constantFlagFactoryProvider;
    }

    @Override
    public Flag<Boolean> get() {
        return provideConstantFlag(constantFlagFactoryProvider.get());
    }

    public static MoneyPlanPredictedPayCycleModule_Companion_ProvideConstantFlagFactory create(
            Provider<ConstantFlagFactory> constantFlagFactoryProvider) {
        return new MoneyPlanPredictedPayCycleModule_Companion_ProvideConstantFlagFactory(constantFlagFactoryProvider);
    }

    public static Flag<Boolean> provideConstantFlag(ConstantFlagFactory constantFlagFactory) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive a null flag.
        return Preconditions.checkNotNullFromProvides(MoneyPlanPredictedPayCycleModule.Companion.provideConstantFlag(constantFlagFactory));
    }
}
