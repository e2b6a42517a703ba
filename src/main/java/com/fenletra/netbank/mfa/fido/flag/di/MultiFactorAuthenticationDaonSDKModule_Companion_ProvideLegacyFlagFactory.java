/*
 * Produces a Boolean Flag by taking a BooleanSwitchKey and a LegacyFlagFactory from providers and
 * passing them to MultiFactorAuthenticationDaonSDKModule.Companion.provideLegacyFlag. The
 * companion method is reached statically, so unlike module-backed factories this class holds no
 * module object, only the two providers. Its Flag<Boolean> output is the same type that the
 * companion's DaonSDK flag factory takes as input.
 */
package com.fenletra.netbank.mfa.fido.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;
import com.fenletra.core.flag.Flag;
import com.fenletra.core.flag.LegacyFlagFactory;

public final class MultiFactorAuthenticationDaonSDKModule_Companion_ProvideLegacyFlagFactory
    implements Factory<Flag<Boolean>> {
  private final Provider<BooleanSwitchKey> switchKeyProvider;

  private final Provider<LegacyFlagFactory> legacyFlagFactoryProvider;

  public MultiFactorAuthenticationDaonSDKModule_Companion_ProvideLegacyFlagFactory(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    this.switchKeyProvider = switchKeyProvider;
    this.legacyFlagFactoryProvider = legacyFlagFactoryProvider;
  }

  @Override
  public Flag<Boolean> get() {
    // The switch key is resolved before the LegacyFlagFactory, and both are resolved again on
    // every call, so each get() builds a new result from the companion method.
    return provideLegacyFlag(switchKeyProvider.get(), legacyFlagFactoryProvider.get());
  }

  public static MultiFactorAuthenticationDaonSDKModule_Companion_ProvideLegacyFlagFactory create(
      Provider<BooleanSwitchKey> switchKeyProvider,
      Provider<LegacyFlagFactory> legacyFlagFactoryProvider) {
    return new MultiFactorAuthenticationDaonSDKModule_Companion_ProvideLegacyFlagFactory(
        switchKeyProvider, legacyFlagFactoryProvider);
  }

  /**
   * Proxies {@link
   * MultiFactorAuthenticationDaonSDKModule.Companion#provideLegacyFlag(BooleanSwitchKey,
   * LegacyFlagFactory)}.
   */
  public static Flag<Boolean> provideLegacyFlag(
      BooleanSwitchKey switchKey, LegacyFlagFactory legacyFlagFactory) {
    // A null Flag from the companion method triggers NullPointerException here.
    return Preconditions.checkNotNull(
        MultiFactorAuthenticationDaonSDKModule.Companion.provideLegacyFlag(
            switchKey, legacyFlagFactory));
  }
}
