/*
 * Puts the repayments empty state uplift flag into the singleton graph: a constant boolean flag
 * built from false is provided under a name qualifier, then wrapped as the typed flag interface.
 */
package com.fenletra.buynowpaylater.purchasetab.business.api.flag.di

import com.fenletra.buynowpaylater.purchasetab.business.api.flag.BuyNowPayLaterRepaymentsEmptyStateUpliftFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BuyNowPayLaterRepaymentsEmptyStateUpliftModule {
    companion object {
        @Provides
        @NamedConstantFlag(name = FLAG_NAME)
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> {
            return constantFlagFactory.buildBooleanFlag(false)
        }

        @Provides
        fun provideBuyNowPayLaterRepaymentsEmptyStateUpliftFlag(
            @NamedConstantFlag(FLAG_NAME)
            flag: Flag<Boolean>
        ): BuyNowPayLaterRepaymentsEmptyStateUpliftFlag {
            // Delegation forwards every Flag member to the named flag, adding only the marker
            // type.
            return object : BuyNowPayLaterRepaymentsEmptyStateUpliftFlag,
                Flag<Boolean> by flag {}
        }

        /**
         * Both qualifiers share this name, so the typed provider finds its input binding.
         */
        private const val FLAG_NAME = "BuyNowPayLaterRepaymentsEmptyStateUplift"
    }
}
