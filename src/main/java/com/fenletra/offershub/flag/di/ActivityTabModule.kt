/*
 * Hilt module that wires the ActivityTab remote switch into the singleton graph. It provides a
 * BooleanSwitchKey with its feature path and a Disabled default, and adds that key to a multibound
 * set of SwitchKey. It then builds a legacy Boolean flag from the key and exposes that flag as
 * ActivityTabFlag.
 */
package com.fenletra.offershub.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.offershub.flag.ActivityTabFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class ActivityTabModule {

    /**
     * Adds the same named key to the Set of SwitchKey<*>, so whatever injects that set sees this
     * switch.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("ActivityTab") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        @Provides
        @NamedSwitchKey("ActivityTab")
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                featureKey = "FenleTra/App/ShoppingHub/ActivityTab",
                defaultValue = BooleanSwitch.Disabled
            )
        }

        @Provides
        @NamedLegacyFlag("ActivityTab")
        fun provideLegacyFlag(
            @NamedSwitchKey("ActivityTab") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // The anonymous object forwards every Flag call to the legacy flag, so callers get the
        // typed interface without a separate class.
        @Provides
        fun provideActivityTabFlag(
            @NamedLegacyFlag("ActivityTab") flag: Flag<Boolean>
        ): ActivityTabFlag = object : ActivityTabFlag, Flag<Boolean> by flag {}
    }
}
