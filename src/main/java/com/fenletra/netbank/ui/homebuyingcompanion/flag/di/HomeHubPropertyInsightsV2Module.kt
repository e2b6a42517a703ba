/*
 * Hilt singleton module that turns the property insights v2 feature switch into an injectable
 * HomeHubPropertyInsightsV2Flag. A BooleanSwitchKey with a Disabled default is provided under a
 * named qualifier. LegacyFlagFactory builds a Flag<Boolean> from that key, and the typed interface
 * wraps it by delegation. The same key also goes into the multibound set of SwitchKey<*>, so
 * anything that reads that set sees this switch.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.ui.homebuyingcompanion.flag.HomeHubPropertyInsightsV2Flag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class HomeHubPropertyInsightsV2Module {
    companion object {
        @NamedSwitchKey(name = "HomeHubPropertyInsightsV2")
        @Provides
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                featureKey = "CommBank/App/HomeBuyingHub/HomeHubPropertyInsightsV2",
                defaultValue = BooleanSwitch.Disabled
            )
        }

        @NamedLegacyFlag(name = "HomeHubPropertyInsightsV2")
        @Provides
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "HomeHubPropertyInsightsV2") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        @Provides
        fun provideHomeHubPropertyInsightsV2Flag(
            @NamedLegacyFlag(name = "HomeHubPropertyInsightsV2") flag: Flag<Boolean>
        ): HomeHubPropertyInsightsV2Flag {
            // Anonymous object that forwards every Flag member to the legacy flag and adds only
            // the marker type.
            return object : HomeHubPropertyInsightsV2Flag,
                Flag<Boolean> by flag {
            }
        }
    }

    @Binds
    @IntoSet
    abstract fun bindSwitchKey(@NamedSwitchKey(name = "HomeHubPropertyInsightsV2") switchKey: BooleanSwitchKey): SwitchKey<*>
}
