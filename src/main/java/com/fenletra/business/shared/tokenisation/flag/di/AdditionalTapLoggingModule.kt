/*
 * Registers a Boolean switch key for additional tap logging and exposes a typed flag over it in
 * the singleton component. The qualified key both joins the multibound SwitchKey set and feeds
 * LegacyFlagFactory. The resulting Flag<Boolean> is wrapped by delegation as
 * AdditionalTapLoggingFlag.
 */
package com.fenletra.business.shared.tokenisation.flag.di

import com.fenletra.business.shared.tokenisation.flag.AdditionalTapLoggingFlag
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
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

@Module
@InstallIn(SingletonComponent::class)
abstract class AdditionalTapLoggingModule {

    /**
     * Contributes the named key to the Set<SwitchKey<*>> so it is gathered with the other switch
     * keys.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "AdditionalTapLogging") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        @Provides
        @NamedSwitchKey(name = "AdditionalTapLogging")
        fun provideSwitchKey(): BooleanSwitchKey {
            // Unscoped, so Dagger builds a new key object on each request; the path and the
            // Disabled value are fixed.
            return BooleanSwitchKey(
                "FenleTra/App/DigitalWallet/AdditionalTapLogging",
                BooleanSwitch.Disabled
            )
        }

        // Qualifiers must match provideSwitchKey's name exactly, or Dagger reports a missing
        // binding.
        @Provides
        @NamedLegacyFlag(name = "AdditionalTapLogging")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "AdditionalTapLogging") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(
                switchKey
            )
        }

        @Provides
        fun provideAdditionalTapLoggingFlag(
            @NamedLegacyFlag(name = "AdditionalTapLogging") flag: Flag<Boolean>
        ): AdditionalTapLoggingFlag {
            // The anonymous object implements both interfaces, and every Flag call goes to the
            // legacy flag.
            return object : AdditionalTapLoggingFlag, Flag<Boolean> by flag {}
        }
    }
}
