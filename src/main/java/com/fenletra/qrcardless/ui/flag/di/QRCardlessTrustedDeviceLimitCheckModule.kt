/*
 * Produces QRCardlessTrustedDeviceLimitCheckFlag from a remote switch whose key defaults to
 * Enabled. The key made in provideSwitchKey is used twice: bindSwitchKey adds it to the multibound
 * set of SwitchKey<*>, and provideLegacyFlag hands it to LegacyFlagFactory to get a Flag<Boolean>.
 * The public provider then wraps that flag in the feature interface by delegation, so consumers
 * inject the specific type instead of a qualified Flag<Boolean>.
 */
package com.fenletra.qrcardless.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.qrcardless.ui.flag.QRCardlessTrustedDeviceLimitCheckFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
public abstract class QRCardlessTrustedDeviceLimitCheckModule {

    @Binds
    @IntoSet
    public abstract fun bindSwitchKey(
        @NamedSwitchKey(NAME) switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    public companion object {

        // The anonymous object adds no behaviour; each Flag member call goes straight to the
        // legacy flag it wraps.
        @Provides
        public fun provideQRCardlessTrustedDeviceLimitCheckFlag(
            @NamedLegacyFlag(NAME) flag: Flag<Boolean>
        ): QRCardlessTrustedDeviceLimitCheckFlag =
            object : QRCardlessTrustedDeviceLimitCheckFlag, Flag<Boolean> by flag {}

        @Provides
        @NamedLegacyFlag(NAME)
        public fun provideLegacyFlag(
            @NamedSwitchKey(NAME) switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // This flag defaults to Enabled.
        @Provides
        @NamedSwitchKey(NAME)
        public fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            featureKey = "FenleTra/App/QRCodeTransactions/QRCardlessTrustedDeviceLimitCheck",
            defaultValue = BooleanSwitch.Enabled
        )

        // All three qualifiers read this one constant, so renaming it keeps the key, the legacy
        // flag and the feature flag linked together.
        private const val NAME = "QRCardlessTrustedDeviceLimitCheck"
    }
}
