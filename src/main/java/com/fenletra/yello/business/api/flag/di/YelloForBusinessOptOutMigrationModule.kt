/*
 * Wires the opt-out migration switch into the dependency graph. The switch key's path string and
 * Disabled default are passed to LegacyFlagFactory, which builds one singleton Flag<Boolean>. That
 * flag is exposed as YelloForBusinessOptOutMigrationFlag. The same key is also placed in the
 * multibound set of switch keys.
 */
package com.fenletra.yello.business.api.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.yello.business.api.flag.YelloForBusinessOptOutMigrationFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

/**
 * Module providing the Yello for Business opt-out migration feature flag.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class YelloForBusinessOptOutMigrationModule {
    /**
     * The key itself is unscoped, so the copy that goes into the set is built separately from the
     * one passed to provideLegacyFlag.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(@NamedSwitchKey(YFB_OPT_OUT) switchKey: BooleanSwitchKey): SwitchKey<*>

    companion object {
        @Provides
        @NamedSwitchKey(YFB_OPT_OUT)
        fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            "FenleTra/App/Yello/YelloForBusinessOptOutMigration",
            BooleanSwitch.Disabled
        )

        // Because of @Singleton, the factory runs once per SingletonComponent, and every consumer
        // shares this flag.
        @Provides
        @Singleton
        @NamedLegacyFlag(YFB_OPT_OUT)
        fun provideLegacyFlag(
            @NamedSwitchKey(YFB_OPT_OUT) switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // The anonymous object only adds the marker interface. Every Flag call is delegated to the
        // named legacy flag.
        @Provides
        @Singleton
        fun provideYelloForBusinessOptOutMigrationFlag(
            @NamedLegacyFlag(YFB_OPT_OUT) flag: Flag<Boolean>
        ): YelloForBusinessOptOutMigrationFlag = object : YelloForBusinessOptOutMigrationFlag,
            Flag<Boolean> by flag {}

        // If this value is renamed, all qualified bindings in the module change together, since
        // they share the constant.
        private const val YFB_OPT_OUT = "YelloForBusinessOptOutMigration"
    }
}
