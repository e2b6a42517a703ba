/*
 * Wires BusinessProfileRemoveAccountLogicFlag to a switch key. The named BooleanSwitchKey is
 * provided, added to the set of SwitchKey bindings, and passed to LegacyFlagFactory to build the
 * Boolean flag, which is then wrapped in the narrower interface. One qualifier string ties the set
 * binding and all three providers together, so renaming it means changing every occurrence.
 */
package com.fenletra.profileswitching.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.profileswitching.ui.flag.BusinessProfileRemoveAccountLogicFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Module for Business Profile Remove Accounts Logic.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class BusinessProfileRemoveAccountLogicModule {

    /**
     * Contributes this key to the multibound Set<SwitchKey<*>>, so whatever injects that set sees
     * it alongside keys that other modules add.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("BusinessProfileRemoveAccountLogic") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    @Module
    companion object {
        /**
         * Provides an instance of the Business Profile Remove Account Logic Flag.
         */
        @Provides
        fun provideBusinessProfileRemoveAccountLogicFlag(
            @NamedLegacyFlag("BusinessProfileRemoveAccountLogic") flag: Flag<Boolean>
        ): BusinessProfileRemoveAccountLogicFlag = object : BusinessProfileRemoveAccountLogicFlag, Flag<Boolean> by flag {}

        @Provides
        @NamedLegacyFlag("BusinessProfileRemoveAccountLogic")
        fun provideLegacyFlag(
            @NamedSwitchKey("BusinessProfileRemoveAccountLogic") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ) = legacyFlagFactory.buildBooleanFlag(switchKey)

        // The key carries Disabled as its default switch state. The provider is unscoped, so the
        // set binding and the legacy flag each receive their own key object.
        @Provides
        @NamedSwitchKey("BusinessProfileRemoveAccountLogic")
        fun provideSwitchKey() = BooleanSwitchKey(
            "FenleTra/App/Business/BusinessProfileRemoveAccountLogic",
            BooleanSwitch.Disabled
        )
    }
}
