/*
 * Wires the multi-consent feature switch into the flag system: a BooleanSwitchKey is provided
 * under the MULTI_CONSENT qualifier, added to the multibound set of switch keys, turned into a
 * Flag<Boolean> by LegacyFlagFactory, and wrapped as MultiConsentFlag. Every step is matched by
 * the same qualifier name, so the key, the flag and the wrapper stay tied to one switch.
 */
package com.fenletra.consent.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.consent.ui.flag.MultiConsentFlag
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
internal abstract class MultiConsentModule {

  @Binds
@IntoSet
  abstract fun bindSwitchKey(
    @NamedSwitchKey(MULTI_CONSENT) switchKey: BooleanSwitchKey
  ): SwitchKey<*>

  companion object {

    @Provides
    @Reusable
    @NamedSwitchKey(MULTI_CONSENT)
    fun provideSwitchKey(): BooleanSwitchKey {
      return BooleanSwitchKey(
        featureKey = "FenleTra/App/Consent/MultiConsent",
        defaultValue = BooleanSwitch.Enabled
      )
    }

    @Provides
    @Reusable
    @NamedLegacyFlag(MULTI_CONSENT)
    fun provideLegacyFlag(
      @NamedSwitchKey(MULTI_CONSENT) switchKey: BooleanSwitchKey,
      legacyFlagFactory: LegacyFlagFactory
    ): Flag<Boolean> {
      return legacyFlagFactory.buildBooleanFlag(
        switchKey = switchKey
      )
    }

    @Provides
    @Reusable
    fun provideMultiConsentFlag(
      @NamedLegacyFlag(MULTI_CONSENT) flag: Flag<Boolean>,
    ): MultiConsentFlag {
      // Kotlin delegation forwards every Flag<Boolean> member to the factory-built flag, so
      // MultiConsentFlag adds a type but no behaviour.
      return object : MultiConsentFlag, Flag<Boolean> by flag {}
    }

    private const val MULTI_CONSENT = "MultiConsent"
  }
}
