/*
 * Makes InvestingCommSecManageAccountFlag injectable as its own type, backed by a switch key. The
 * key's path and BooleanSwitch.Enabled feed LegacyFlagFactory, whose Flag<Boolean> is wrapped by
 * delegation in the typed interface. The qualifier string ties the four bindings together and must
 * match exactly in each.
 */
package com.fenletra.netbank.ui.commsec.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.ui.commsec.flag.InvestingCommSecManageAccountFlag
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal abstract class InvestingCommSecManageAccountModule {
    companion object {
        @Provides
        @NamedLegacyFlag(name = "InvestingCommSecManageAccount")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "InvestingCommSecManageAccount") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> =
            legacyFlagFactory.buildBooleanFlag(switchKey)

        /**
         * The flag is built from this key, so editing the path changes the key that both the flag
         * and the SwitchKey set receive.
         */
        @NamedSwitchKey(name = "InvestingCommSecManageAccount")
        @Provides
        fun provideSwitchKey() =
            BooleanSwitchKey(
                "FenleTra/App/Investing/InvestingCommSecManageAccount",
                BooleanSwitch.Enabled
            )

        @Provides
        fun provideInvestingCommSecManageAccountFlag(
            @NamedLegacyFlag(name = "InvestingCommSecManageAccount") flag: Flag<Boolean>
        ):
                InvestingCommSecManageAccountFlag =
            object : InvestingCommSecManageAccountFlag, Flag<Boolean> by flag {}
    }

    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "InvestingCommSecManageAccount") switchKey: BooleanSwitchKey
    ):
            SwitchKey<*>
}
