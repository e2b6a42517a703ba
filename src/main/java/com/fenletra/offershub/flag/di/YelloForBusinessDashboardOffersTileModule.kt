/*
 * Hilt module that provides YelloForBusinessDashboardOffersTileFlag as a constant Boolean flag
 * with the value false. It declares no switch key, and the constant flag reaches consumers through
 * the typed interface by delegation.
 */
package com.fenletra.offershub.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.offershub.flag.YelloForBusinessDashboardOffersTileFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class YelloForBusinessDashboardOffersTileModule {

    companion object {

        /**
         * The value is fixed at false here, with no remote switch feeding it.
         */
        @Provides
        @NamedConstantFlag("YelloForBusinessDashboardOffersTile")
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(false)

        @Provides
        fun provideYelloForBusinessDashboardOffersTileFlag(
            @NamedConstantFlag("YelloForBusinessDashboardOffersTile") flag: Flag<Boolean>
        ): YelloForBusinessDashboardOffersTileFlag =
            object : YelloForBusinessDashboardOffersTileFlag, Flag<Boolean> by flag {}
    }
}
