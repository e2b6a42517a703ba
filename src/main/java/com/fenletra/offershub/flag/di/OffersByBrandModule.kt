/*
 * Hilt module that provides OffersByBrandFlag as a constant Boolean flag with the value false. It
 * declares no switch key; ConstantFlagFactory builds the flag, and delegation exposes it through
 * the typed interface.
 */
package com.fenletra.offershub.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.offershub.flag.OffersByBrandFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OffersByBrandModule {

    companion object {

        /**
         * The value is fixed at false here, with no remote switch key feeding it.
         */
        @Provides
        @NamedConstantFlag("OffersByBrand")
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(false)

        @Provides
        fun provideOffersByBrandFlag(
            @NamedConstantFlag("OffersByBrand") flag: Flag<Boolean>
        ): OffersByBrandFlag = object : OffersByBrandFlag, Flag<Boolean> by flag {}
    }
}
