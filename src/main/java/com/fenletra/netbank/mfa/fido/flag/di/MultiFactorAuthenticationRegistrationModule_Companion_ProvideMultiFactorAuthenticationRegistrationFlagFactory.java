/*
 * Converts a Boolean Flag into a MultiFactorAuthenticationRegistrationFlag through the companion's
 * provideMultiFactorAuthenticationRegistrationFlag. The only state is the flag provider, which is
 * read on each get(). Because the companion is called statically, the static method can also be
 * used directly with a flag already in hand.
 */
package com.fenletra.netbank.mfa.fido.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.mfa.fido.flag.MultiFactorAuthenticationRegistrationFlag;

public final class MultiFactorAuthenticationRegistrationModule_Companion_ProvideMultiFactorAuthenticationRegistrationFlagFactory
    implements Factory<MultiFactorAuthenticationRegistrationFlag> {
  /**
   * Resolved only when get() runs, so building the factory does not create the flag.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public MultiFactorAuthenticationRegistrationModule_Companion_ProvideMultiFactorAuthenticationRegistrationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public MultiFactorAuthenticationRegistrationFlag get() {
    // Every call repeats the provider lookup and the companion call; this class stores no result.
    return provideMultiFactorAuthenticationRegistrationFlag(flagProvider.get());
  }

  public static MultiFactorAuthenticationRegistrationModule_Companion_ProvideMultiFactorAuthenticationRegistrationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new MultiFactorAuthenticationRegistrationModule_Companion_ProvideMultiFactorAuthenticationRegistrationFlagFactory(
        flagProvider);
  }

  /**
   * Proxies {@link
   * MultiFactorAuthenticationRegistrationModule.Companion#provideMultiFactorAuthenticationRegistrationFlag(Flag)}.
   */
  public static MultiFactorAuthenticationRegistrationFlag provideMultiFactorAuthenticationRegistrationFlag(
      Flag<Boolean> flag) {
    // A null result from the companion method raises NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNull(
        MultiFactorAuthenticationRegistrationModule.Companion
            .provideMultiFactorAuthenticationRegistrationFlag(
                flag));
  }
}
