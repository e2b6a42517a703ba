/*
 * Registers a Boolean switch key and exposes its flag for injection as
 * ManageYourMoneyEntryPointFlag. The key is contributed to the shared SwitchKey set and turned
 * into a Flag<Boolean> by LegacyFlagFactory. That flag is then wrapped in the typed interface. The
 * NamedSwitchKey and NamedLegacyFlag qualifiers, with the same name, link these steps, so the
 * names must stay identical.
 */
package com.fenletra.moneymanagement.moneyplan.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.moneymanagement.moneyplan.ui.flag.ManageYourMoneyEntryPointFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class ManageYourMoneyEntryPointModule {

    /**
     * Adds this key to the multibound set of all switch keys.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(@NamedSwitchKey(name = "ManageYourMoneyEntryPoint") switchKey: BooleanSwitchKey): SwitchKey<*>

    @Module
    @InstallIn(SingletonComponent::class)
    companion object {
        @Provides
        @NamedSwitchKey(name = "ManageYourMoneyEntryPoint")
        fun provideSwitchKey(): BooleanSwitchKey {
            // The switch defaults to BooleanSwitch.Disabled.
            return BooleanSwitchKey("FenleTra/App/MoneyPlan/SaveTabEntryPoints", BooleanSwitch.Disabled)
        }

        @Provides
        @NamedLegacyFlag(name = "ManageYourMoneyEntryPoint")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "ManageYourMoneyEntryPoint") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            // The built flag is bound only under this qualifier, and the typed provider below
            // consumes it.
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        @Provides
        fun provideManageYourMoneyEntryPointFlag(
            @NamedLegacyFlag(name = "ManageYourMoneyEntryPoint") flag: Flag<Boolean>
        ): ManageYourMoneyEntryPointFlag {
            // Every Flag member is delegated to the qualified legacy flag.
            return object : ManageYourMoneyEntryPointFlag, Flag<Boolean> by flag {}
        }
    }
}
