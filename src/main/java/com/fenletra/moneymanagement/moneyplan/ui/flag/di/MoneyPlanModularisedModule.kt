/*
 * Provides MoneyPlanModularisedFlag as a constant false flag built by ConstantFlagFactory. Unlike
 * the switch-based flag modules, no key is added to the switch key set. The NamedConstantFlag
 * qualifier links the constant flag to the typed wrapper.
 */
package com.fenletra.moneymanagement.moneyplan.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.moneymanagement.moneyplan.ui.flag.MoneyPlanModularisedFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MoneyPlanModularisedModule {

    @Module
    @InstallIn(SingletonComponent::class)
    companion object {
        @Provides
        @NamedConstantFlag(name = "MoneyPlanModularised")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            // This provider always builds the flag with the value false.
            return constantFlagFactory.buildBooleanFlag(false)
        }

        @Provides
        fun provideMoneyPlanModularisedFlag(
            @NamedConstantFlag(name = "MoneyPlanModularised") flag: Flag<Boolean>
        ): MoneyPlanModularisedFlag {
            // Wraps the named constant flag in the typed interface by delegation.
            return object : MoneyPlanModularisedFlag, Flag<Boolean> by flag {}
        }
    }
}
