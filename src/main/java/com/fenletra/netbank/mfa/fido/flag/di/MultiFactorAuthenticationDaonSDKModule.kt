/*
 * Wires the Daon SDK switch into Hilt in a chain of providers. A named BooleanSwitchKey is turned
 * into a Flag<Boolean> by LegacyFlagFactory, and that flag is then exposed as
 * MultiFactorAuthenticationDaonSDKFlag. The same key is also added to the multibound set of
 * SwitchKey values. Each step is linked only by the "MultiFactorAuthenticationDaonSDK" qualifier,
 * so the name must match exactly in every place it appears.
 */
package com.fenletra.netbank.mfa.fido.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.mfa.fido.flag.MultiFactorAuthenticationDaonSDKFlag
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet

@InstallIn(SingletonComponent::class)
@Module abstract class MultiFactorAuthenticationDaonSDKModule {
    /**
     * This provides a [SwitchKey] with a [Boolean] default value.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(@NamedSwitchKey(name = "MultiFactorAuthenticationDaonSDK") switchKey: BooleanSwitchKey): SwitchKey<*>

    companion object {
        /**
         * This provides a Legacy [Flag] which is the strongly typed wrapper on top of [SwitchKey].
         */
        @[Provides NamedLegacyFlag(name = "MultiFactorAuthenticationDaonSDK")]
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "MultiFactorAuthenticationDaonSDK") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        @Provides
        fun provideMultiFactorAuthenticationDaonSDKFlag(
            @NamedLegacyFlag(name = "MultiFactorAuthenticationDaonSDK") flag: Flag<Boolean>
        ): MultiFactorAuthenticationDaonSDKFlag {
            // Class delegation forwards every Flag member to the named flag, so variation() on the
            // injected type reads the same switch.
            return object : MultiFactorAuthenticationDaonSDKFlag, Flag<Boolean> by flag {}
        }

        /**
         * This provides a [SwitchKey] with a [Boolean] default value.
         */
        @[Provides NamedSwitchKey(name = "MultiFactorAuthenticationDaonSDK")]
        // BooleanSwitch.Disabled is the default, so while this switch reads false ResetUseCase
        // returns without touching the SDK.
        fun provideSwitchKey() = BooleanSwitchKey("FenleTra/App/MultiFactorAuthentication/MultiFactorAuthenticationSDKEnabled", BooleanSwitch.Disabled)
    }
}
