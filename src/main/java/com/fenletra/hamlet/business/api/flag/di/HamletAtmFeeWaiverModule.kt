/*
 * Builds the HamletAtmFeeWaiverFlag from a boolean constant flag. The second provider makes a
 * Flag<Boolean> under the HamletAtmFeeWaiver name, and the first wraps that named flag so
 * injectors can ask for the journey's own flag type.
 */
package com.fenletra.hamlet.business.api.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.hamlet.business.api.flag.HamletAtmFeeWaiverFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module for the ATM fee waiver flag.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class HamletAtmFeeWaiverModule {

    @Module
    companion object {

        /**
         * The anonymous object forwards every Flag<Boolean> member to the named flag, so its
         * variation is always that flag's value.
         */
        @Provides
        fun provideHamletAtmFeeWaiverFlag(
            @NamedConstantFlag("HamletAtmFeeWaiver") flag: Flag<Boolean>
        ): HamletAtmFeeWaiverFlag = object : HamletAtmFeeWaiverFlag, Flag<Boolean> by flag {}

        /**
         * A constant flag, off: the journey opens only once this default changes.
         */
        @Provides
        @NamedConstantFlag("HamletAtmFeeWaiver")
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ) = constantFlagFactory.buildBooleanFlag(value = false)
    }
}
