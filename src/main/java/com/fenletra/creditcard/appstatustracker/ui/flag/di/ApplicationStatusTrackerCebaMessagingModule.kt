/*
 * Registers a remotely switchable boolean flag and exposes it as
 * ApplicationStatusTrackerCebaMessagingFlag. Data flows in a chain: a BooleanSwitchKey with a
 * feature key and a disabled default feeds LegacyFlagFactory, which builds a Flag<Boolean>. That
 * flag is wrapped in an object that forwards every Flag member to it. Each link is matched by the
 * qualifier name, which must be spelled identically in all four places, or Dagger reports a
 * missing binding.
 */
package com.fenletra.creditcard.appstatustracker.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.creditcard.appstatustracker.ui.flag.ApplicationStatusTrackerCebaMessagingFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class ApplicationStatusTrackerCebaMessagingModule {

    /**
     * Adds the same named switch key to the Set<SwitchKey<*>> multibinding, so any consumer of
     * that set sees this flag's key alongside keys contributed by other modules.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "ApplicationStatusTrackerCebaMessaging")
        switchKey: BooleanSwitchKey,
    ): SwitchKey<*>

    companion object {

        /**
         * Exposes the flag from [provideLegacyFlag] as an [ApplicationStatusTrackerCebaMessagingFlag]
         */
        @Provides
        fun provideApplicationStatusTrackerCebaMessagingFlag(
            @NamedLegacyFlag(name = "ApplicationStatusTrackerCebaMessaging")
            flag: Flag<Boolean>,
        ): ApplicationStatusTrackerCebaMessagingFlag =
            object : ApplicationStatusTrackerCebaMessagingFlag, Flag<Boolean> by flag {}

        /**
         *  Generates the Feature Flag to be used client side to check the state of the flag
         */
        @NamedLegacyFlag(name = "ApplicationStatusTrackerCebaMessaging")
        @Provides
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "ApplicationStatusTrackerCebaMessaging")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory,
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        /**
         * Raw Switch for defining the flag, disabled by default
         */
        @Provides
        @NamedSwitchKey(name = "ApplicationStatusTrackerCebaMessaging")
        fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            featureKey = "FenleTra/App/CreditCards/ApplicationStatusTrackerCebaMessaging",
            defaultValue = BooleanSwitch.Disabled,
        )
    }
}
