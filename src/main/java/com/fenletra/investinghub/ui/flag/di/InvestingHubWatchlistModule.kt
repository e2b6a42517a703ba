package com.fenletra.investinghub.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.investinghub.ui.flag.InvestingHubWatchlistFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Dagger module which handles the InvestingHubWatchlistFlag dependency
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class InvestingHubWatchlistModule {

    /**
     * Obtains the switch key binding for [InvestingHubWatchlistFlag].
     *
     * @param switchKey The [BooleanSwitchKey].
     * @return The bound [SwitchKey].
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "InvestingHubWatchlist") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    /**
     * The name "InvestingHubWatchlist" joins the switch key, the legacy flag and the typed flag.
     * Each qualifier must carry the identical string, or Dagger cannot match the bindings and the
     * build fails. The key also joins the multibound SwitchKey set through IntoSet. The
     * InvestingHubWatchlistFlag object forwards all Flag members to the legacy flag, so the two
     * always report the same state.
     */
    companion object {

        /**
         * Obtains the [InvestingHubWatchlistFlag] using the given [flag].
         *
         * @param flag The legacy [Flag].
         * @return The [InvestingHubWatchlistFlag].
         */
        @Provides
        fun provideInvestingHubWatchlistFlag(
            @NamedLegacyFlag(name = "InvestingHubWatchlist")
            flag: @JvmSuppressWildcards Flag<Boolean>
        ): InvestingHubWatchlistFlag = object : InvestingHubWatchlistFlag, Flag<Boolean> by flag {}

        /**
         * Obtains a legacy [Flag].
         *
         * @param switchKey The [BooleanSwitchKey].
         * @param legacyFlagFactory The [LegacyFlagFactory].
         * @return The [Flag].
         */
        @Provides
        @NamedLegacyFlag(name = "InvestingHubWatchlist")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "InvestingHubWatchlist") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        /**
         * Obtains the [BooleanSwitchKey].
         *
         * @return The [BooleanSwitchKey] with the Switchblade subject path
         * `FenleTra/App/InvestingHub/Watchlist`.
         */
        @NamedSwitchKey(name = "InvestingHubWatchlist")
        @Provides
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey(
                "FenleTra/App/InvestingHub/Watchlist",
                BooleanSwitch.Enabled
            )
    }
}
