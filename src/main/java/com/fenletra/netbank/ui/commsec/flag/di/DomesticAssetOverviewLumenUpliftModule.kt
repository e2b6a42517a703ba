/*
 * Wires a switch-backed Boolean flag into the singleton graph. A BooleanSwitchKey built from a
 * path string goes to LegacyFlagFactory to make a plain Flag<Boolean>, which is then wrapped as
 * the typed flag interface, and the same key also joins the shared SwitchKey set. The steps are
 * linked only by the qualifier name, so every annotation must spell it identically or the graph
 * fails to build.
 */
package com.fenletra.netbank.ui.commsec.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.ui.commsec.flag.DomesticAssetOverviewLumenUpliftFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DomesticAssetOverviewLumenUpliftModule {
    companion object {
        /**
         * Unscoped, so each injection point calls the factory again with the key.
         */
        @Provides
        @NamedLegacyFlag(name = "DomesticAssetOverviewLumenUplift")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "DomesticAssetOverviewLumenUplift") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> =
            legacyFlagFactory.buildBooleanFlag(switchKey)

        @NamedSwitchKey(name = "DomesticAssetOverviewLumenUplift")
        @Provides
        fun provideSwitchKey() =
            BooleanSwitchKey(
                "FenleTra/App/Investing/DomesticAssetOverviewLumenUplift",
                BooleanSwitch.Enabled
            )

        /**
         * Delegation yields the typed interface with every Flag member forwarded to the legacy
         * flag.
         */
        @Provides
        fun provideDomesticAssetOverviewLumenUpliftFlag(
            @NamedLegacyFlag(name = "DomesticAssetOverviewLumenUplift") flag: Flag<Boolean>
        ): DomesticAssetOverviewLumenUpliftFlag =
            object :
                DomesticAssetOverviewLumenUpliftFlag,
                Flag<Boolean> by flag {}
    }

    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "DomesticAssetOverviewLumenUplift")
        switchKey: BooleanSwitchKey
    ):
            SwitchKey<*>
}
