/*
 * Binds BusinessCashFlowUpliftFlag for the whole app in two steps. First a constant boolean flag
 * is built under the "BusinessCashFlowUplift" name qualifier. Then that flag is wrapped in the
 * marker interface by delegation. The qualifier keeps this Flag<Boolean> apart from any other
 * unqualified or differently named boolean flag bindings.
 */
package com.fenletra.businesscashflow.ui.flag.di

import com.fenletra.businesscashflow.ui.flag.BusinessCashFlowUpliftFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BusinessCashFlowUpliftModule {
    companion object {
        // Wraps the named constant flag so it can be injected by its own type
        @Provides
        fun provideBusinessCashFlowUpliftFlag(
            @NamedConstantFlag(
                name = "BusinessCashFlowUplift"
            )
            flag: Flag<Boolean>
        ): BusinessCashFlowUpliftFlag = object : BusinessCashFlowUpliftFlag, Flag<Boolean> by flag {}

        @NamedConstantFlag(name = "BusinessCashFlowUplift")
        @Provides
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            // The value is fixed at false, so every reader of BusinessCashFlowUpliftFlag sees it
            // off.
            return constantFlagFactory.buildBooleanFlag(false)
        }
    }
}
