/*
 * Wires the Confirmation of Payee feature flag: a named boolean switch key is created with
 * BooleanSwitch.Disabled, added to the app-wide set of switch keys, turned into a Flag<Boolean> by
 * LegacyFlagFactory, and exposed under the ConfirmationOfPayeeFlag type. Each step finds the
 * previous one only through the same qualifier name.
 */
package com.fenletra.netbank.ui.payments.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.ui.payments.flag.ConfirmationOfPayeeFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class ConfirmationOfPayeeModule {

    /**
     * Adds the key to the shared set of switch keys; the qualifier name must match the providers
     * below.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(@NamedSwitchKey(name = "ConfirmationOfPayee") switchKey: BooleanSwitchKey): SwitchKey<*>

    companion object {

        @Reusable
        @Provides
        @NamedSwitchKey(name = "ConfirmationOfPayee")
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey("FenleTra/App/Payments/ConfirmationOfPayee", BooleanSwitch.Disabled)

        // Kept under its own qualifier so it does not clash with other Flag<Boolean> bindings in
        // the singleton graph.
        @Provides
        @Reusable
        @NamedLegacyFlag(name = "ConfirmationOfPayee")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "ConfirmationOfPayee")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Delegation forwards every Flag<Boolean> member to the legacy flag, so callers can inject
        // ConfirmationOfPayeeFlag without a qualifier and still get the same values.
        @Provides
        @Reusable
        fun provideConfirmationOfPayeeFlag(
            @NamedLegacyFlag(name = "ConfirmationOfPayee")
            flag: Flag<Boolean>
        ): ConfirmationOfPayeeFlag = object : ConfirmationOfPayeeFlag, Flag<Boolean> by flag {}
    }
}
