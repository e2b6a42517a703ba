/*
 * Produces QRCardlessUIUpliftFlag from a remote switch. The key from provideSwitchKey goes into
 * the multibound SwitchKey<*> set and also, through LegacyFlagFactory, into a Flag<Boolean> that
 * the public provider wraps in the feature interface. Qualifiers built from NAME join each step to
 * the next.
 */
package com.fenletra.qrcardless.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.qrcardless.ui.flag.QRCardlessUIUpliftFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
public abstract class QRCardlessUIUpliftModule {

    /**
     * The star projection lets this Boolean key join a set that holds keys of any value type.
     */
    @Binds
    @IntoSet
    public abstract fun bindSwitchKey(
        @NamedSwitchKey(NAME) switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    public companion object {

        @Provides
        public fun provideQRCardlessUIUpliftFlag(
            @NamedLegacyFlag(NAME) flag: Flag<Boolean>
        ): QRCardlessUIUpliftFlag = object : QRCardlessUIUpliftFlag,
            Flag<Boolean> by flag {}

        @Provides
        @NamedLegacyFlag(NAME)
        public fun provideLegacyFlag(
            @NamedSwitchKey(NAME) switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Unlike the entry uplift key, this one defaults to Enabled. The featureKey path is
        // separate from NAME, which only names the Dagger qualifiers.
        @Provides
        @NamedSwitchKey(NAME)
        public fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            featureKey = "FenleTra/App/QRCodeTransactions/QRCardlessUIUplift",
            defaultValue = BooleanSwitch.Enabled
        )

        private const val NAME = "QRCardlessUIUplift"
    }
}
