/*
 * Registers the CardlessActivationCorporateCards boolean switch key with Dagger and exposes it as
 * a typed flag. The key is provided once as a singleton, added to the multibound set of
 * SwitchKey<*>, and also fed to LegacyFlagFactory to build a Flag<Boolean>. That named flag is
 * then wrapped in the CardlessActivationCorporateCardsFlag type.
 */
package com.fenletra.cards.carousel.business.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.cards.carousel.business.flag.CardlessActivationCorporateCardsFlag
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
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CardlessActivationCorporateCardsModule {

    /**
     * The key joins the app-wide Set<SwitchKey<*>>; the qualifier name must match the provider's
     * exactly or Dagger cannot find the binding.
     */
    @Binds
@IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "CardlessActivationCorporateCards") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {
        @Provides
        @NamedLegacyFlag(name = "CardlessActivationCorporateCards")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "CardlessActivationCorporateCards") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        // Singleton, so the set entry and the flag builder share one key instance.
        @Singleton
        @Provides
        @NamedSwitchKey(name = "CardlessActivationCorporateCards")
        fun provideSwitchKey() = BooleanSwitchKey(
            "FenleTra/App/Cards/CardlessActivationCorporateCards",
            BooleanSwitch.Disabled
        )

        // Delegates every Flag member to the named legacy flag, so callers can inject the marker
        // interface without a qualifier.
        @Provides
        fun provideCardlessActivationCorporateCardsFlag(
            @NamedLegacyFlag(name = "CardlessActivationCorporateCards") flag: Flag<Boolean>
        ): CardlessActivationCorporateCardsFlag = object : CardlessActivationCorporateCardsFlag, Flag<Boolean> by flag {}
    }
}
