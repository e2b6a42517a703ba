/*
 * Wires one Boolean feature switch into Hilt's singleton graph. A named BooleanSwitchKey is added
 * to the shared set of SwitchKey<*> values and is also passed to LegacyFlagFactory to build a
 * Flag<Boolean>. The last provider then wraps that Flag<Boolean> as the typed
 * DigitalWalletsTokenisationEndpointDHPMigrationFlag. Only the matching qualifier name strings
 * link the three bindings.
 */
package com.fenletra.digitalwallet.tapandpay.dataapi.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.digitalwallet.tapandpay.dataapi.flag.DigitalWalletsTokenisationEndpointDHPMigrationFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DigitalWalletsTokenisationEndpointDHPMigrationModule {

    /**
     * Adds this key to the multibound Set<SwitchKey<*>>, so anything injecting that set sees it
     * alongside keys from other modules.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "DigitalWalletsTokenisationEndpointDHPMigration")
        switchKey: BooleanSwitchKey,
    ): SwitchKey<*>

    public companion object {

        // The qualifier name here must match the one on bindSwitchKey and provideLegacyFlag, or
        // Dagger fails to resolve those bindings. None of the providers is scoped, so Dagger calls
        // them again for each injection.
        @Provides
        @NamedSwitchKey(name = "DigitalWalletsTokenisationEndpointDHPMigration")
        public fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            featureKey = "FenleTra/App/CardsTokenisation/DigitalWalletsTokenisationEndpointDHPMigration",
            defaultValue = BooleanSwitch.Disabled,
        )

        // The qualifier keeps this Flag<Boolean> apart from other bindings of the same type in the
        // singleton graph.
        @Provides
        @NamedLegacyFlag(name = "DigitalWalletsTokenisationEndpointDHPMigration")
        public fun provideLegacyFlag(
            @NamedSwitchKey(name = "DigitalWalletsTokenisationEndpointDHPMigration")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Exposes the legacy flag under the typed flag interface by delegation.
        @Provides
        public fun provideDigitalWalletsTokenisationEndpointDHPMigrationFlag(
            @NamedLegacyFlag(name = "DigitalWalletsTokenisationEndpointDHPMigration")
            flag: Flag<Boolean>
        ): DigitalWalletsTokenisationEndpointDHPMigrationFlag = object : DigitalWalletsTokenisationEndpointDHPMigrationFlag,
            Flag<Boolean> by flag {}
    }
}
