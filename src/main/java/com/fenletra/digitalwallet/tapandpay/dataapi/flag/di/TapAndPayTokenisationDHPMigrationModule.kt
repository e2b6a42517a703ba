/*
 * Registers the tap-and-pay tokenisation switch with Hilt in three linked steps. The named
 * BooleanSwitchKey goes into the shared SwitchKey<*> set. The same key is turned into a
 * Flag<Boolean> by LegacyFlagFactory. That flag is then exposed as
 * TapAndPayTokenisationDHPMigrationFlag. Renaming the qualifier string in one place breaks the
 * chain.
 */
package com.fenletra.digitalwallet.tapandpay.dataapi.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.digitalwallet.tapandpay.dataapi.flag.TapAndPayTokenisationDHPMigrationFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TapAndPayTokenisationDHPMigrationModule {

    /**
     * Multibinding contribution: the key joins every other module's SwitchKey<*> in one injected
     * set.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "TapAndPayTokenisationDHPMigration")
        switchKey: BooleanSwitchKey,
    ): SwitchKey<*>

    public companion object {

        // Each injection of this key or its flag runs these unscoped providers anew.
        @Provides
        @NamedSwitchKey(name = "TapAndPayTokenisationDHPMigration")
        public fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            featureKey = "FenleTra/App/CardsTokenisation/TapAndPayTokenisationDHPMigration",
            defaultValue = BooleanSwitch.Disabled,
        )

        // Named so that it does not clash with other Flag<Boolean> bindings.
        @Provides
        @NamedLegacyFlag(name = "TapAndPayTokenisationDHPMigration")
        public fun provideLegacyFlag(
            @NamedSwitchKey(name = "TapAndPayTokenisationDHPMigration")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Exposes the legacy flag under the typed flag interface by delegation.
        @Provides
        public fun provideTapAndPayTokenisationDHPMigrationFlag(
            @NamedLegacyFlag(name = "TapAndPayTokenisationDHPMigration")
            flag: Flag<Boolean>
        ): TapAndPayTokenisationDHPMigrationFlag = object : TapAndPayTokenisationDHPMigrationFlag,
            Flag<Boolean> by flag {}
    }
}
