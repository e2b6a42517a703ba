/*
 * Binds ZpoAnimatedLoadingScreenUpliftFlag in the singleton component to a constant flag. The
 * constant flag factory builds a named Flag<Boolean> set to false. An object implementing the
 * typed interface then forwards every Flag call to that named flag.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZpoAnimatedLoadingScreenUpliftFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ZpoAnimatedLoadingScreenUpliftModule {
    companion object {
        @Provides
        @NamedConstantFlag(name = "ZpoAnimatedLoadingScreenUplift")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            return constantFlagFactory.buildBooleanFlag(value = false) }

        /**
         * This qualifier name must match the one on provideConstantFlag, or Dagger cannot supply
         * this parameter.
         */
        @Provides
        fun provideZpoAnimatedLoadingScreenUpliftFlag(@NamedConstantFlag(name = "ZpoAnimatedLoadingScreenUplift") flag: Flag<Boolean>): ZpoAnimatedLoadingScreenUpliftFlag =
            object : ZpoAnimatedLoadingScreenUpliftFlag, Flag<Boolean> by flag {}
    }
}
