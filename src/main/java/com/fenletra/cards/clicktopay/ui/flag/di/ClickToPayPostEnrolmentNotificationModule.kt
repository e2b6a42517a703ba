/*
 * Produces ClickToPayPostEnrolmentNotificationFlag through a chain of three bindings. A
 * BooleanSwitchKey is built from a fixed path and BooleanSwitch.Disabled. LegacyFlagFactory then
 * builds a Flag<Boolean> from that key, and an anonymous wrapper delegates every Flag member to it
 * under the marker type. The same qualified key is bound into Set<SwitchKey<*>> as well. All three
 * qualifiers use "ClickToPayPostEnrolmentNotification", and a mismatch in any one leaves Dagger
 * with a missing binding at compile time.
 */
package com.fenletra.cards.clicktopay.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayPostEnrolmentNotificationFlag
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
internal abstract class ClickToPayPostEnrolmentNotificationModule {

    companion object {

        /**
         * Consumers inject this marker type, and every call is forwarded to the legacy flag.
         */
        @Provides
        fun provideClickToPayPostEnrolmentNotificationFlag(
            @NamedLegacyFlag(name = "ClickToPayPostEnrolmentNotification")
            flag: Flag<Boolean>
        ): ClickToPayPostEnrolmentNotificationFlag =
            object : ClickToPayPostEnrolmentNotificationFlag, Flag<Boolean> by flag {}

        /**
         * The flag is built from the qualified switch key, so it follows that key's path and
         * default.
         */
        @Provides
        @NamedLegacyFlag(name = "ClickToPayPostEnrolmentNotification")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "ClickToPayPostEnrolmentNotification")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        /**
         * The path string and BooleanSwitch.Disabled go together into one BooleanSwitchKey.
         */
        @Provides
        @NamedSwitchKey(name = "ClickToPayPostEnrolmentNotification")
        fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            "FenleTra/App/Cards/ClickToPayPostEnrolmentNotification",
            BooleanSwitch.Disabled
        )
    }

    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "ClickToPayPostEnrolmentNotification") switchKey: BooleanSwitchKey
    ): SwitchKey<*>
}
