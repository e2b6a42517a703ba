package com.fenletra.investinghub.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.investinghub.ui.flag.InvestingHubPortfolioIAFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module which handles the InvestingHubPortfolioIA dependency
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class InvestingHubPortfolioIAModule {

    /**
     * Unlike the other flag modules, this one has no switch key. It does not contribute to the
     * SwitchKey set, and its value comes from buildBooleanFlag(false) rather than from the subject
     * path. Injectors of InvestingHubPortfolioIAFlag therefore get a constant flag built with
     * false.
     */
    companion object {

        /**
         * Obtains a constant [Flag] that is always off.
         *
         * @param constantFlagFactory The [ConstantFlagFactory].
         * @return The [Flag].
         */
        @Provides
        @NamedConstantFlag(name = "InvestingHubPortfolioIA")
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(false)

        /**
         * Obtains the [InvestingHubPortfolioIAFlag] using the given [flag].
         *
         * @param flag The constant [Flag].
         * @return The [InvestingHubPortfolioIAFlag].
         */
        @Provides
        fun provideInvestingHubPortfolioIAFlag(
            @NamedConstantFlag(name = "InvestingHubPortfolioIA")
            flag: @JvmSuppressWildcards Flag<Boolean>
        ): InvestingHubPortfolioIAFlag = object : InvestingHubPortfolioIAFlag, Flag<Boolean> by flag {}
    }
}
