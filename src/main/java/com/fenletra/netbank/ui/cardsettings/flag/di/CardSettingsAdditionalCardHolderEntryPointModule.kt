/*
 * Turns the remote boolean switch for the Additional Card Holder shortcut into the injectable
 * CardSettingsAdditionalCardHolderEntryPointFlag. The key from provideSwitchKey feeds two
 * consumers. bindSwitchKey adds it to the multibound Set<SwitchKey<*>>, and provideLegacyFlag
 * passes it to LegacyFlagFactory.buildBooleanFlag. The resulting Flag<Boolean> is then exposed
 * under the typed interface. Every qualifier here uses the same string, and changing only one of
 * them breaks the Dagger graph.
 */
package com.fenletra.netbank.ui.cardsettings.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.ui.cardsettings.flag.CardSettingsAdditionalCardHolderEntryPointFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class CardSettingsAdditionalCardHolderEntryPointModule {

    /**
     * Contributes to a set rather than a single binding, so many modules like this one can each
     * add their own key without clashing.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("CardSettingsAdditionalCardHolderEntryPoint")
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        @Provides
        @NamedSwitchKey("CardSettingsAdditionalCardHolderEntryPoint")
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey(
                featureKey = "FenleTra/App/CardSettings/AdditionalCardHolderEntryPoint",
                defaultValue = BooleanSwitch.Disabled
            )

        @Provides
        @NamedLegacyFlag("CardSettingsAdditionalCardHolderEntryPoint")
        fun provideLegacyFlag(
            @NamedSwitchKey("CardSettingsAdditionalCardHolderEntryPoint")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // The anonymous object forwards every Flag call to the legacy flag. Because it is
        // unscoped, each injection rebuilds it through buildBooleanFlag.
        @Provides
        fun provideCardSettingsAdditionalCardHolderEntryPointFlag(
            @NamedLegacyFlag("CardSettingsAdditionalCardHolderEntryPoint")
            flag: Flag<Boolean>
        ): CardSettingsAdditionalCardHolderEntryPointFlag =
            object : CardSettingsAdditionalCardHolderEntryPointFlag, Flag<Boolean> by flag {}
    }
}
