/*
 * Registers the switch key used by MoneyPlanYelloEntryPointFlag and builds that flag from it. The
 * key joins the multibound SwitchKey set, LegacyFlagFactory turns it into a Flag<Boolean>, and a
 * delegating object gives it the typed interface. Each step is matched by the
 * "MoneyPlanYelloEntryPoint" qualifier name, so renaming one side breaks the binding.
 */
package com.fenletra.moneymanagement.moneyplan.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.moneymanagement.moneyplan.ui.flag.MoneyPlanYelloEntryPointFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class MoneyPlanYelloEntryPointModule {

    /**
     * Contributes this key to the set of all registered switch keys.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(@NamedSwitchKey(name = "MoneyPlanYelloEntryPoint") switchKey: BooleanSwitchKey): SwitchKey<*>

    @Module
    @InstallIn(SingletonComponent::class)
    companion object {
        @Provides
        @NamedSwitchKey(name = "MoneyPlanYelloEntryPoint")
        fun provideSwitchKey(): BooleanSwitchKey {
            // Disabled is the default switch value for this key.
            return BooleanSwitchKey("FenleTra/App/MoneyPlan/YelloEntryPoint", BooleanSwitch.Disabled)
        }

        @Provides
        @NamedLegacyFlag(name = "MoneyPlanYelloEntryPoint")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "MoneyPlanYelloEntryPoint") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            // Bound only under this qualifier, so consumers reach it through the typed flag below.
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        @Provides
        fun provideMoneyPlanYelloEntryPointFlag(
            @NamedLegacyFlag(name = "MoneyPlanYelloEntryPoint") flag: Flag<Boolean>
        ): MoneyPlanYelloEntryPointFlag {
            // Forwards all Flag<Boolean> members to the named legacy flag.
            return object : MoneyPlanYelloEntryPointFlag, Flag<Boolean> by flag {}
        }
    }
}
