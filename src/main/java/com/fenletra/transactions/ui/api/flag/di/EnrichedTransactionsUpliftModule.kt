package com.fenletra.transactions.ui.api.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.transactions.ui.api.flag.EnrichedTransactionsUpliftFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Ties the uplift flag to a Switchblade switch key and registers that key in the shared set of
 * keys.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class EnrichedTransactionsUpliftModule {

    /**
     * The named qualifiers below must match exactly, or Dagger cannot pair the key, the legacy
     * flag and the public flag.
     */
    companion object {

        /**
         * Provide a [Flag] that uses the Switchblade backend, operating via [SwitchKey].
         */
        @Provides
        @NamedLegacyFlag("EnrichedTransactionsUplift")
        fun provideLegacyFlag(
            @NamedSwitchKey(
                "EnrichedTransactionsUplift"
            ) switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ) = legacyFlagFactory.buildBooleanFlag(switchKey)

        /**
         * Provide a [BooleanSwitchKey] for the uplift of Enriched Transactions.
         */
        @Provides
        @NamedSwitchKey("EnrichedTransactionsUplift")
        fun provideSwitchKey() = BooleanSwitchKey(
            "FenleTra/App/MySpend/EnrichedTransactionsUplift", BooleanSwitch.Disabled
        )

        /**
         * Provide plain [Flag] that is fetched from the Legacy framework referenced via Switchblade.
         */
        @Provides
        fun provideEnrichedTransactionsUpliftFlag(
            @NamedLegacyFlag("EnrichedTransactionsUplift") flag: Flag<Boolean>
        ): EnrichedTransactionsUpliftFlag = object : EnrichedTransactionsUpliftFlag, Flag<Boolean> by flag {}
    }

    /**
     * Add Subscription Switches declared here to Switchblade's full set of keys.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("EnrichedTransactionsUplift") switchKey: BooleanSwitchKey
    ): SwitchKey<*>
}
