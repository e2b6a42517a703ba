/*
 * Hilt module in the singleton component that builds OutgoingTransactionsFlag from the remote
 * switch at the NotificationPreferences path. The key is built with BooleanSwitch.Disabled and
 * contributed to the shared Set<SwitchKey<*>>. The same key is then passed to LegacyFlagFactory,
 * and the resulting Flag<Boolean> is wrapped in the feature interface. Every provider is tied to
 * the others by the "OutgoingTransactions" qualifier.
 */
package com.fenletra.netbank.notificationfeed.ui.api.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.notificationfeed.ui.api.flag.OutgoingTransactionsFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
public abstract class OutgoingTransactionsModule {
    /**
     * Registers the key in the multibound Set<SwitchKey<*>> alongside keys from the other
     * switch-backed modules.
     */
    @Binds
    @IntoSet
    public abstract fun bindSwitchKey(
        @NamedSwitchKey("OutgoingTransactions")
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    public companion object {
        @Provides
        @NamedSwitchKey("OutgoingTransactions")
        public fun provideSwitchKey(): BooleanSwitchKey {
            // Unlike the Bank Messages key, this path sits under NotificationPreferences rather
            // than Notifications.
            return BooleanSwitchKey(
                "FenleTra/App/NotificationPreferences/OutgoingTransactions",
                BooleanSwitch.Disabled
            )
        }

        @Provides
        @NamedLegacyFlag("OutgoingTransactions")
        public fun provideLegacyFlag(
            @NamedSwitchKey("OutgoingTransactions")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Delegation passes every call, such as variation(), straight to the legacy flag and adds
        // no behaviour of its own.
        @Provides
        public fun provideOutgoingTransactionsFlag(
            @NamedLegacyFlag("OutgoingTransactions")
            flag: Flag<Boolean>
        ): OutgoingTransactionsFlag = object : OutgoingTransactionsFlag,
            Flag<Boolean> by flag {}
    }
}
