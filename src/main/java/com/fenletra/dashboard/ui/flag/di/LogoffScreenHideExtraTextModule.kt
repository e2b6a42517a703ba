/*
 * Backs LogoffScreenHideExtraTextFlag with a switch key instead of a constant. One named
 * BooleanSwitchKey is provided, added to the app-wide Set of SwitchKey, and turned into a Boolean
 * flag by LegacyFlagFactory.
 */
package com.fenletra.dashboard.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.dashboard.ui.flag.LogoffScreenHideExtraTextFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class LogoffScreenHideExtraTextModule {

    /**
     * Adds the named key to a multibound Set of SwitchKey<*>, so any consumer of that set sees it.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(@NamedSwitchKey(name = "LogoffScreenHideExtraText") switchKey: BooleanSwitchKey): SwitchKey<*>

    companion object {
        @Provides
        @NamedLegacyFlag(name = "LogoffScreenHideExtraText")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "LogoffScreenHideExtraText") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Delegates every Flag call to the legacy flag built from the switch key.
        @Provides
        fun provideLogoffScreenHideExtraTextFlag(
            @NamedLegacyFlag(name = "LogoffScreenHideExtraText") flag: Flag<Boolean>
        ): LogoffScreenHideExtraTextFlag = object : LogoffScreenHideExtraTextFlag, Flag<Boolean> by flag {}

        // The name LogoffScreenHideExtraText must match in every qualifier, or Dagger cannot
        // resolve the bindings. The key is built from a path string and BooleanSwitch.Disabled.
        @Provides
        @NamedSwitchKey(name = "LogoffScreenHideExtraText")
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey("FenleTra/App/FenleTra/LogoffScreenHideExtraText", BooleanSwitch.Disabled)
        }
    }
}
