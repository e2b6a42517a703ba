/*
 * Supplies the investment income average flag as a constant that is always on. The first provider
 * builds a Boolean flag fixed at true under a named qualifier. The second takes that same
 * qualified flag and wraps it in an anonymous object that delegates every Flag call to it. The
 * qualifier strings must match exactly, or Dagger cannot resolve the dependency.
 */
package com.fenletra.moneymanagement.cashflow.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.moneymanagement.cashflow.ui.flag.CashFlowInvestmentIncomeAverageFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CashFlowInvestmentIncomeAverageModule {

    @Module
    companion object {
        @Provides
        @NamedConstantFlag("CashFlowInvestmentIncomeAverage")
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(true)

        @Provides
        fun provideCashFlowInvestmentIncomeAverageFlag(
            @NamedConstantFlag(
                "CashFlowInvestmentIncomeAverage"
            ) flag: Flag<Boolean>
        ): CashFlowInvestmentIncomeAverageFlag =
            object : CashFlowInvestmentIncomeAverageFlag, Flag<Boolean> by flag {}
    }
}
