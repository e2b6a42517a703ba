/*
 * Supplies ApplicationStatusTrackerLumenUpliftFlag from a constant boolean flag rather than a
 * remote switch. ConstantFlagFactory builds a Flag<Boolean> fixed at false under a named
 * qualifier. The public provider wraps it in an object that forwards every Flag member to it.
 * Unlike the switch-backed flags, this module contributes no key to the switch-key set.
 */
package com.fenletra.creditcard.appstatustracker.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.creditcard.appstatustracker.ui.flag.ApplicationStatusTrackerLumenUpliftFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ApplicationStatusTrackerLumenUpliftModule {

    /**
     * Providers sit in the companion object so Dagger can call them without instantiating the
     * abstract module.
     */
    companion object {

        /**
         * Exposes the flag from [provideConstantFlag] as an [ApplicationStatusTrackerLumenUpliftFlag]
         */
        @Provides
        fun provideApplicationStatusTrackerLumenUpliftFlag(
            @NamedConstantFlag(name = "ApplicationStatusTrackerLumenUplift")
            flag: Flag<Boolean>,
        ): ApplicationStatusTrackerLumenUpliftFlag =
            object : ApplicationStatusTrackerLumenUpliftFlag, Flag<Boolean> by flag {}

        /**
         * Generates a constant flag, will always return false
         */
        @NamedConstantFlag(name = "ApplicationStatusTrackerLumenUplift")
        @Provides
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory,
        ): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(
            value = false,
        )
    }
}
