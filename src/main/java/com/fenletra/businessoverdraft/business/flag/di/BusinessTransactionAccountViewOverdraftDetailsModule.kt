/*
 * Wires the view-details flag to a switch key. A BooleanSwitchKey with a feature path and a
 * Disabled default is provided under a name qualifier. That key is added to the set of SwitchKey
 * bindings and turned into a Boolean flag by LegacyFlagFactory. The flag is then wrapped in the
 * marker interface by delegation. The same name string links all three qualified bindings, so it
 * must match in every annotation or the lookup fails.
 */
package com.fenletra.businessoverdraft.business.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.businessoverdraft.business.flag.BusinessTransactionAccountViewOverdraftDetailsFlag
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
internal abstract class BusinessTransactionAccountViewOverdraftDetailsModule {

    /**
     * Contributes this key to the multibound Set<SwitchKey<*>>, so any code that injects that set
     * sees it alongside other keys.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "BusinessTransactionAccountViewOverdraftDetails") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        @Provides
        @NamedSwitchKey(name = "BusinessTransactionAccountViewOverdraftDetails")
        fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            featureKey = "FenleTra/App/BusinessOverdraft/BusinessTransactionAccountViewOverdraftDetails",
            defaultValue = BooleanSwitch.Disabled
        )

        @Provides
        @NamedLegacyFlag(name = "BusinessTransactionAccountViewOverdraftDetails")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "BusinessTransactionAccountViewOverdraftDetails")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey = switchKey)

        @Provides
        fun provideBusinessTransactionAccountViewOverdraftDetailsFlag(
            @NamedLegacyFlag(name = "BusinessTransactionAccountViewOverdraftDetails")
            flag: Flag<Boolean>
        ): BusinessTransactionAccountViewOverdraftDetailsFlag =
            object : BusinessTransactionAccountViewOverdraftDetailsFlag, Flag<Boolean> by flag {}
    }
}
