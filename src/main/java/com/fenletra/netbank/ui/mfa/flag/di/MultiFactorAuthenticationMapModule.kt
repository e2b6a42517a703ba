/*
 * Binds MultiFactorAuthenticationMapFlag in the singleton component to a constant flag fixed at
 * false. A raw Flag<Boolean> is first provided under a named qualifier. It is then wrapped in an
 * object that forwards every Flag member to it while also implementing the typed interface.
 */
package com.fenletra.netbank.ui.mfa.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.ui.mfa.flag.MultiFactorAuthenticationMapFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MultiFactorAuthenticationMapModule {

    companion object {

        /**
         * This name must match the qualifier on the parameter below, or Dagger cannot resolve that
         * dependency.
         */
        @NamedConstantFlag("MultiFactorAuthenticationMap")
        @Provides
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            return constantFlagFactory.buildBooleanFlag(value = false)
        }

        @Provides
        fun provideMultiFactorAuthenticationMapFlag(
            @NamedConstantFlag("MultiFactorAuthenticationMap") flag: Flag<Boolean>
        ): MultiFactorAuthenticationMapFlag = object : Flag<Boolean> by flag,
            MultiFactorAuthenticationMapFlag {
        }
    }
}
