/*
 * Wires the home page uplift flag into the singleton Hilt graph. One provider builds the boolean
 * switch key under a name so the other bindings can pick it out. The abstract binding also adds
 * that key to the multibound set of SwitchKey. A legacy boolean flag is built from the same key
 * through LegacyFlagFactory. The last provider wraps that flag as TravelHubHomePageUpliftFlag, so
 * callers inject the dedicated type.
 */
package com.fenletra.travelhubhome.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.travelhubhome.ui.flag.TravelHubHomePageUpliftFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class TravelHubHomePageUpliftModule {

    /* Switchblade */

    @Binds
    @IntoSet
    abstract fun bindSwitchKey(@NamedSwitchKey("TravelHubHomePageUplift") switchKey: BooleanSwitchKey): SwitchKey<*>

    /* Flag */

    companion object {

        // The provider has no scope annotation, so Dagger builds a new key object for each
        // injection that asks for it.
        @Provides
        @NamedSwitchKey("TravelHubHomePageUplift")
        fun provideSwitchKey() =
            BooleanSwitchKey(
                "FenleTra/App/TravelHub/HomePageUplift",
                BooleanSwitch.Enabled,
            )

        // Takes the named key from the provider above, so the flag and the multibound key share
        // one path and value.
        @Provides
        @NamedLegacyFlag("TravelHubHomePageUplift")
        fun provideLegacyFlag(
            @NamedSwitchKey("TravelHubHomePageUplift") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory,
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // The anonymous object forwards every Flag<Boolean> member to the named legacy flag and
        // adds no behaviour of its own.
        @Provides
        fun provideTravelHubHomePageUpliftFlag(
            @NamedLegacyFlag("TravelHubHomePageUplift") flag: Flag<Boolean>,
        ): TravelHubHomePageUpliftFlag = object : TravelHubHomePageUpliftFlag, Flag<Boolean> by flag {}
    }
}
