/*
 * Wires the SurePayEligibleTransactionsReload feature flag through the same three steps as the
 * other switch-backed flag modules. A Boolean switch key is registered in the shared set of switch
 * keys, LegacyFlagFactory turns that key into a Flag<Boolean>, and a delegating object exposes the
 * result as SurePayEligibleTransactionsReloadFlag. Every link in the chain is resolved by the
 * "SurePayEligibleTransactionsReload" qualifier, so renaming one occurrence without the others
 * breaks the Dagger graph.
 */
package com.fenletra.surepay.business.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.surepay.business.flag.SurePayEligibleTransactionsReloadFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Module for the SurePayEligibleTransactionsReloadFlag flag.
 *
 * @see SurePayEligibleTransactionsReloadFlag
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SurePayEligibleTransactionsReloadModule {

    /**
     * Puts the qualified key into the multibound Set<SwitchKey<*>>, next to keys contributed by
     * other modules.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("SurePayEligibleTransactionsReload")
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    @Module
    companion object {

        // The named legacy flag; the typed provider below reads it via the same qualifier.
        @Provides
        @NamedLegacyFlag("SurePayEligibleTransactionsReload")
        fun provideLegacyFlag(
            @NamedSwitchKey("SurePayEligibleTransactionsReload")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        @Provides
        fun provideSurePayEligibleTransactionsReloadFlag(
            @NamedLegacyFlag("SurePayEligibleTransactionsReload")
            flag: Flag<Boolean>
        ): SurePayEligibleTransactionsReloadFlag {
            // Delegation forwards every Flag member to the injected legacy flag, adding only the
            // marker interface type.
            return object : SurePayEligibleTransactionsReloadFlag, Flag<Boolean> by flag {}
        }

        // The featureKey path names this switch, and BooleanSwitch.Disabled is its default value.
        @Provides
        @NamedSwitchKey("SurePayEligibleTransactionsReload")
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey(
                featureKey = "FenleTra/App/SurePay/SurePayEligibleTransactionsReload",
                defaultValue = BooleanSwitch.Disabled
            )

    }
}
