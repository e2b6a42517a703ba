/*
 * Hilt module in the singleton component that turns a remote boolean switch into a
 * NotificationsAndroidBankMessagesFlag. provideSwitchKey builds the key from a path and
 * BooleanSwitch.Disabled, bindSwitchKey adds that same key to the multibound Set<SwitchKey<*>>,
 * provideLegacyFlag hands it to LegacyFlagFactory, and the last provider wraps the result in the
 * feature interface. The qualifier string "NotificationsAndroidBankMessages" links these steps, so
 * it must match across all of them.
 */
package com.fenletra.netbank.notificationfeed.ui.api.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.notificationfeed.ui.api.flag.NotificationsAndroidBankMessagesFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
public abstract class NotificationsAndroidBankMessagesModule {
    @Binds
    @IntoSet
    public abstract fun bindSwitchKey(
        @NamedSwitchKey("NotificationsAndroidBankMessages")
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    public companion object {
        @Provides
        @NamedSwitchKey("NotificationsAndroidBankMessages")
        public fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                "FenleTra/App/Notifications/AndroidBankMessages",
                BooleanSwitch.Disabled
            )
        }

        // Unscoped, so Dagger calls this and builds a new flag for each injection that asks for
        // it.
        @Provides
        @NamedLegacyFlag("NotificationsAndroidBankMessages")
        public fun provideLegacyFlag(
            @NamedSwitchKey("NotificationsAndroidBankMessages")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Kotlin class delegation forwards every Flag<Boolean> member, including variation(), to
        // the legacy flag. It only gives that flag the narrower type that BankMessagesCheck
        // injects.
        @Provides
        public fun provideNotificationsAndroidBankMessagesFlag(
            @NamedLegacyFlag("NotificationsAndroidBankMessages")
            flag: Flag<Boolean>
        ): NotificationsAndroidBankMessagesFlag = object : NotificationsAndroidBankMessagesFlag,
            Flag<Boolean> by flag {}
    }
}
