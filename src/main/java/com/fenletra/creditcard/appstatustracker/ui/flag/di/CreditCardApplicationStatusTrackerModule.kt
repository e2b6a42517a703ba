/*
 * Defines the remotely switchable boolean flag that gates the credit card application status
 * tracker and exposes it as CreditCardApplicationStatusTrackerFlag. The switch key, built with a
 * feature key and BooleanSwitch.Disabled, is turned into a Flag<Boolean> by LegacyFlagFactory.
 * That flag is wrapped in a delegating object of the public interface type. The qualifier name
 * links each step and must match exactly in all four annotations.
 */
package com.fenletra.creditcard.appstatustracker.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.creditcard.appstatustracker.ui.flag.CreditCardApplicationStatusTrackerFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class CreditCardApplicationStatusTrackerModule {

    /**
     * Contributes this flag's switch key to the shared Set<SwitchKey<*>> multibinding, where it
     * sits alongside keys from the other flag modules. The key itself comes from the companion's
     * provideSwitchKey.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "CreditCardApplicationStatusTracker")
        switchKey: BooleanSwitchKey,
    ): SwitchKey<*>

    companion object {

        /**
         * Exposes the flag from [provideLegacyFlag] as a [CreditCardApplicationStatusTrackerFlag]
         */
        @Provides
        fun provideCreditCardApplicationStatusTrackerFlag(
            @NamedLegacyFlag(name = "CreditCardApplicationStatusTracker")
            flag: Flag<Boolean>,
        ): CreditCardApplicationStatusTrackerFlag =
            object : CreditCardApplicationStatusTrackerFlag, Flag<Boolean> by flag {}

        /**
         *  Generates the Feature Flag to be used client side to check the state of the flag
         */
        @Provides
        @NamedLegacyFlag(name = "CreditCardApplicationStatusTracker")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "CreditCardApplicationStatusTracker")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory,
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        /**
         * Raw Switch for defining the flag, disabled by default
         */
        @Provides
        @NamedSwitchKey(name = "CreditCardApplicationStatusTracker")
        fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            featureKey = "FenleTra/App/CreditCards/CreditCardApplicationStatusTracker",
            defaultValue = BooleanSwitch.Disabled,
        )
    }
}
