/*
 * Registers the Boolean switch for the wallet eligibility and token remapping migration with Hilt
 * at singleton scope. It exposes the switch as a typed
 * WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag. The provider chain runs from the
 * key, to a Flag<Boolean> built by the LegacyFlagFactory, to a delegating wrapper. Each link is
 * found through the shared qualifier name, so that name must stay identical across all of them.
 */
package com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Switchblade and flag configuration for WalletEligibilityAndTokenRemappingEndpointDHPMigration functionality
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class WalletEligibilityAndTokenRemappingEndpointDHPMigrationModule {
    /**
     * Contributes the same named key to the set of SwitchKey entries, so any consumer of that set
     * sees this switch alongside the others.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "WalletEligibilityAndTokenRemappingEndpointDHPMigration") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        @Provides
        @NamedSwitchKey(name = "WalletEligibilityAndTokenRemappingEndpointDHPMigration")
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                featureKey = "FenleTra/App/CardsTokenisation/WalletEligibilityAndTokenRemappingEndpointDHPMigration",
                defaultValue = BooleanSwitch.Disabled
            )
        }

        @Provides
        @NamedLegacyFlag(name = "WalletEligibilityAndTokenRemappingEndpointDHPMigration")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "WalletEligibilityAndTokenRemappingEndpointDHPMigration") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        @Provides
        fun provideWalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag(
            @NamedLegacyFlag(name = "WalletEligibilityAndTokenRemappingEndpointDHPMigration") flag: Flag<Boolean>
        ): WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag {
            // The wrapper adds only the typed interface; every Flag member is forwarded to the
            // qualified instance built by the legacy factory.
            return object : WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag, Flag<Boolean> by flag {}
        }
    }
}
