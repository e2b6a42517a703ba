/*
 * Supplies the predicted pay cycle flag from a switch key rather than a constant. The key is added
 * to the app-wide set of switch keys and handed to the legacy flag factory. The factory's Boolean
 * flag is then wrapped as the feature's own flag type by delegation. All three qualified bindings
 * share one name, which must stay identical across them.
 */
package com.fenletra.moneymanagement.cashflow.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.moneymanagement.cashflow.ui.flag.CashFlowPredictedPayCycleFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class CashFlowPredictedPayCycleModule {
    /**
     * Contributes the key to the multibound set of SwitchKey values, so any code that collects
     * that set sees this switch.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("CashFlowPredictedPayCycle") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    @Module
    companion object {
        @Provides
        @NamedSwitchKey("CashFlowPredictedPayCycle")
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey(
                featureKey = "FenleTra/App/CashFlowView/PredictedPayCycle",
                defaultValue = BooleanSwitch.Disabled,
            )

        @Provides
        @NamedLegacyFlag("CashFlowPredictedPayCycle")
        fun provideLegacyFlag(
            @NamedSwitchKey("CashFlowPredictedPayCycle") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> =
            legacyFlagFactory.buildBooleanFlag(switchKey)

        @Provides
        fun provideCashFlowPredictedPayCycleFlag(
            @NamedLegacyFlag("CashFlowPredictedPayCycle") flag: Flag<Boolean>
        ): CashFlowPredictedPayCycleFlag =
            object : CashFlowPredictedPayCycleFlag, Flag<Boolean> by flag {}
    }
}
