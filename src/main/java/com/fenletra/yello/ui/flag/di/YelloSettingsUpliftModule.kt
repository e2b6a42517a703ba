/*
 * Provides YelloSettingsUpliftFlag backed by a switch key rather than a constant. A
 * BooleanSwitchKey with a path-style name and a Disabled default is provided by name,
 * LegacyFlagFactory turns that key into a boolean flag, and the public binding delegates every
 * Flag call to that flag. The same key is also added to a set of SwitchKey<*> values.
 */
package com.fenletra.yello.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.yello.ui.flag.YelloSettingsUpliftFlag
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class YelloSettingsUpliftModule {

    companion object {
        @Provides
        @NamedLegacyFlag(name = "YelloSettingsUplift")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "YelloSettingsUplift") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ) = legacyFlagFactory.buildBooleanFlag(switchKey)

        @Provides
        @NamedSwitchKey(name = "YelloSettingsUplift")
        fun provideSwitchKey() =
            BooleanSwitchKey(
                "FenleTra/App/Yello/YelloSettingsUplift",
                BooleanSwitch.Disabled
            )

        @Provides
        fun provideYelloSettingsUpliftFlag(
            @NamedLegacyFlag(name = "YelloSettingsUplift") flag: Flag<Boolean>
        ): YelloSettingsUpliftFlag = object : YelloSettingsUpliftFlag, Flag<Boolean> by flag {}
    }

    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "YelloSettingsUplift") switchKey: BooleanSwitchKey
    ): SwitchKey<*>
}
