/*
 * Hilt module that binds MoneyPlanPredictedPayCycleFlag app-wide. It first builds a named constant
 * Boolean flag fixed to false, then wraps it in an object that implements the typed interface by
 * delegating to that flag.
 */
package com.fenletra.moneymanagement.moneyplan.ui.api.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.moneymanagement.moneyplan.ui.api.flag.MoneyPlanPredictedPayCycleFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MoneyPlanPredictedPayCycleModule {

    @Suppress("unused")
    companion object {
        @Provides
        @NamedConstantFlag(name = "MoneyPlanPredictedPayCycle")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(false)

        /**
         * Kotlin delegation forwards every Flag member to the named flag, so the typed flag always
         * reads the same false constant.
         */
        @Provides
        fun provideMoneyPlanPredictedPayCycleFlag(
            @NamedConstantFlag(name = "MoneyPlanPredictedPayCycle")
            flag: Flag<Boolean>
        ): MoneyPlanPredictedPayCycleFlag = object : MoneyPlanPredictedPayCycleFlag, Flag<Boolean> by flag {}
    }
}
