/*
 * Turns the CustomerCRSDHPMigration switch into a Boolean flag. A named BooleanSwitchKey is
 * provided and added to the set of switch keys. LegacyFlagFactory then turns it into a Flag, which
 * is finally wrapped as CustomerCRSDHPMigrationFlag. The NamedSwitchKey and NamedLegacyFlag
 * qualifier strings must match exactly at each step, or Dagger cannot resolve the bindings.
 */
package com.fenletra.customercrs.data.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.customercrs.data.flag.CustomerCRSDHPMigrationFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

/**
 * Module containing [CustomerCRSDHPMigrationFlag] specific flag dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CustomerCRSDHPMigrationModule {

    /**
     * Contributes this key to the multibound set of SwitchKey, so whatever consumes that set knows
     * about this switch.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("CustomerCRSDHPMigration")
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {

        // The default value is Disabled.
        @Provides
        @Singleton
        @NamedSwitchKey("CustomerCRSDHPMigration")
        fun provideSwitchKey() = BooleanSwitchKey(
            featureKey = "FenleTra/App/CustomerCRS/CustomerCRSDHPMigration",
            defaultValue = BooleanSwitch.Disabled
        )

        @Provides
        @Singleton
        @NamedLegacyFlag("CustomerCRSDHPMigration")
        fun provideLegacyFlag(
            @NamedSwitchKey("CustomerCRSDHPMigration")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(
            switchKey = switchKey
        )

        // Delegates every Flag member to the legacy flag, so variation() returns whatever that
        // flag returns.
        @Provides
        @Singleton
        fun provideCustomerCRSDHPMigrationFlag(
            @NamedLegacyFlag("CustomerCRSDHPMigration")
            flag: Flag<Boolean>
        ): CustomerCRSDHPMigrationFlag = object : CustomerCRSDHPMigrationFlag, Flag<Boolean> by flag {}
    }
}
