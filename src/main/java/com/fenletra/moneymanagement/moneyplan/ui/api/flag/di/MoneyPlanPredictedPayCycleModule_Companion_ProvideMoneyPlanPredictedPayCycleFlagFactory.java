/*
 * Dagger factory for MoneyPlanPredictedPayCycleFlag. It takes a Flag<Boolean>, the same type the
 * constant-flag factory produces, from its provider and passes it to
 * MoneyPlanPredictedPayCycleModule.Companion.provideMoneyPlanPredictedPayCycleFlag. Each get()
 * asks the provider again, so nothing is cached at this level.
 */
package com.fenletra.moneymanagement.moneyplan.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.moneymanagement.moneyplan.ui.api.flag.MoneyPlanPredictedPayCycleFlag;

public final class MoneyPlanPredictedPayCycleModule_Companion_ProvideMoneyPlanPredictedPayCycleFlagFactory implements Factory<MoneyPlanPredictedPayCycleFlag> {
    private final Provider<Flag<Boolean>> flagProvider;

    public MoneyPlanPredictedPayCycleModule_Companion_ProvideMoneyPlanPredictedPayCycleFlagFactory(
            Provider<Flag<Boolean>> flagProvider) {
        this.flagProvider = flagProvider;
    }

    @Override
    public MoneyPlanPredictedPayCycleFlag get() {
        return provideMoneyPlanPredictedPayCycleFlag(flagProvider.get());
    }

    public static MoneyPlanPredictedPayCycleModule_Companion_ProvideMoneyPlanPredictedPayCycleFlagFactory create(
            Provider<Flag<Boolean>> flagProvider) {
        return new MoneyPlanPredictedPayCycleModule_Companion_ProvideMoneyPlanPredictedPayCycleFlagFactory(flagProvider);
    }

    public static MoneyPlanPredictedPayCycleFlag provideMoneyPlanPredictedPayCycleFlag(Flag<Boolean> flag) {
        // A null result from the module method becomes a NullPointerException here instead of
        // being handed on to the code that depends on it.
        return Preconditions.checkNotNullFromProvides(MoneyPlanPredictedPayCycleModule.Companion.provideMoneyPlanPredictedPayCycleFlag(flag));
    }
}
