/*
 * Registers the decommission switch and exposes it as an injectable HomeHubInLifeDecommissionFlag
 * in the singleton component. A BooleanSwitchKey is added to the shared set of SwitchKey<*>,
 * turned into a Flag<Boolean> by LegacyFlagFactory, then wrapped in the feature's own flag type.
 * Each step finds the previous one by the qualifier name "HomeHubInLifeDecommission", so every
 * copy of that name must match exactly or Dagger cannot resolve the binding.
 */
package com.fenletra.homehubinlife.business.api.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.homehubinlife.business.api.flag.HomeHubInLifeDecommissionFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal abstract class HomeHubInLifeDecommissionModule {

    /**
     * Adds the key to a multibound Set<SwitchKey<*>>, so anything that injects that set sees this
     * switch next to every other contributed key.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(
            name = "HomeHubInLifeDecommission"
        ) switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {

        @Provides
        @NamedSwitchKey(name = "HomeHubInLifeDecommission")
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                featureKey = "FenleTra/App/HomeHubInLife/Decommission",
                defaultValue = BooleanSwitch.Disabled
            )
        }

        @Provides
        @NamedLegacyFlag(name = "HomeHubInLifeDecommission")
        fun provideLegacyFlag(
            @NamedSwitchKey(
                name = "HomeHubInLifeDecommission"
            ) switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        @Provides
        fun provideHomeHubInLifeDecommissionFlag(
            @NamedLegacyFlag(
                name = "HomeHubInLifeDecommission"
            ) flag: Flag<Boolean>
        ): HomeHubInLifeDecommissionFlag {
            // Kotlin interface delegation forwards every Flag<Boolean> member to the qualified
            // flag, so this object only adds the marker type.
            return object : HomeHubInLifeDecommissionFlag, Flag<Boolean> by flag {}
        }
    }
}
