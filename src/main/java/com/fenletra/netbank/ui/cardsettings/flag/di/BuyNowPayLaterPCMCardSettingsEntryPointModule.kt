/*
 * Declares the remote boolean switch behind the Buy Now Pay Later PCM entry point and turns it
 * into the injectable BuyNowPayLaterPCMCardSettingsEntryPointFlag. A single provider builds the
 * switch key. That key is both added to the multibound Set<SwitchKey<*>> and handed to
 * LegacyFlagFactory to build a Flag<Boolean>, which is then wrapped in the typed interface. The
 * qualifier string must match exactly in every annotation, or Dagger cannot pair the providers.
 */
package com.fenletra.netbank.ui.cardsettings.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.ui.cardsettings.flag.BuyNowPayLaterPCMCardSettingsEntryPointFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class BuyNowPayLaterPCMCardSettingsEntryPointModule {

    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("BuyNowPayLaterPCMCardSettingsEntryPoint")
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        // Unscoped, so the set contribution and the legacy flag each call this provider separately
        // and receive distinct key objects built with the same feature key and default.
        @Provides
        @NamedSwitchKey("BuyNowPayLaterPCMCardSettingsEntryPoint")
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey(
                featureKey = "FenleTra/App/BuyNowPayLater/PCMCardSettingsEntrypoint",
                defaultValue = BooleanSwitch.Disabled
            )

        @Provides
        @NamedLegacyFlag("BuyNowPayLaterPCMCardSettingsEntryPoint")
        fun provideLegacyFlag(
            @NamedSwitchKey("BuyNowPayLaterPCMCardSettingsEntryPoint")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Delegating every Flag member to the legacy flag gives injection sites a distinct type to
        // ask for instead of the qualifier, without adding behaviour.
        @Provides
        fun provideBuyNowPayLaterPCMCardSettingsEntryPointFlag(
            @NamedLegacyFlag("BuyNowPayLaterPCMCardSettingsEntryPoint")
            flag: Flag<Boolean>
        ): BuyNowPayLaterPCMCardSettingsEntryPointFlag =
            object : BuyNowPayLaterPCMCardSettingsEntryPointFlag, Flag<Boolean> by flag {}
    }
}
