/*
 * Wires the password screen uplift flag to a switch key. The key is provided under a name,
 * LegacyFlagFactory turns it into a Boolean flag, and that flag is wrapped in
 * InvestingOriginationPasswordScreenUpliftFlag by delegation. The key also joins the multibound
 * SwitchKey set. Each step is matched by the qualifier name, so a mismatch would leave a binding
 * unresolved.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.ui.investmenttradingorigination.flag.InvestingOriginationPasswordScreenUpliftFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class InvestingOriginationPasswordScreenUpliftModule {

    /**
     * Contributes the named key to the Set<SwitchKey<*>> gathered from every module that binds
     * into it.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "InvestingOriginationPasswordScreenUplift")
        switchKey: BooleanSwitchKey,
    ): SwitchKey<*>

    companion object {
        @NamedLegacyFlag(name = "InvestingOriginationPasswordScreenUplift")
        @Provides
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "InvestingOriginationPasswordScreenUplift")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory,
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // The anonymous object forwards every Flag call to the injected flag and adds the typed
        // interface.
        @Provides
        fun provideInvestingOriginationPasswordScreenUpliftFlag(
            @NamedLegacyFlag(name = "InvestingOriginationPasswordScreenUplift")
            flag: Flag<Boolean>,
        ): InvestingOriginationPasswordScreenUpliftFlag =
            object : InvestingOriginationPasswordScreenUpliftFlag, Flag<Boolean> by flag {}

        // Declares the feature key path and Enabled as this key's default.
        @Provides
        @NamedSwitchKey(name = "InvestingOriginationPasswordScreenUplift")
        fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            featureKey = "FenleTra/App/InvestmentTradingOrigination/InvestingOriginationPasswordScreenUplift",
            defaultValue = BooleanSwitch.Enabled,
        )
    }
}
