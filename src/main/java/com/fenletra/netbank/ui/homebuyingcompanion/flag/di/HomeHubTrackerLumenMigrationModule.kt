/*
 * Hilt singleton module that exposes the tracker Lumen migration switch as
 * HomeHubTrackerLumenMigrationFlag. The flow runs in three steps: a named BooleanSwitchKey with a
 * Disabled default, then a legacy Flag<Boolean> that LegacyFlagFactory builds from it, then a
 * typed wrapper that delegates to that flag. The key is also contributed to the SwitchKey<*>
 * multibinding set.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.ui.homebuyingcompanion.flag.HomeHubTrackerLumenMigrationFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class HomeHubTrackerLumenMigrationModule {
    companion object {
        /**
         * This qualifier name must match the string used in the parameter qualifiers below, or
         * Dagger cannot resolve the key binding.
         */
        @NamedSwitchKey(name = "HomeHubTrackerLumenMigration")
        @Provides
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                featureKey = "FenleTra/App/HomeBuyingHub/HomeHubTrackerLumenMigration",
                defaultValue = BooleanSwitch.Disabled
            )
        }

        @NamedLegacyFlag(name = "HomeHubTrackerLumenMigration")
        @Provides
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "HomeHubTrackerLumenMigration") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        @Provides
        fun provideHomeHubTrackerLumenMigrationFlag(
            @NamedLegacyFlag(name = "HomeHubTrackerLumenMigration") flag: Flag<Boolean>
        ): HomeHubTrackerLumenMigrationFlag {
            // The wrapper adds no behaviour; reads go straight to the legacy flag.
            return object : HomeHubTrackerLumenMigrationFlag,
                Flag<Boolean> by flag {
            }
        }
    }

    /**
     * Adds the same key instance to the set as SwitchKey<*>.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(@NamedSwitchKey(name = "HomeHubTrackerLumenMigration") switchKey: BooleanSwitchKey): SwitchKey<*>
}
