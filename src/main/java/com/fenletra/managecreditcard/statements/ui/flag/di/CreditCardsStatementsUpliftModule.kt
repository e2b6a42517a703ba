/*
 * Wires the statements-uplift boolean switch into Dagger as a chain. One named BooleanSwitchKey is
 * created. That key is added to the set of all SwitchKey bindings and is also passed to
 * LegacyFlagFactory to build a Flag<Boolean>. The flag is then wrapped as
 * CreditCardsStatementsUpliftFlag. The qualifier name "CreditCardsStatementsUplift" must match
 * exactly across providers and consumers, or Dagger cannot resolve the named bindings.
 */
package com.fenletra.managecreditcard.statements.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.managecreditcard.statements.ui.flag.CreditCardsStatementsUpliftFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class CreditCardsStatementsUpliftModule {
    /**
     * Adds the same named key to the SwitchKey<*> multibound set, so anything injecting that set
     * also sees this switch.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "CreditCardsStatementsUplift") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        @NamedSwitchKey(name = "CreditCardsStatementsUplift")
        @Provides
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                "FenleTra/App/CreditCards/StatementsUplift",
                BooleanSwitch.Disabled
            )
        }

        @NamedLegacyFlag(name = "CreditCardsStatementsUplift")
        @Provides
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "CreditCardsStatementsUplift")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        @Provides
        fun provideCreditCardsStatementsUpliftFlag(
            @NamedLegacyFlag(name = "CreditCardsStatementsUplift")
            flag: Flag<Boolean>
        ): CreditCardsStatementsUpliftFlag {
            // The anonymous object delegates every Flag member to the named flag, adding only the
            // marker type and no behaviour.
            return object : CreditCardsStatementsUpliftFlag, Flag<Boolean> by flag {}
        }
    }
}
