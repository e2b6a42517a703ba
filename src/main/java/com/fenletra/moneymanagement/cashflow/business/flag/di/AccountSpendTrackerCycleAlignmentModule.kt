/*
 * Wires one remote boolean switch into Hilt's singleton graph as a chain. The switch key is
 * provided under a name qualifier, turned into a Flag<Boolean> by LegacyFlagFactory, and then
 * exposed as AccountSpendTrackerCycleAlignmentFlag. The same key is also bound into a multibound
 * set of SwitchKey<*>. The qualifier name string must match exactly in every annotation, or a
 * provider won't find its input.
 */
package com.fenletra.moneymanagement.cashflow.business.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.moneymanagement.cashflow.business.flag.AccountSpendTrackerCycleAlignmentFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Dagger module that registers SwitchBlade flags for [AccountSpendTrackerCycleAlignmentFlag].
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AccountSpendTrackerCycleAlignmentModule {
    companion object {

        /**
         * The path is a separate string from the qualifier name, so renaming one doesn't rename
         * the other.
         */
        private const val TOGGLE_PATH =
                "FenleTra/App/CashFlowView/AccountSpendTrackerCycleAlignment"
        /**
         * Provides the remote config switch key [BooleanSwitchKey]
         */
        @NamedSwitchKey(name = "AccountSpendTrackerCycleAlignment")
        @Provides
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(TOGGLE_PATH, BooleanSwitch.Disabled)
        }

        /**
         * Provides the legacy boolean [Flag] built from the switch key.
         */
        @NamedLegacyFlag(name = "AccountSpendTrackerCycleAlignment")
        @Provides
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "AccountSpendTrackerCycleAlignment") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        /**
         * Provides the [AccountSpendTrackerCycleAlignmentFlag] for switch blade flag.
         */
        @Provides
        fun provideAccountSpendTrackerCycleAlignmentFlag(
            @NamedLegacyFlag(name = "AccountSpendTrackerCycleAlignment") flag: Flag<Boolean>
        ): AccountSpendTrackerCycleAlignmentFlag {
            // The anonymous object forwards every Flag<Boolean> member to the injected flag
            // through `by` delegation, so the typed flag and the legacy flag read the same value.
            return object : AccountSpendTrackerCycleAlignmentFlag, Flag<Boolean> by flag {}
        }
    }

    /**
     * Bindings for the switch keys.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(@NamedSwitchKey(name = "AccountSpendTrackerCycleAlignment") switchKey: BooleanSwitchKey): SwitchKey<*>
}
