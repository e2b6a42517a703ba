/*
 * Supplies the MyProperty Lumen Uplift flag from a constant instead of a switch key. No switch key
 * is registered into the shared set here. A Boolean constant flag is built with false and exposed
 * under the feature's own interface.
 */
package com.fenletra.homehubinlife.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.homehubinlife.ui.flag.HomeHubInLifeMyPropertyLumenUpliftFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HomeHubInLifeMyPropertyLumenUpliftModule {

    @Module
    companion object {

        @Provides
        @NamedConstantFlag("HomeHubInLifeMyPropertyLumenUplift")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            return constantFlagFactory.buildBooleanFlag(false)
        }

        /**
         * The anonymous object forwards every Flag member to the qualified constant flag through
         * Kotlin's by delegation, which gives it a distinct injectable type. The qualifier string
         * must match the one on provideConstantFlag, or Dagger reports a missing binding.
         */
        @Provides
        fun provideHomeHubInLifeMyPropertyLumenUpliftFlag(
            @NamedConstantFlag(
                "HomeHubInLifeMyPropertyLumenUplift"
            ) flag: Flag<Boolean>
        ): HomeHubInLifeMyPropertyLumenUpliftFlag = object : HomeHubInLifeMyPropertyLumenUpliftFlag, Flag<Boolean> by flag {}
    }
}
