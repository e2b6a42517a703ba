/*
 * Turns one named boolean switch key into a typed feature flag. The key is provided under a name
 * and added to the shared set of switch keys. The legacy factory then builds a boolean flag from
 * that key, and the flag is wrapped as the typed interface. The same name string qualifies every
 * provider and consumer here, so changing it in one place only leaves the graph unable to resolve
 * that binding.
 */
package com.fenletra.travelhubhome.business.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.travelhubhome.business.flag.TravelHubHomeContentV2Flag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class TravelHubHomeContentV2Module {

    /**
     * Contributes this key to a set multibinding of switch keys.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(@NamedSwitchKey(name = "TravelHubHomeContentV2") switchKey: BooleanSwitchKey): SwitchKey<*>

    companion object {

        @Provides
        @NamedLegacyFlag(name = "TravelHubHomeContentV2")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "TravelHubHomeContentV2") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory,
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        // Declares the switch with a path and the Disabled switch state.
        @Provides
        @NamedSwitchKey(name = "TravelHubHomeContentV2")
        fun provideSwitchKey() = BooleanSwitchKey(
            "CommBank/App/TravelHub/HomeContentV2",
            BooleanSwitch.Disabled,
        )

        // Delegates every flag member to the named flag, so the typed interface adds no behaviour
        // of its own.
        @Provides
        fun provideTravelHubHomeContentV2Flag(
            @NamedLegacyFlag(name = "TravelHubHomeContentV2") flag: Flag<Boolean>,
        ): TravelHubHomeContentV2Flag = object : TravelHubHomeContentV2Flag, Flag<Boolean> by flag {}
    }
}
