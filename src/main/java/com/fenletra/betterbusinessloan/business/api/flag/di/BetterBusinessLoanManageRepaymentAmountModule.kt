/*
 * Does the same wiring for the manage-repayment-amount switch. Dagger resolves the named
 * BooleanSwitchKey, hands it to LegacyFlagFactory.buildBooleanFlag, and wraps the result as
 * BetterBusinessLoanManageRepaymentAmountFlag. The key is also placed in the Set<SwitchKey<*>>
 * multibinding alongside the other switch keys. Separate qualifier names keep these bindings apart
 * from the account-native module in the same package.
 */
package com.fenletra.betterbusinessloan.business.api.flag.di

import com.fenletra.betterbusinessloan.business.api.flag.BetterBusinessLoanManageRepaymentAmountFlag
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
abstract class BetterBusinessLoanManageRepaymentAmountModule {
    /**
     * Binds the named key into the SwitchKey<*> set so code that reads the whole set also sees
     * this switch.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "BetterBusinessLoanManageRepaymentAmount")
        switchKey: BooleanSwitchKey,
    ): SwitchKey<*>

    companion object {
        @Provides
        @NamedLegacyFlag(name = "BetterBusinessLoanManageRepaymentAmount")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "BetterBusinessLoanManageRepaymentAmount")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory,
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Pairs the remote key path with BooleanSwitch.Disabled; its qualifier name must match the
        // ones on the other providers.
        @Provides
        @NamedSwitchKey(name = "BetterBusinessLoanManageRepaymentAmount")
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey(
                "FenleTra/App/AccountDetailsRedesign/BetterBusinessLoanManageRepaymentAmount",
                BooleanSwitch.Disabled,
            )

        // Delegation with by flag passes each Flag call straight through to the legacy flag.
        @Provides
        fun provideBetterBusinessLoanManageRepaymentAmountFlag(
            @NamedLegacyFlag(name = "BetterBusinessLoanManageRepaymentAmount")
            flag: Flag<Boolean>,
        ): BetterBusinessLoanManageRepaymentAmountFlag =
            object : BetterBusinessLoanManageRepaymentAmountFlag, Flag<Boolean> by flag {}
    }
}
