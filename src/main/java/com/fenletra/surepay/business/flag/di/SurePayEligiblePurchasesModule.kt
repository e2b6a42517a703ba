/*
 * Wires the SurePayEligiblePurchases feature flag. A Boolean switch key is built and added to the
 * app-wide set of switch keys. LegacyFlagFactory turns that key into a Flag<Boolean>, which is
 * then exposed through the typed SurePayEligiblePurchasesFlag interface. Every binding is matched
 * by the "SurePayEligiblePurchases" qualifier string, so each occurrence must stay identical or
 * Dagger reports a missing binding.
 */
package com.fenletra.surepay.business.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.surepay.business.flag.SurePayEligiblePurchasesFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Module for the SurePayEligiblePurchases flag.
 *
 * @see SurePayEligiblePurchasesFlag
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SurePayEligiblePurchasesModule {

    /**
     * Adds this key to the multibound Set<SwitchKey<*>>, so any code that injects that set
     * receives it.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("SurePayEligiblePurchases")
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    @Module
    companion object {

        // Builds the untyped flag from the qualified switch key, and the typed provider below
        // reads it back by the same name.
        @Provides
        @NamedLegacyFlag("SurePayEligiblePurchases")
        fun provideLegacyFlag(
            @NamedSwitchKey("SurePayEligiblePurchases")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        @Provides
        fun provideSurePayEligiblePurchasesFlag(
            @NamedLegacyFlag("SurePayEligiblePurchases")
            flag: Flag<Boolean>
        ): SurePayEligiblePurchasesFlag {
            // Kotlin delegation forwards every Flag member to the legacy flag, so the typed
            // interface always reports the same value.
            return object : SurePayEligiblePurchasesFlag, Flag<Boolean> by flag {}
        }

        // The key carries BooleanSwitch.Disabled as its default value.
        @Provides
        @NamedSwitchKey("SurePayEligiblePurchases")
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey(
                featureKey = "FenleTra/App/SurePay/SurePayEligiblePurchases",
                defaultValue = BooleanSwitch.Disabled
            )

    }
}
