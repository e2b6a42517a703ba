/*
 * Produces QRCardlessEntryUpliftFlag from a remote switch in three linked steps. provideSwitchKey
 * declares the BooleanSwitchKey with its feature path and Disabled default. provideLegacyFlag
 * turns that key into a Flag<Boolean> through LegacyFlagFactory, and the public provider wraps the
 * result in the feature type. bindSwitchKey also adds the same key to a multibound set of
 * SwitchKey<*>, and every step finds the next through qualifiers built from NAME.
 */
package com.fenletra.qrcardless.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.qrcardless.ui.flag.QRCardlessEntryUpliftFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
public abstract class QRCardlessEntryUpliftModule {

    /**
     * Contributes one element to the Set<SwitchKey<*>> multibinding; the star projection lets keys
     * of other value types share that set.
     */
    @Binds
    @IntoSet
    public abstract fun bindSwitchKey(
        @NamedSwitchKey(NAME) switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    public companion object {

        @Provides
        public fun provideQRCardlessEntryUpliftFlag(
            @NamedLegacyFlag(NAME) flag: Flag<Boolean>
        ): QRCardlessEntryUpliftFlag = object : QRCardlessEntryUpliftFlag,
            Flag<Boolean> by flag {}

        // provideSwitchKey is unscoped, so each time this flag is built, a new key object is
        // created first.
        @Provides
        @NamedLegacyFlag(NAME)
        public fun provideLegacyFlag(
            @NamedSwitchKey(NAME) switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // This flag defaults to Disabled.
        @Provides
        @NamedSwitchKey(NAME)
        public fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            featureKey = "FenleTra/App/QRCodeTransactions/QRCardlessEntryUplift",
            defaultValue = BooleanSwitch.Disabled
        )

        private const val NAME = "QRCardlessEntryUplift"
    }
}
