/*
 * Supplies EssentialSuperCustomerLandingPageFlag app-wide as a constant boolean flag built by
 * ConstantFlagFactory, then wrapped so callers inject the dedicated interface rather than a raw
 * Flag<Boolean>.
 */
package com.fenletra.essentialsuper.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.essentialsuper.ui.flag.EssentialSuperCustomerLandingPageFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class EssentialSuperCustomerLandingPageModule {

    companion object {
        /**
         * This qualifier name must match the one on the parameter below, or Dagger reports a
         * missing binding.
         */
        @Provides
        @NamedConstantFlag(name = "EssentialSuperCustomerLandingPage")
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> = constantFlagFactory
            .buildBooleanFlag(
                false
            )

        /**
         * Kotlin delegation forwards every Flag member to the qualified constant flag.
         */
        @Provides
        fun provideEssentialSuperCustomerLandingPageFlag(
            @NamedConstantFlag(name = "EssentialSuperCustomerLandingPage")
            flag: Flag<Boolean>
        ): EssentialSuperCustomerLandingPageFlag = object : EssentialSuperCustomerLandingPageFlag,
            Flag<Boolean> by flag {}
    }
}
