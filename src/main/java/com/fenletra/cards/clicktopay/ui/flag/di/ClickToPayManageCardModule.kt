/*
 * Builds ClickToPayManageCardFlag through a chain of three bindings. A BooleanSwitchKey holds a
 * path and BooleanSwitch.Disabled. LegacyFlagFactory turns that key into a Flag<Boolean>, and an
 * anonymous wrapper delegates to that flag. The key is also contributed to the Set<SwitchKey<*>>
 * multibinding. Every name qualifier uses "ClickToPayManageCard", which keeps these bindings apart
 * from the other modules' Flag<Boolean> and BooleanSwitchKey bindings.
 */
package com.fenletra.cards.clicktopay.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.cards.clicktopay.ui.flag.ClickToPayManageCardFlag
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
internal abstract class ClickToPayManageCardModule {

    companion object {

        /**
         * Forwards every Flag member to the legacy flag and gives consumers a distinct type to
         * inject.
         */
        @Provides
        fun provideClickToPayManageCardFlag(
            @NamedLegacyFlag(name = "ClickToPayManageCard")
            flag: Flag<Boolean>
        ): ClickToPayManageCardFlag = object : ClickToPayManageCardFlag, Flag<Boolean> by flag {}

        /**
         * The flag is built from the switch key, so changing the key's path or default changes
         * this flag's source.
         */
        @Provides
        @NamedLegacyFlag(name = "ClickToPayManageCard")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "ClickToPayManageCard")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        /**
         * Both the path and BooleanSwitch.Disabled are fixed here, and both are passed to the
         * BooleanSwitchKey constructor.
         */
        @Provides
        @NamedSwitchKey(name = "ClickToPayManageCard")
        fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            "FenleTra/App/Cards/ClickToPayManageCard",
            BooleanSwitch.Disabled
        )
    }

    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "ClickToPayManageCard") switchKey: BooleanSwitchKey
    ): SwitchKey<*>
}
