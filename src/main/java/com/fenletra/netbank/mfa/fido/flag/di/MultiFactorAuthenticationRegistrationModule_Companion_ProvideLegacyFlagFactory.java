/*
 * Produces a Boolean Flag by passing a BooleanSwitchKey and a LegacyFlagFactory from providers to
 * MultiFactorAuthenticationRegistrationModule.Companion.provideLegacyFlag. The companion is called
 * statically, so no module object is held, only the two providers. Both providers are resolved
 * inside get(), and the Flag<Boolean> output matches the input type of the companion's
 * registration flag factory.
 */
package com.fenletra.netbank.mfa.fido.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class MultiFactorAuthenticationRegistrationModule_Companion_ProvideLegacyFlagFactory
    implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public MultiFactorAuthenticationRegistrationModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The switch key is fetched first, then the LegacyFlagFactory; neither the inputs nor the
    // result are kept between calls.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static MultiFactorAuthenticationRegistrationModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new MultiFactorAuthenticationRegistrationModule_Companion_ProvideLegacyFlagFactory(
        switchKeyProvider, legacyFlagFactoryProvider);
  }

  /**
   * Proxies {@link
   * MultiFactorAuthenticationRegistrationModule.Companion#provideLegacyFlag(BooleanSwitchKey,
   * LegacyFlagFactory)}.
   */
  public static Flag<Boolean> provideLegacyFlag(
      BooleanSwitchKey switchKey, LegacyFlagFactory legacyFlagFactory) {
    // Throws NullPointerException if the companion method returns null, so consumers never see a
    // null Flag.
    return Preconditions.checkNotNull(
        MultiFactorAuthenticationRegistrationModule.Companion.provideLegacyFlag(
            switchKey, legacyFlagFactory));
  }
}
