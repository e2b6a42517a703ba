/*
 * Supplies the limit-increase flag as a constant: a Boolean flag is built from a fixed value under
 * a name qualifier, then wrapped in the marker interface by delegation.
 */
package com.fenletra.businessoverdraft.business.flag.di

import com.fenletra.businessoverdraft.business.flag.BusinessTransactionAccountOverdraftLimitIncreaseFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides

@Module
internal abstract class BusinessTransactionAccountOverdraftLimitIncreaseModule {

    companion object {
        @Provides
        @NamedConstantFlag(name = "BusinessTransactionAccountOverdraftLimitIncrease")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            // Fixed at false; nothing in this module changes it at runtime.
            return constantFlagFactory.buildBooleanFlag(value = false)
        }

        @Provides
        fun provideBusinessTransactionAccountOverdraftLimitIncreaseFlag(
            @NamedConstantFlag(name = "BusinessTransactionAccountOverdraftLimitIncrease")
            flag: Flag<Boolean>
        ): BusinessTransactionAccountOverdraftLimitIncreaseFlag =
            object : BusinessTransactionAccountOverdraftLimitIncreaseFlag, Flag<Boolean> by flag {}
    }
}
