package com.fenletra.investinghub.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.investinghub.ui.flag.InvestingHubMarketMoversFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Dagger module which handles the InvestingHubMarketMoversFlag dependency
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class InvestingHubMarketMoversModule {

    /**
     * Obtains the switch key binding for [InvestingHubMarketMoversFlag].
     *
     * @param switchKey The [BooleanSwitchKey].
     * @return The bound [SwitchKey].
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "InvestingHubMarketMovers") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    /**
     * Every binding here is keyed by the same name, "InvestingHubMarketMovers". The switch key
     * qualifier, the legacy flag qualifier and the parameter qualifiers must all spell it
     * identically; a mismatch leaves a binding unresolved, and Dagger reports that at compile
     * time. Through the IntoSet binding, this key is also contributed to the shared set of
     * SwitchKey. The returned InvestingHubMarketMoversFlag is a delegating wrapper over the legacy
     * flag, so it holds no value of its own.
     */
    companion object {

        /**
         * Obtains the [InvestingHubMarketMoversFlag] using the given [flag].
         *
         * @param flag The legacy [Flag].
         * @return The [InvestingHubMarketMoversFlag].
         */
        @Provides
        fun provideInvestingHubMarketMoversFlag(
            @NamedLegacyFlag(name = "InvestingHubMarketMovers")
            flag: @JvmSuppressWildcards Flag<Boolean>
        ): InvestingHubMarketMoversFlag = object : InvestingHubMarketMoversFlag, Flag<Boolean> by flag {}

        /**
         * Obtains a legacy [Flag].
         *
         * @param switchKey The [BooleanSwitchKey].
         * @param legacyFlagFactory The [LegacyFlagFactory].
         * @return The [Flag].
         */
        @Provides
        @NamedLegacyFlag(name = "InvestingHubMarketMovers")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "InvestingHubMarketMovers") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        /**
         * Obtains the [BooleanSwitchKey].
         *
         * @return The [BooleanSwitchKey] with the Switchblade subject path
         * `FenleTra/App/InvestingHub/MarketMovers`.
         */
        @NamedSwitchKey(name = "InvestingHubMarketMovers")
        @Provides
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey(
                "FenleTra/App/InvestingHub/MarketMovers",
                BooleanSwitch.Enabled
            )
    }
}
