/*
 * Hilt module that wires the OffersHubNonTabLumen remote switch into the singleton graph. It
 * provides a BooleanSwitchKey with its feature path and a Disabled default, and registers the key
 * in the multibound SwitchKey set. It then turns the key into a legacy Boolean flag and exposes
 * that flag as OffersHubNonTabLumenFlag.
 */
package com.fenletra.offershub.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.offershub.flag.OffersHubNonTabLumenFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class OffersHubNonTabLumenModule {

    /**
     * Adds the named key to the Set of SwitchKey<*>, so consumers of that set include this switch.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("OffersHubNonTabLumen")
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        @Provides
        @NamedSwitchKey("OffersHubNonTabLumen")
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                featureKey = "FenleTra/App/ShoppingHub/OffersHubNonTabLumen",
                defaultValue = BooleanSwitch.Disabled
            )
        }

        @Provides
        @NamedLegacyFlag("OffersHubNonTabLumen")
        fun provideLegacyFlag(
            @NamedSwitchKey("OffersHubNonTabLumen") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Delegation passes every Flag member through to the legacy flag.
        @Provides
        fun provideOffersHubNonTabLumenFlag(
            @NamedLegacyFlag("OffersHubNonTabLumen") flag: Flag<Boolean>
        ): OffersHubNonTabLumenFlag = object : OffersHubNonTabLumenFlag, Flag<Boolean> by flag {}
    }
}
