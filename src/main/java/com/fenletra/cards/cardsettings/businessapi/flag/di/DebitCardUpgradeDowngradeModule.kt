/*
 * Provides the debit card upgrade/downgrade flag as a constant false value. A qualified
 * Flag<Boolean> is built first and is then wrapped in the dedicated interface.
 */
package com.fenletra.cards.cardsettings.businessapi.flag.di

import com.fenletra.cards.cardsettings.businessapi.flag.DebitCardUpgradeDowngradeFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
abstract class DebitCardUpgradeDowngradeModule {

    companion object {
        /**
         * This qualifier name must match the one on the parameter below, or Dagger cannot resolve
         * that binding.
         */
        @NamedConstantFlag(name = "DebitCardUpgradeDowngrade")
        @Provides
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(value = false)

        /**
         * The returned object delegates every Flag member to the constant flag.
         */
        @Provides
        fun provideDebitCardUpgradeDowngradeFlag(
            @NamedConstantFlag(name = "DebitCardUpgradeDowngrade") flag: Flag<Boolean>,
        ): DebitCardUpgradeDowngradeFlag =
            object : DebitCardUpgradeDowngradeFlag,
                Flag<Boolean> by flag {}
    }
}
