/*
 * Makes ProductOriginationDHPMigrationFlag injectable app-wide through Hilt. A BooleanSwitchKey
 * with a fixed path and BooleanSwitch.Disabled goes to LegacyFlagFactory, which builds a
 * Flag<Boolean>. That flag is then wrapped in the typed interface, and the same key also joins a
 * multibound Set<SwitchKey<*>>. The three providers reach each other only through identical
 * qualifier strings, so renaming one string breaks the graph.
 */
package com.fenletra.netbank.data.productorigination.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.data.productorigination.flag.ProductOriginationDHPMigrationFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class ProductOriginationDHPMigrationModule {

    /**
     * Only contributes the key to the shared set, and the typed flag does not depend on this
     * binding.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("ProductOriginationDHPMigration")
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {

        // It has no scope annotation, so each injection builds a new flag from the factory.
        @Provides
        @NamedLegacyFlag("ProductOriginationDHPMigration")
        fun provideLegacyFlag(
            @NamedSwitchKey("ProductOriginationDHPMigration")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> =
            legacyFlagFactory.buildBooleanFlag(switchKey)

        // The anonymous object forwards every Flag<Boolean> member to the legacy flag and adds no
        // behaviour of its own.
        @Provides
        fun provideProductOriginationDHPMigrationFlag(
            @NamedLegacyFlag("ProductOriginationDHPMigration")
            flag: Flag<Boolean>
        ): ProductOriginationDHPMigrationFlag =
            object : ProductOriginationDHPMigrationFlag, Flag<Boolean> by flag {
            }

        @Provides
        @NamedSwitchKey("ProductOriginationDHPMigration")
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey(
                "FenleTra/App/ProductOrigination/ProductOriginationDHPMigration",
                BooleanSwitch.Disabled
            )
    }
}
