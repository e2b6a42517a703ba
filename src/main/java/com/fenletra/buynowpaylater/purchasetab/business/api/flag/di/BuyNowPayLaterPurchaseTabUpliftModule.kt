/*
 * Puts the purchase tab uplift flag into the singleton graph: a constant boolean flag built from
 * false is provided under a name qualifier, then wrapped as the typed flag interface.
 */
package com.fenletra.buynowpaylater.purchasetab.business.api.flag.di

import com.fenletra.buynowpaylater.purchasetab.business.api.flag.BuyNowPayLaterPurchaseTabUpliftFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BuyNowPayLaterPurchaseTabUpliftModule {
    companion object {
        @Provides
        @NamedConstantFlag(name = FLAG_NAME)
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> {
            return constantFlagFactory.buildBooleanFlag(false)
        }

        @Provides
        fun provideBuyNowPayLaterPurchaseTabUpliftFlag(
            @NamedConstantFlag(FLAG_NAME)
            flag: Flag<Boolean>
        ): BuyNowPayLaterPurchaseTabUpliftFlag {
            // Delegation forwards every Flag member to the named flag, adding only the marker
            // type.
            return object : BuyNowPayLaterPurchaseTabUpliftFlag,
                Flag<Boolean> by flag {}
        }

        /**
         * Both qualifiers use this name, so the typed provider finds its input binding.
         */
        private const val FLAG_NAME = "BuyNowPayLaterPurchaseTabUplift"
    }
}
