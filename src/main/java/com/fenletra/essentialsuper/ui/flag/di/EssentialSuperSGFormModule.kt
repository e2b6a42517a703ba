/*
 * Registers a remote boolean switch for the EssentialSuper SG form and exposes it as
 * EssentialSuperSGFormFlag. One named key is added to the shared Set of SwitchKey and also passed
 * to LegacyFlagFactory, and the resulting Flag<Boolean> is wrapped in the typed interface. Each
 * step is tied together by the "EssentialSuperSGForm" qualifier name.
 */
package com.fenletra.essentialsuper.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.essentialsuper.ui.flag.EssentialSuperSGFormFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class EssentialSuperSGFormModule {
    /**
     * Puts the key into the multibound Set<SwitchKey<*>> so code injecting that set sees it.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "EssentialSuperSGForm")
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        @Provides
        @NamedSwitchKey(name = "EssentialSuperSGForm")
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey(
                "FenleTra/App/EssentialSuper/SGForm",
                BooleanSwitch.Disabled
            )

        // Builds the flag from the very key that bindSwitchKey registers.
        @Provides
        @NamedLegacyFlag(name = "EssentialSuperSGForm")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "EssentialSuperSGForm")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory
            .buildBooleanFlag(
                switchKey
            )

        // The anonymous object forwards every Flag member to the legacy flag through delegation.
        @Provides
        fun provideEssentialSuperSGFormFlag(
            @NamedLegacyFlag(name = "EssentialSuperSGForm")
            flag: Flag<Boolean>
        ): EssentialSuperSGFormFlag = object : EssentialSuperSGFormFlag,
            Flag<Boolean> by flag {}
    }
}
