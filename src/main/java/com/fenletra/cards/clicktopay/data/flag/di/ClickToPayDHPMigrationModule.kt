package com.fenletra.cards.clicktopay.data.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.cards.clicktopay.data.flag.ClickToPayDHPMigrationFlag
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Module providing feature flag for Click To Pay switch flag
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ClickToPayDHPMigrationModule {

    /**
     * Exposes the migration switch key as a [SwitchKey].
     *
     * @param switchKey The server switch which manages the flag.
     * @return The switch key.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "ClickToPayDHPMigration")
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    /**
     * All three providers share the name "ClickToPayDHPMigration", so the switch key, the legacy
     * flag and the typed flag resolve to one another by that name.
     */
    companion object {

        /**
         * Wraps the legacy flag as a [ClickToPayDHPMigrationFlag].
         */
        @Provides
        fun provideClickToPayDHPMigrationFlag(
            @NamedLegacyFlag(name = "ClickToPayDHPMigration")
            flag: Flag<Boolean>
        ): ClickToPayDHPMigrationFlag =
            object : ClickToPayDHPMigrationFlag, Flag<Boolean> by flag {}

        /**
         * Builds the boolean flag backed by the switch key.
         */
        @Provides
        @NamedLegacyFlag(name = "ClickToPayDHPMigration")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "ClickToPayDHPMigration")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        /**
         * A unique [BooleanSwitchKey].
         *
         * @return [BooleanSwitchKey].
         */
        @Provides
        @NamedSwitchKey(name = "ClickToPayDHPMigration")
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey(
                "FenleTra/App/Cards/ClickToPayDHPMigration",
                BooleanSwitch.Disabled
            )
    }
}
