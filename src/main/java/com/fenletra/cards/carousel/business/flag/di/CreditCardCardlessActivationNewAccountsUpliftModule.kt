/*
 * Wires the CreditCardCardlessActivationNewAccountsUplift switch into Dagger. One singleton
 * BooleanSwitchKey, built from the path string and BooleanSwitch.Disabled, is contributed to the
 * multibound SwitchKey<*> set. The same key is also passed to LegacyFlagFactory, whose
 * Flag<Boolean> is rewrapped as the feature's own flag interface.
 */
package com.fenletra.cards.carousel.business.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.cards.carousel.business.flag.CreditCardCardlessActivationNewAccountsUpliftFlag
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
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CreditCardCardlessActivationNewAccountsUpliftModule {

    /**
     * IntoSet adds this key to the shared Set<SwitchKey<*>>; the qualifier string has to match the
     * one on provideSwitchKey.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "CreditCardCardlessActivationNewAccountsUplift") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        // Unscoped, so each injection of the named flag builds a new flag from the same key.
        @Provides
        @NamedLegacyFlag(name = "CreditCardCardlessActivationNewAccountsUplift")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "CreditCardCardlessActivationNewAccountsUplift") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        @Singleton
        @Provides
        @NamedSwitchKey(name = "CreditCardCardlessActivationNewAccountsUplift")
        fun provideSwitchKey() = BooleanSwitchKey(
            "FenleTra/App/Cards/CreditCardCardlessActivationNewAccountsUplift",
            BooleanSwitch.Disabled
        )

        // Kotlin delegation forwards all Flag calls to the legacy flag, giving consumers a
        // distinct type to inject.
        @Provides
        fun provideCreditCardCardlessActivationNewAccountsUpliftFlag(
            @NamedLegacyFlag(name = "CreditCardCardlessActivationNewAccountsUplift") flag: Flag<Boolean>
        ): CreditCardCardlessActivationNewAccountsUpliftFlag = object : CreditCardCardlessActivationNewAccountsUpliftFlag, Flag<Boolean> by flag {}
    }
}
