/*
 * Wires one feature switch in three steps: a Boolean switch key is provided under a name
 * qualifier, the legacy flag factory builds a Flag<Boolean> from that key, and that flag is
 * wrapped in the typed entry-point interface. The same key is also added to the set of all switch
 * keys. Every qualifier name must match exactly, or Dagger cannot connect the steps.
 */
package com.fenletra.managecreditcard.limit.ui.api.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.managecreditcard.limit.ui.api.flag.AccountDetailsChangeCreditCardLimitEntryPointFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Dagger module responsible for building the [Flag] for feature:
 * "ChangeCreditCardLimitEntryPoint", disabled by default.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AccountDetailsChangeCreditCardLimitEntryPointModule {

    companion object {
        @NamedLegacyFlag(name = "AccountDetailsChangeCreditCardLimitEntryPoint")
        @Provides
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "AccountDetailsChangeCreditCardLimitEntryPoint") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> =
            legacyFlagFactory.buildBooleanFlag(switchKey)

        @NamedSwitchKey(name = "AccountDetailsChangeCreditCardLimitEntryPoint")
        @Provides
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey("FenleTra/App/AccountDetails/ChangeCreditCardLimitEntryPoint", BooleanSwitch.Disabled)

        /**
         * The anonymous object passes every Flag member through to the built flag and adds only
         * the marker interface.
         */
        @Provides
        fun provideAccountDetailsChangeCreditCardLimitEntryPointFlag(
            @NamedLegacyFlag(name = "AccountDetailsChangeCreditCardLimitEntryPoint") flag: Flag<Boolean>
        ): AccountDetailsChangeCreditCardLimitEntryPointFlag =
            object : AccountDetailsChangeCreditCardLimitEntryPointFlag, Flag<Boolean> by flag {}
    }

    /**
     * Adds the key to the Set<SwitchKey<*>> multibinding, so any code that collects every switch
     * key also gets this one.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "AccountDetailsChangeCreditCardLimitEntryPoint") switchKey: BooleanSwitchKey
    ): SwitchKey<*>
}
