/*
 * Wires the credit card applications flag to a remote boolean switch. A named BooleanSwitchKey is
 * created with a disabled default and added to the multibound set of SwitchKey. The same key also
 * goes to the legacy flag factory, which builds a Flag<Boolean>. That flag is wrapped in
 * CreditCardApplicationsFlag, so consumers inject it by type. One qualifier string links all the
 * providers, so changing it in one place alone breaks the graph.
 */
package com.fenletra.creditcard.myapplications.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.creditcard.myapplications.ui.flag.CreditCardApplicationsFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Dagger module for [CreditCardApplicationsFlag].
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CreditCardApplicationsModule {

    /**
     * Adds the qualified key to the set; Binds must be abstract, so the concrete providers sit in
     * the companion object.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("CreditCardApplications") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    @Module
    companion object {

        /**
         * Provides an instance of [SwitchKey].
         */
        @Provides
        @NamedSwitchKey("CreditCardApplications")
        fun provideSwitchKey(): BooleanSwitchKey {
            // Passed to the key as its default value.
            val defaultSwitchValue: BooleanSwitch = BooleanSwitch.Disabled
            val switchKeyName = "FenleTra/App/CreditCards/Applications"
            val switchKey = BooleanSwitchKey(switchKeyName, defaultSwitchValue)

            return switchKey
        }

        /**
         * Provides an instance of [Flag].
         */
        @Provides
        @NamedLegacyFlag("CreditCardApplications")
        fun provideLegacyFlag(
            @NamedSwitchKey("CreditCardApplications") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        /**
         * Provides an instance of [CreditCardApplicationsFlag].
         */
        @Provides
        fun provideCreditCardApplicationsFlag(
            @NamedLegacyFlag("CreditCardApplications") flag: Flag<Boolean>
        ): CreditCardApplicationsFlag {
            return object : CreditCardApplicationsFlag, Flag<Boolean> by flag {}
        }
    }
}
