/*
 * Registers a switch under a fixed path and exposes it as an injectable
 * BBLManageAccountAndroidFlag. The key is provided once by name, added to the app-wide set of
 * SwitchKey bindings, and passed to LegacyFlagFactory to build a plain Flag<Boolean>. The last
 * provider wraps that flag in the typed interface. All three providers are linked only by the same
 * qualifier string, so renaming it in one place but not the others leaves a binding missing.
 */
package com.fenletra.betterbusinessloan.ui.api.flag.di

import com.fenletra.betterbusinessloan.ui.api.flag.BBLManageAccountAndroidFlag
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class BBLManageAccountAndroidModule {

    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("BBLManageAccountAndroid") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {

        @NamedSwitchKey("BBLManageAccountAndroid")
        @Provides
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                "FenleTra/App/AccountDetailsRedesign/BBLManageAccountAndroid",
                BooleanSwitch.Disabled
            )
        }

        @Provides
        @NamedLegacyFlag("BBLManageAccountAndroid")
        fun provideLegacyFlag(
            @NamedSwitchKey("BBLManageAccountAndroid") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        @Provides
        fun provideBBLManageAccountAndroidFlag(
            @NamedLegacyFlag("BBLManageAccountAndroid") flag: Flag<Boolean>
        ): BBLManageAccountAndroidFlag {
            // Delegation forwards every Flag call to the built flag. None of these providers is
            // scoped, so each injection builds a new wrapper.
            return object : BBLManageAccountAndroidFlag, Flag<Boolean> by flag {}
        }
    }
}
