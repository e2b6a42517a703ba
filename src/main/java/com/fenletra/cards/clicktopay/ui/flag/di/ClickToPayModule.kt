/*
 * Builds ClickToPayFlag in three steps. The first is a switch key with a fixed path and
 * BooleanSwitch.Disabled. Next comes a legacy Flag<Boolean> built from that key, and last a marker
 * wrapper delegating to it. The key also joins the Set<SwitchKey<*>> multibinding. The
 * "ClickToPay" qualifier name ties the steps together, and every use of it must match.
 */
package com.fenletra.cards.clicktopay.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayFlag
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
internal abstract class ClickToPayModule {

    companion object {

        /**
         * The wrapper forwards every Flag member to the legacy flag, so it behaves exactly as that
         * flag does.
         */
        @Provides
        fun provideClickToPayFlag(
            @NamedLegacyFlag(name = "ClickToPay")
            flag: Flag<Boolean>
        ): ClickToPayFlag = object : ClickToPayFlag, Flag<Boolean> by flag {}

        /**
         * LegacyFlagFactory receives the qualified key, so this flag depends on the switch key
         * below.
         */
        @Provides
        @NamedLegacyFlag(name = "ClickToPay")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "ClickToPay")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        /**
         * Fixes the key's path and passes BooleanSwitch.Disabled into the same constructor call.
         */
        @Provides
        @NamedSwitchKey(name = "ClickToPay")
        fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            "FenleTra/App/Cards/ClickToPay",
            BooleanSwitch.Disabled
        )
    }

    /**
     * Contributes this key to the Set<SwitchKey<*>> that the other ClickToPay modules also add to.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "ClickToPay") switchKey: BooleanSwitchKey
    ): SwitchKey<*>
}
