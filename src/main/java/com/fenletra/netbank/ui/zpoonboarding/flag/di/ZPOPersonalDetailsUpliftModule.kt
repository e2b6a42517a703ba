/*
 * Supplies ZPOPersonalDetailsUpliftFlag from a switch key rather than a constant. A singleton
 * BooleanSwitchKey is created with a path and BooleanSwitch.Disabled. That key is also added to
 * the multibound set of SwitchKey<*>. LegacyFlagFactory turns the same named key into a singleton
 * Boolean flag, and the last provider wraps that flag in the marker type. The chain runs from the
 * key to the legacy flag to the wrapper, with each step linked by the shared qualifier name.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOPersonalDetailsUpliftFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ZPOPersonalDetailsUpliftModule {

    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "ZPOPersonalDetailsUplift") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {

        // Singleton, so the set entry and the legacy flag receive the same key instance.
        @Singleton
        @NamedSwitchKey(name = "ZPOPersonalDetailsUplift")
        @Provides
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey(
                "FenleTra/App/ZeroProductOrigination/PersonalDetailsUplift",
                BooleanSwitch.Disabled
            )

        // The flag is built from the key, so the key's path and its second argument feed the
        // flag's value.
        @Singleton
        @NamedLegacyFlag(name = "ZPOPersonalDetailsUplift")
        @Provides
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "ZPOPersonalDetailsUplift") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> =
            legacyFlagFactory.buildBooleanFlag(switchKey)

        // Scoped as a singleton here, so there is one wrapper per component, unlike the unscoped
        // wrappers in the constant-flag modules.
        @Singleton
        @Provides
        fun provideZPOPersonalDetailsUpliftFlag(
            @NamedLegacyFlag(name = "ZPOPersonalDetailsUplift") flag: Flag<Boolean>
        ): ZPOPersonalDetailsUpliftFlag = object : ZPOPersonalDetailsUpliftFlag, Flag<Boolean> by flag {}
    }
}
