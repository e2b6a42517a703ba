/*
 * Wires the TransactionsListSurepayEntryPoint feature flag. A Boolean switch key joins the shared
 * set of switch keys, LegacyFlagFactory builds a Flag<Boolean> from that key, and a delegating
 * object exposes it as TransactionsListSurepayEntryPointFlag. All bindings are paired by the
 * "TransactionsListSurepayEntryPoint" qualifier string, which must match exactly in every
 * annotation.
 */
package com.fenletra.surepay.business.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.surepay.business.flag.TransactionsListSurepayEntryPointFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Module for the TransactionsListSurepayEntryPoint flag.
 *
 * @see TransactionsListSurepayEntryPointFlag
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TransactionsListSurepayEntryPointModule {

    /**
     * Contributes the key to the multibound Set<SwitchKey<*>>, so any code that injects the set
     * receives it.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("TransactionsListSurepayEntryPoint")
        switchKey: BooleanSwitchKey,
    ): SwitchKey<*>

    @Module
    companion object {

        // Produces the untyped flag from the qualified key, and only the typed provider below
        // consumes it.
        @Provides
        @NamedLegacyFlag("TransactionsListSurepayEntryPoint")
        fun provideLegacyFlag(
            @NamedSwitchKey("TransactionsListSurepayEntryPoint")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory,
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Unlike the other SurePay keys, this featureKey sits under AccountDetails; its default
        // value is BooleanSwitch.Disabled.
        @Provides
        @NamedSwitchKey("TransactionsListSurepayEntryPoint")
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey(
                featureKey = "FenleTra/App/AccountDetails/TransactionsListSurepayEntryPoint",
                defaultValue = BooleanSwitch.Disabled
            )

        @Provides
        fun provideTransactionsListSurepayEntryPointFlag(
            @NamedLegacyFlag("TransactionsListSurepayEntryPoint")
            flag: Flag<Boolean>,
        ): TransactionsListSurepayEntryPointFlag {
            // Kotlin delegation forwards every Flag member to the legacy flag, so both report the
            // same value.
            return object : TransactionsListSurepayEntryPointFlag, Flag<Boolean> by flag {}
        }
    }
}
