/*
 * Supplies AccountsListAlwaysOnRetriesFlag from a switch key rather than a constant.
 * provideSwitchKey creates the BooleanSwitchKey, provideLegacyFlag turns it into a Boolean Flag
 * through LegacyFlagFactory, and provideAccountsListAlwaysOnRetriesFlag wraps that Flag in the
 * typed interface by delegation. The same key is also added to the set of SwitchKey<*>.
 */
package com.fenletra.accounts.dashboard.data.flag.di

import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesFlag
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
abstract class AccountsListAlwaysOnRetriesModule {

    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "AccountsListAlwaysOnRetries") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        /**
         * Provides always on response feature flags
         */
        @Provides
        fun provideAccountsListAlwaysOnRetriesFlag(
            @NamedLegacyFlag(name = "AccountsListAlwaysOnRetries") flag: Flag<Boolean>
        ): AccountsListAlwaysOnRetriesFlag = object : AccountsListAlwaysOnRetriesFlag,
            Flag<Boolean> by flag {}

        @Provides
        @NamedLegacyFlag(name = "AccountsListAlwaysOnRetries")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "AccountsListAlwaysOnRetries") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        // The key path and BooleanSwitch.Disabled are fixed here. Changing the path changes the
        // switch that both the flag and the key set refer to.
        @Provides
        @NamedSwitchKey(name = "AccountsListAlwaysOnRetries")
        fun provideSwitchKey() = BooleanSwitchKey(
            "FenleTra/App/AccountsList/AlwaysOnRetries",
            BooleanSwitch.Disabled
        )
    }
}
