/*
 * Makes the YelloOnHome switch injectable as YelloOnHomeFlag. The calls run in this order: a key
 * with a Disabled default is built and registered in the set of switch keys; then
 * LegacyFlagFactory converts the key into a singleton Flag<Boolean>; finally the wrapper delegates
 * to that flag.
 */
package com.fenletra.yello.business.api.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.yello.business.api.flag.YelloOnHomeFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

/**
 * Module providing bindings for YelloOnHome feature flag.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class YelloOnHomeModule {

    /**
     * Puts the qualified key into Set<SwitchKey<*>> so that consumers of the set can see this
     * switch.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(YELLO_ON_HOME) switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {

        // The path string identifies the switch, and BooleanSwitch.Disabled is its default.
        @Provides
        @NamedSwitchKey(YELLO_ON_HOME)
        fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            "FenleTra/App/Yello/YelloOnHome",
            BooleanSwitch.Disabled
        )

        // This is scoped @Singleton, so the key is converted into a flag only once.
        @Provides
        @Singleton
        @NamedLegacyFlag(YELLO_ON_HOME)
        fun provideLegacyFlag(
            @NamedSwitchKey(YELLO_ON_HOME) switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // The wrapper forwards every Flag member to the named legacy flag.
        @Provides
        @Singleton
        fun provideYelloOnHomeFlag(
            @NamedLegacyFlag(YELLO_ON_HOME) flag: Flag<Boolean>
        ): YelloOnHomeFlag = object : YelloOnHomeFlag,
            Flag<Boolean> by flag {}

        // The name is shared by the key, the legacy flag and the wrapper parameter.
        private const val YELLO_ON_HOME = "YelloOnHome"
    }
}
