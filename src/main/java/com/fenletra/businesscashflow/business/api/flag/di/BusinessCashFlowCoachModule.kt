/*
 * Wires the Coach switch into Dagger's singleton graph. A key provider feeds both the switch-key
 * set and LegacyFlagFactory, and the resulting Flag<Boolean> is then exposed as
 * BusinessCashFlowCoachFlag. Every step is linked only by the qualifier name
 * "BusinessCashFlowCoach", so a typo at any site breaks resolution.
 */
package com.fenletra.businesscashflow.business.api.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCoachFlag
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

/**
 * Exposes switches for Business Cashflow Coach
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class BusinessCashFlowCoachModule {

    /**
     * Contributes this key to the Set<SwitchKey<*>> multibinding shared with other flag modules.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "BusinessCashFlowCoach")
        switchKey: BooleanSwitchKey,
    ): SwitchKey<*>

    companion object {
        @Provides
        @NamedSwitchKey(name = "BusinessCashFlowCoach")
        fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            "FenleTra/App/Business/BusinessCashFlowCoach",
            BooleanSwitch.Enabled,
        )

        // The switch key and the legacy flag reach the same key through the same qualifier.
        @Provides
        @NamedLegacyFlag(name = "BusinessCashFlowCoach")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "BusinessCashFlowCoach")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory,
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Wraps the legacy flag by delegation, so callers can inject the feature type rather than
        // a qualified Flag<Boolean>.
        @Provides
        fun provideBusinessCashFlowCoachFlag(
            @NamedLegacyFlag(name = "BusinessCashFlowCoach")
            flag: Flag<Boolean>,
        ): BusinessCashFlowCoachFlag = object : BusinessCashFlowCoachFlag, Flag<Boolean> by flag {}
    }
}
