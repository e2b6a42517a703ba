/*
 * Wires the CRS flow flag to a switch key in three linked steps. The key is provided under a name,
 * LegacyFlagFactory builds a Boolean flag from that key, and the flag is wrapped in
 * InvestingOriginationCRSFlowFlag by delegation. The same key is also added to the multibound
 * SwitchKey set. Every step finds the others by the qualifier name, so that name must stay
 * identical everywhere.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.ui.investmenttradingorigination.flag.InvestingOriginationCRSFlowFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class InvestingOriginationCRSFlowModule {

    /**
     * Adds this named key to the Set<SwitchKey<*>> collected across modules.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "InvestingOriginationCRSFlow")
        switchKey: BooleanSwitchKey,
    ): SwitchKey<*>

    companion object {
        @NamedLegacyFlag(name = "InvestingOriginationCRSFlow")
        @Provides
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "InvestingOriginationCRSFlow")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory,
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        @Provides
        fun provideInvestingOriginationCRSFlowFlag(@NamedLegacyFlag(name = "InvestingOriginationCRSFlow") flag: Flag<Boolean>): InvestingOriginationCRSFlowFlag =
            object : InvestingOriginationCRSFlowFlag, Flag<Boolean> by flag {}

        // The key carries this feature path and has Enabled as its default value.
        @Provides
        @NamedSwitchKey(name = "InvestingOriginationCRSFlow")
        fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            featureKey = "FenleTra/App/InvestmentTradingOrigination/InvestingOriginationCRSFlow",
            defaultValue = BooleanSwitch.Enabled,
        )
    }
}
