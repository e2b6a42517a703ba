/*
 * Wires a Boolean feature switch into Hilt's singleton graph in three steps. First it creates a
 * switch key with its feature path and a disabled default. The legacy factory then builds a
 * generic Boolean flag from that key. Last, a typed ProvisioningSettingsDHPMigrationFlag delegates
 * to that flag. The same qualifier name links each step, so a rename must change all of them
 * together. The key is also added to the multibound set of SwitchKey entries, so code that injects
 * that set sees this switch.
 */
package com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.ProvisioningSettingsDHPMigrationFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Switchblade and flag configuration for ProvisioningSettingsDHPMigration functionality
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ProvisioningSettingsDHPMigrationModule {
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "ProvisioningSettingsDHPMigration") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        @Provides
        @NamedSwitchKey(name = "ProvisioningSettingsDHPMigration")
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                featureKey = "FenleTra/App/CardsTokenisation/ProvisioningSettingsDHPMigration",
                defaultValue = BooleanSwitch.Disabled
            )
        }

        @Provides
        @NamedLegacyFlag(name = "ProvisioningSettingsDHPMigration")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "ProvisioningSettingsDHPMigration") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        @Provides
        fun provideProvisioningSettingsDHPMigrationFlag(
            @NamedLegacyFlag(name = "ProvisioningSettingsDHPMigration") flag: Flag<Boolean>
        ): ProvisioningSettingsDHPMigrationFlag {
            // The anonymous object only adds the typed interface, so callers can inject it without
            // a qualifier; all Flag behaviour comes from the delegated instance.
            return object : ProvisioningSettingsDHPMigrationFlag, Flag<Boolean> by flag {}
        }
    }
}
