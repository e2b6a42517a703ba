/*
 * Wires a switch-backed Boolean flag into the singleton component. One qualified BooleanSwitchKey
 * is used twice: it is added to the shared SwitchKey set, and LegacyFlagFactory turns it into a
 * Flag<Boolean>. That flag is then wrapped as AccountMappedAccountNameFlag, so consumers inject
 * the typed interface.
 */
package com.fenletra.business.shared.tokenisation.flag.di

import com.fenletra.business.shared.tokenisation.flag.AccountMappedAccountNameFlag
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
abstract class AccountMappedAccountNameModule {

    /**
     * Puts this key into the Set<SwitchKey<*>> multibinding next to every other module's key.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "AccountMappedAccountName") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        @Provides
        @NamedSwitchKey(name = "AccountMappedAccountName")
        fun provideSwitchKey(): BooleanSwitchKey {
            // The path string is this switch's identity, and it is paired with
            // BooleanSwitch.Disabled.
            return BooleanSwitchKey(
                "FenleTra/App/CardsTokenisation/AccountMappedAccountName",
                BooleanSwitch.Disabled
            )
        }

        // The same qualifier name on the parameter and on the result keeps this flag tied to the
        // key above. It also keeps it apart from other Flag<Boolean> bindings.
        @Provides
        @NamedLegacyFlag(name = "AccountMappedAccountName")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "AccountMappedAccountName") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(
                switchKey
            )
        }

        @Provides
        fun provideAccountMappedAccountNameFlag(
            @NamedLegacyFlag(name = "AccountMappedAccountName") flag: Flag<Boolean>
        ): AccountMappedAccountNameFlag {
            // Delegation forwards every Flag member to the factory-built flag, so the wrapper adds
            // only a distinct type.
            return object : AccountMappedAccountNameFlag, Flag<Boolean> by flag {}
        }
    }
}
