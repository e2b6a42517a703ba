/*
 * Supplies the app-wide BusinessProfileLumenUpliftFlag. A named constant Boolean flag is built
 * first, then wrapped in the narrower flag interface so callers can inject it by type. Both
 * providers sit in the companion object because the module class itself is abstract.
 */
package com.fenletra.profileswitching.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.profileswitching.ui.flag.BusinessProfileLumenUpliftFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module for Business Profile Uplift Flag.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class BusinessProfileLumenUpliftModule {

    @Module
    companion object {

        /**
         * Provides an instance of the Business Profile Uplift Flag.
         */
        @Provides
        fun provideBusinessProfileLumenUpliftFlag(
            @NamedConstantFlag("BusinessProfileLumenUplift") flag: Flag<Boolean>
        ): BusinessProfileLumenUpliftFlag = object : BusinessProfileLumenUpliftFlag, Flag<Boolean> by flag {}

        /**
         * The constant is built with value false. The qualifier name must match the one requested
         * by the provider above, or Dagger cannot resolve it.
         */
        @Provides
        @NamedConstantFlag("BusinessProfileLumenUplift")
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ) = constantFlagFactory.buildBooleanFlag(value = false)
    }
}
