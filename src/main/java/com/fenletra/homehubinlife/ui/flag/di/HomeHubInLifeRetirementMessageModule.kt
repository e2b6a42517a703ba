/*
 * Builds the retirement-message flag from a remote switch key. One BooleanSwitchKey is created
 * under a named qualifier, and that key is added to the app-wide set of switch keys. The legacy
 * flag factory then turns the key into a Boolean flag, which is wrapped in the feature's flag
 * interface. Every step is joined by the same qualifier string, so renaming one without the others
 * breaks the Dagger graph.
 */
package com.fenletra.homehubinlife.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.homehubinlife.ui.flag.HomeHubInLifeRetirementMessageFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class HomeHubInLifeRetirementMessageModule {

    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("HomeHubInLifeRetirementMessage")
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    @Module
    companion object {

        @Provides
        @NamedLegacyFlag("HomeHubInLifeRetirementMessage")
        fun provideLegacyFlag(
            @NamedSwitchKey("HomeHubInLifeRetirementMessage")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        @Provides
        fun provideHomeHubInLifeRetirementMessageFlag(
            @NamedLegacyFlag("HomeHubInLifeRetirementMessage")
            flag: Flag<Boolean>
        ): HomeHubInLifeRetirementMessageFlag {
            // Kotlin's by delegation forwards every Flag member to the legacy flag, giving Hilt a
            // distinct HomeHubInLifeRetirementMessageFlag type to inject into
            // HomeHubInLifeSwitchManager.
            return object : HomeHubInLifeRetirementMessageFlag, Flag<Boolean> by flag {}
        }

        @Provides
        @NamedSwitchKey("HomeHubInLifeRetirementMessage")
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                "FenleTra/App/HomeHubInLife/RetirementMessage",
                BooleanSwitch.Disabled
            )
        }
    }
}
