/*
 * Declares a switch key for the account-details path and turns it into an injectable
 * BetterBusinessLoanAccountDetailsFlag. The key provider feeds both the multibound SwitchKey set
 * and the legacy flag provider. The factory's Flag<Boolean> is then wrapped, so callers can ask
 * for the typed interface rather than a qualified Flag<Boolean>. The qualifier string must match
 * exactly in every binding that uses it.
 */
package com.fenletra.betterbusinessloan.ui.api.flag.di

import com.fenletra.betterbusinessloan.ui.api.flag.BetterBusinessLoanAccountDetailsFlag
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

/**
 * Switchblade BetterBusinessLoanAccountDetails flag
 */

@Module
@InstallIn(SingletonComponent::class)
abstract class BetterBusinessLoanAccountDetailsModule {

    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("BetterBusinessLoanAccountDetails") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        @NamedSwitchKey("BetterBusinessLoanAccountDetails")
        @Provides
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                "FenleTra/App/AccountDetailsRedesign/BetterBusinessLoanAccountDetails",
                BooleanSwitch.Disabled
            )
        }

        @Provides
        @NamedLegacyFlag("BetterBusinessLoanAccountDetails")
        fun provideLegacyFlag(
            @NamedSwitchKey("BetterBusinessLoanAccountDetails") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            // This provider is unscoped, so each request for the flag calls the factory again with
            // the same key.
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }
        @Provides
        fun provideBetterBusinessLoanAccountDetailsFlag(
            @NamedLegacyFlag("BetterBusinessLoanAccountDetails") flag: Flag<Boolean>
        ): BetterBusinessLoanAccountDetailsFlag {
            // A delegating wrapper that adds no behaviour of its own.
            return object : BetterBusinessLoanAccountDetailsFlag, Flag<Boolean> by flag {}
        }
    }
}
