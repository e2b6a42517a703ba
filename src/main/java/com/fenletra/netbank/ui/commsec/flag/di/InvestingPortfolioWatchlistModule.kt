/*
 * Supplies InvestingPortfolioWatchlistFlag from a switch key through LegacyFlagFactory and also
 * puts that key into the shared SwitchKey set. Each binding is tied to the others only by the
 * qualifier string.
 */
package com.fenletra.netbank.ui.commsec.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.ui.commsec.flag.InvestingPortfolioWatchlistFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal abstract class InvestingPortfolioWatchlistModule {
    companion object {
        @Provides
        @NamedLegacyFlag(name = "InvestingPortfolioWatchlist")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "InvestingPortfolioWatchlist") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        /**
         * Unlike the other switch-backed modules, the path does not end in the qualifier name, so
         * a search by one will not find the other.
         */
        @NamedSwitchKey(name = "InvestingPortfolioWatchlist")
        @Provides
        fun provideSwitchKey() =
            BooleanSwitchKey(
                "FenleTra/App/InvestingHub/Watchlist",
                BooleanSwitch.Enabled
            )

        /**
         * Anonymous object delegating every Flag member to the factory-built flag, giving it the
         * distinct type.
         */
        @Provides
        fun provideInvestingPortfolioWatchlistFlag(
            @NamedLegacyFlag(name = "InvestingPortfolioWatchlist") flag: Flag<Boolean>
        ): InvestingPortfolioWatchlistFlag =
            object : InvestingPortfolioWatchlistFlag, Flag<Boolean> by flag {}
    }

    /**
     * Contributes the same qualified key into the Set<SwitchKey<*>> multibinding.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "InvestingPortfolioWatchlist") switchKey: BooleanSwitchKey
    ): SwitchKey<*>
}
