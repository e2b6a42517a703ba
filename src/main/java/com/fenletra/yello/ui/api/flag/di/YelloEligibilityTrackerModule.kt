/*
 * Registers one Boolean switch with Hilt's singleton graph. It builds a qualified BooleanSwitchKey
 * and adds it to the multibound set of SwitchKey<*>. The same key goes to LegacyFlagFactory to
 * build a Flag<Boolean>, and that flag is then wrapped as YelloEligibilityTrackerFlag. Every
 * provider and binding here uses the same qualifier string, and Dagger resolves a qualified
 * binding only when that string matches exactly.
 */
package com.fenletra.yello.ui.api.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.yello.ui.api.flag.YelloEligibilityTrackerFlag

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class YelloEligibilityTrackerModule {

    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("YelloEligibilityTracker") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        @Provides
        @NamedSwitchKey("YelloEligibilityTracker")
        fun provideSwitchKey(): BooleanSwitchKey {
            // Pairs the switch path with BooleanSwitch.Disabled as the key's default value.
            return BooleanSwitchKey(
                "FenleTra/App/Yello/YelloEligibilityTracker",
                BooleanSwitch.Disabled
            )
        }

        @Provides
        @NamedLegacyFlag("YelloEligibilityTracker")
        fun provideLegacyFlag(
            @NamedSwitchKey("YelloEligibilityTracker") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        // This provider and the legacy flag provider are both unscoped, so each injection builds a
        // new flag through the factory and wraps it again.
        @Provides
        fun provideYelloEligibilityTrackerFlag(
            @NamedLegacyFlag("YelloEligibilityTracker") flag: Flag<Boolean>
        ): YelloEligibilityTrackerFlag {
            // Forwards every Flag member to the legacy flag by delegation, so the typed interface
            // adds no behaviour of its own.
            return object : YelloEligibilityTrackerFlag, Flag<Boolean> by flag {}
        }
    }
}
