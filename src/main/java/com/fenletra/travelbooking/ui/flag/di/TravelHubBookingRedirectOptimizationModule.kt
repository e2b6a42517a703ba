/*
 * Wires one remote Boolean switch into the Hilt singleton graph. A BooleanSwitchKey is built from
 * a path and BooleanSwitch.Disabled, then added to a multibound set of SwitchKey<*>. The same key
 * is turned into a Flag<Boolean> by LegacyFlagFactory, and that flag is exposed under the
 * dedicated flag interface. Every step finds the previous one through the same qualifier name, so
 * changing it in one annotation but not the others leaves Dagger unable to resolve the binding.
 */
package com.fenletra.travelbooking.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.travelbooking.ui.flag.TravelHubBookingRedirectOptimizationFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class TravelHubBookingRedirectOptimizationModule {
    /**
     * Adds the qualified key to the set of SwitchKey<*>, so anything injecting that set sees this
     * switch too.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "TravelHubBookingRedirectOptimization")
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        @Provides
        @NamedSwitchKey(name = "TravelHubBookingRedirectOptimization")
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey(
                "FenleTra/App/TravelHub/BookingRedirectOptimization",
                BooleanSwitch.Disabled
            )

        // Consumes the qualified key, so the flag reads the same switch path that is registered in
        // the set.
        @Provides
        @NamedLegacyFlag(name = "TravelHubBookingRedirectOptimization")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "TravelHubBookingRedirectOptimization")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Kotlin delegation with by forwards every Flag member to the legacy flag; the anonymous
        // object only adds the distinct interface type.
        @Provides
        fun provideTravelHubBookingRedirectOptimizationFlag(
            @NamedLegacyFlag(name = "TravelHubBookingRedirectOptimization")
            flag: Flag<Boolean>,
        ): TravelHubBookingRedirectOptimizationFlag =
            object : TravelHubBookingRedirectOptimizationFlag, Flag<Boolean> by flag {}
    }
}
