/*
 * Turns a Boolean Flag into a MultiFactorAuthenticationDaonSDKFlag by passing the value from its
 * single provider to the companion's provideMultiFactorAuthenticationDaonSDKFlag. The companion is
 * called statically, so only the flag provider is kept. Its input type, Flag<Boolean>, matches the
 * output of the companion's legacy flag factory.
 */
package com.fenletra.netbank.mfa.fido.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.mfa.fido.flag.MultiFactorAuthenticationDaonSDKFlag;

public final class MultiFactorAuthenticationDaonSDKModule_Companion_ProvideMultiFactorAuthenticationDaonSDKFlagFactory
    implements Factory<MultiFactorAuthenticationDaonSDKFlag> {
  /**
   * The flag is read lazily, only inside get(), not when the factory is constructed.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public MultiFactorAuthenticationDaonSDKModule_Companion_ProvideMultiFactorAuthenticationDaonSDKFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public MultiFactorAuthenticationDaonSDKFlag get() {
    // Each call fetches the flag again and calls the companion method again; no result is cached
    // in this class.
    return provideMultiFactorAuthenticationDaonSDKFlag(flagProvider.get());
  }

  public static MultiFactorAuthenticationDaonSDKModule_Companion_ProvideMultiFactorAuthenticationDaonSDKFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new MultiFactorAuthenticationDaonSDKModule_Companion_ProvideMultiFactorAuthenticationDaonSDKFlagFactory(
        flagProvider);
  }

  /**
   * Proxies {@link
   * MultiFactorAuthenticationDaonSDKModule.Companion#provideMultiFactorAuthenticationDaonSDKFlag(Flag)}.
   */
  public static MultiFactorAuthenticationDaonSDKFlag provideMultiFactorAuthenticationDaonSDKFlag(
      Flag<Boolean> flag) {
    // The companion method must not return null; a null result triggers NullPointerException here.
    return Preconditions.checkNotNull(
        MultiFactorAuthenticationDaonSDKModule.Companion.provideMultiFactorAuthenticationDaonSDKFlag(
            flag));
  }
}
