/*
 * Registers one boolean switch and exposes it as an injectable typed flag. A named
 * BooleanSwitchKey is built from the namespace string and BooleanSwitch.Disabled. The same key is
 * added to the multibound set of SwitchKey<*> and is also handed to LegacyFlagFactory to build a
 * Flag<Boolean>. That flag is then wrapped as AccountDetailsComposableFixFlag by delegation. The
 * SWITCH_KEY_NAME qualifier ties the providers together, so the names must match everywhere.
 */
package com.fenletra.accounts.details.ui.flag.di

import com.fenletra.accounts.details.ui.flag.AccountDetailsComposableFixFlag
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
internal abstract class AccountDetailsComposableFixModule {

    /**
     * Contributes this key to the singleton-wide set of switch keys.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(SWITCH_KEY_NAME) switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {

        @Provides
        @NamedSwitchKey(SWITCH_KEY_NAME)
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey(namespace, BooleanSwitch.Disabled)

        @Provides
        @NamedLegacyFlag(SWITCH_KEY_NAME)
        fun provideLegacyFlag(
            @NamedSwitchKey(SWITCH_KEY_NAME) switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        @Provides
        fun provideAccountDetailsComposableFixFlag(
            @NamedLegacyFlag(SWITCH_KEY_NAME) flag: Flag<Boolean>
        ): AccountDetailsComposableFixFlag = object : AccountDetailsComposableFixFlag, Flag<Boolean> by flag {}
    }
}

private const val namespace = "FenleTra/App/AccountDetails/ComposableFix"
private const val SWITCH_KEY_NAME = "AccountDetailsComposableFix"
