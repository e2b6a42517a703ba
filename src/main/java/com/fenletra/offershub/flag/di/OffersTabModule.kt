/*
 * Hilt module that wires the OffersTab remote switch into the singleton graph. It provides a
 * BooleanSwitchKey with its feature path and a Disabled default, and adds that key to the
 * multibound SwitchKey set. It then builds a legacy Boolean flag from the key and exposes that
 * flag as OffersTabFlag.
 */
package com.fenletra.offershub.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.offershub.flag.OffersTabFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class OffersTabModule {

    /**
     * Adds the named key to the Set of SwitchKey<*> that other code can inject.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("OffersTab") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        @Provides
        @NamedSwitchKey("OffersTab")
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                featureKey = "FenleTra/App/ShoppingHub/OffersTab",
                defaultValue = BooleanSwitch.Disabled
            )
        }

        @Provides
        @NamedLegacyFlag("OffersTab")
        fun provideLegacyFlag(
            @NamedSwitchKey("OffersTab") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // The anonymous object delegates all Flag calls to the legacy flag.
        @Provides
        fun provideOffersTabFlag(
            @NamedLegacyFlag("OffersTab") flag: Flag<Boolean>
        ): OffersTabFlag = object : OffersTabFlag, Flag<Boolean> by flag {}
    }
}
