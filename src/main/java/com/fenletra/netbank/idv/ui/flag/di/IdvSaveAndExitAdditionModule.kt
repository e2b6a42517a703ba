/*
 * Binds IdvSaveAndExitAdditionFlag to a switch key rather than a constant: the key carries the
 * feature path and a Disabled default, LegacyFlagFactory turns it into a Boolean flag, and that
 * flag is wrapped in the typed interface. The key is also contributed to the SwitchKey set.
 */
package com.fenletra.netbank.idv.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.idv.ui.flag.IdvSaveAndExitAdditionFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

private const val FlagName = "IdvSaveAndExitAddition"

/**
 * Including the companion registers its Provides methods with this module.
 */
@Module(
    includes = [
        IdvSaveAndExitAdditionModule.Companion::class
    ]
)
@InstallIn(SingletonComponent::class)
public abstract class IdvSaveAndExitAdditionModule {

    /**
     * Binds upcasts the qualified key to SwitchKey<*> so it can join the set with keys of other
     * types.
     */
    @Binds
@IntoSet
    public abstract fun bindSwitchKey(
        @NamedSwitchKey(FlagName) switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    @Module
    public companion object {
        @Provides
        public fun provideIdvSaveAndExitAdditionFlag(
            @NamedLegacyFlag(FlagName) flag: Flag<Boolean>
        ): IdvSaveAndExitAdditionFlag = object : IdvSaveAndExitAdditionFlag, Flag<Boolean> by flag {}

        @Provides
        @NamedLegacyFlag(FlagName)
        public fun provideLegacyFlag(
            @NamedSwitchKey(FlagName) switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Both the legacy flag and the set binding read this one qualified key.
        @Provides
        @NamedSwitchKey(FlagName)
        public fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            featureKey = "FenleTra/App/IDV/IdvSaveAndExitAddition",
            defaultValue = BooleanSwitch.Disabled
        )
    }
}
