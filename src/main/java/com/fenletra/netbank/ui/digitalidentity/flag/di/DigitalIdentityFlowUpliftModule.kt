/*
 * Wires the DigitalIdentityFlowUplift boolean flag. One qualified switch key feeds both a legacy
 * flag built by LegacyFlagFactory and the multibound set of SwitchKey entries. The qualified
 * Flag<Boolean> is then wrapped as DigitalIdentityFlowUpliftFlag so it can be injected without a
 * qualifier.
 */
package com.fenletra.netbank.ui.digitalidentity.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.ui.digitalidentity.flag.DigitalIdentityFlowUpliftFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class DigitalIdentityFlowUpliftModule {

    companion object {
        @Provides
        @NamedLegacyFlag("DigitalIdentityFlowUplift")
        fun provideLegacyFlag(
            @NamedSwitchKey("DigitalIdentityFlowUplift") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory,
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        /**
         * The anonymous object forwards every Flag member to the injected flag through Kotlin
         * delegation and adds nothing of its own.
         */
        @Provides
        fun provideDigitalIdentityFlowUpliftFlag(
            @NamedLegacyFlag("DigitalIdentityFlowUplift") flag: Flag<Boolean>
        ): DigitalIdentityFlowUpliftFlag = object : DigitalIdentityFlowUpliftFlag, Flag<Boolean> by flag {}

        /**
         * The same name string in each qualifier ties this key to the legacy flag and to the set
         * entry; a different name would no longer match those bindings.
         */
        @Provides
        @NamedSwitchKey("DigitalIdentityFlowUplift")
        fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            "FenleTra/App/DigitalIdentity/DigitalIdentityFlowUplift",
            BooleanSwitch.Disabled
        )
    }

    /**
     * Adds this key to the Set<SwitchKey<*>> multibinding, so whatever consumes that set also sees
     * this key.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("DigitalIdentityFlowUplift") switchKey: BooleanSwitchKey
    ): SwitchKey<*>
}
