/*
 * Binds ZPOProgressiveOnboardingFlag in the singleton component to a constant flag. The constant
 * flag factory builds a named Flag<Boolean> set to false. The typed flag then forwards every Flag
 * call to that named flag.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZPOProgressiveOnboardingFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ZPOProgressiveOnboardingModule {
    companion object {
        @Provides
        @NamedConstantFlag(name = "ZPOProgressiveOnboarding")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            return constantFlagFactory.buildBooleanFlag(value = false) }

        /**
         * This qualifier name must match the one on provideConstantFlag, or Dagger cannot supply
         * this parameter.
         */
        @Provides
        fun provideZPOProgressiveOnboardingFlag(@NamedConstantFlag(name = "ZPOProgressiveOnboarding") flag: Flag<Boolean>): ZPOProgressiveOnboardingFlag =
            object : ZPOProgressiveOnboardingFlag, Flag<Boolean> by flag {}
    }
}
