/*
 * Registers the Categorisation Post-MVP switch with Dagger's singleton graph and exposes it as a
 * typed flag. One provider builds the BooleanSwitchKey. A binding adds that key to the shared
 * switch-key set. The legacy provider turns the key into a Flag<Boolean> through
 * LegacyFlagFactory, and the last provider wraps it as BusinessCashFlowCategorisationPostMVPFlag.
 */
package com.fenletra.businesscashflow.business.api.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCategorisationPostMVPFlag
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * Exposes switches for Business Cashflow Categorisation Post-MVP
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class BusinessCashFlowCategorisationPostMVPModule {

    /**
     * Adds the qualified key to the Set<SwitchKey<*>> multibinding, so code that injects that set
     * sees this switch next to keys from other modules.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "BusinessCashFlowCategorisationPostMVP")
        switchKey: BooleanSwitchKey,
    ): SwitchKey<*>

    companion object {
        @Provides
        @NamedSwitchKey(name = "BusinessCashFlowCategorisationPostMVP")
        fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            "FenleTra/App/Business/BusinessCashFlowCategorisationPostMVP",
            BooleanSwitch.Enabled,
        )

        // There is no scope annotation, so Dagger asks the factory for a new flag at each
        // injection.
        @Provides
        @NamedLegacyFlag(name = "BusinessCashFlowCategorisationPostMVP")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "BusinessCashFlowCategorisationPostMVP")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory,
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Kotlin delegation forwards every Flag<Boolean> member to the legacy flag, which gives it
        // the feature-specific type without adding behaviour.
        @Provides
        fun provideBusinessCashFlowCategorisationPostMVPFlag(
            @NamedLegacyFlag(name = "BusinessCashFlowCategorisationPostMVP")
            flag: Flag<Boolean>,
        ): BusinessCashFlowCategorisationPostMVPFlag = object : BusinessCashFlowCategorisationPostMVPFlag, Flag<Boolean> by flag {}
    }
}
