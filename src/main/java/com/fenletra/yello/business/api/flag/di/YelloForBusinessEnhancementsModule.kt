/*
 * Registers the Yello for Business Enhancements switch with Dagger and exposes it as a typed flag.
 * A BooleanSwitchKey whose default is Disabled is added to the shared set of switch keys.
 * LegacyFlagFactory turns that key into one Flag<Boolean>, which is then wrapped as
 * YelloForBusinessEnhancementsFlag so that callers inject the interface.
 */
package com.fenletra.yello.business.api.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.yello.business.api.flag.YelloForBusinessEnhancementsFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class YelloForBusinessEnhancementsModule {
    /**
     * Contributes this key to the multibound Set<SwitchKey<*>>. If this entry is removed, the
     * switch is missing from that set.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(@NamedSwitchKey(YFB_ENHANCEMENTS) switchKey: BooleanSwitchKey): SwitchKey<*>

    companion object {
        @Provides
        @NamedSwitchKey(YFB_ENHANCEMENTS)
        fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            "FenleTra/App/Yello/YelloForBusinessEnhancements",
            BooleanSwitch.Disabled
        )

        @Provides
        @Singleton
        @NamedLegacyFlag(YFB_ENHANCEMENTS)
        fun provideLegacyFlag(
            @NamedSwitchKey(YFB_ENHANCEMENTS) switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Kotlin delegation forwards every Flag member to the singleton legacy flag, so the
        // wrapper adds a type but no behaviour.
        @Provides
        @Singleton
        fun provideYelloForBusinessEnhancementsFlag(
            @NamedLegacyFlag(YFB_ENHANCEMENTS) flag: Flag<Boolean>
        ): YelloForBusinessEnhancementsFlag = object : YelloForBusinessEnhancementsFlag, Flag<Boolean> by flag {}

        // This single name tags the key, the legacy flag and the wrapper's input, which keeps the
        // three bindings paired.
        private const val YFB_ENHANCEMENTS = "YelloForBusinessEnhancements"
    }
}
