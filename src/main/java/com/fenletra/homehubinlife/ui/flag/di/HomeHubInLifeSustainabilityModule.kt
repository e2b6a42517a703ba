/*
 * Wires the sustainability flag the same way as the other switch-backed modules. A qualified
 * BooleanSwitchKey is both added to the shared switch-key set and handed to the legacy flag
 * factory. The resulting Flag<Boolean> is then exposed as HomeHubInLifeSustainabilityFlag. The
 * qualifier name ties the key, the set entry and the flag together.
 */
package com.fenletra.homehubinlife.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.homehubinlife.ui.flag.HomeHubInLifeSustainabilityFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class HomeHubInLifeSustainabilityModule {

    /**
     * Adding the key to the multibound set lets code that injects Set<SwitchKey<*>> learn about
     * this switch without depending on this module.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("HomeHubInLifeSustainability")
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    @Module
    companion object {

        @Provides
        @NamedLegacyFlag("HomeHubInLifeSustainability")
        fun provideLegacyFlag(
            @NamedSwitchKey("HomeHubInLifeSustainability")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        @Provides
        fun provideHomeHubInLifeSustainabilityFlag(
            @NamedLegacyFlag("HomeHubInLifeSustainability")
            flag: Flag<Boolean>
        ): HomeHubInLifeSustainabilityFlag {
            // The wrapper adds no behaviour of its own. Every Flag call is delegated to the legacy
            // flag.
            return object : HomeHubInLifeSustainabilityFlag, Flag<Boolean> by flag {}
        }

        // This provider has no scope annotation, so Dagger calls it each time the qualified key is
        // requested. The set entry and the legacy flag each get their own key object built from
        // the same path and BooleanSwitch.Disabled.
        @Provides
        @NamedSwitchKey("HomeHubInLifeSustainability")
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                "FenleTra/App/HomeHubInLife/Sustainability",
                BooleanSwitch.Disabled
            )
        }
    }
}
