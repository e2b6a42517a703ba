/*
 * Provides the Neo credit card in-life uplift flag as a constant false value. It is built as a
 * qualified Flag<Boolean> and then wrapped in its dedicated interface.
 */
package com.fenletra.cards.cardsettings.businessapi.flag.di

import com.fenletra.cards.cardsettings.businessapi.flag.NeoCreditCardInLifeUpliftFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NeoCreditCardInLifeUpliftModule {

    companion object {
        /**
         * This name must match the parameter qualifier below exactly for the binding to resolve.
         */
        @NamedConstantFlag(name = "NeoCreditCardInLifeUplift")
        @Provides
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(value = false)

        /**
         * The anonymous object forwards all Flag calls to the constant.
         */
        @Provides
        fun provideNeoCreditCardInLifeUpliftFlag(
            @NamedConstantFlag(name = "NeoCreditCardInLifeUplift") flag: Flag<Boolean>,
        ): NeoCreditCardInLifeUpliftFlag =
            object : NeoCreditCardInLifeUpliftFlag,
                Flag<Boolean> by flag {}
    }
}
