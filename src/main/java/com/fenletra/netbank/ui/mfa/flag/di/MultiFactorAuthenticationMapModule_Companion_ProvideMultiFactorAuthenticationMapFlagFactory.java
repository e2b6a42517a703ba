/*
 * Turns a Flag<Boolean> into a MultiFactorAuthenticationMapFlag. Each get() call queries the flag
 * provider and forwards the value to the static provideMultiFactorAuthenticationMapFlag. That
 * method delegates to MultiFactorAuthenticationMapModule.Companion and throws through
 * Preconditions.checkNotNull on a null result. Its input type matches the output of the sibling
 * ProvideConstantFlagFactory in this package.
 */
package com.fenletra.netbank.ui.mfa.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.mfa.flag.MultiFactorAuthenticationMapFlag;

public final class MultiFactorAuthenticationMapModule_Companion_ProvideMultiFactorAuthenticationMapFlagFactory implements Factory<MultiFactorAuthenticationMapFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public MultiFactorAuthenticationMapFlag get() {
    return provideMultiFactorAuthenticationMapFlag(flagProvider.get());
  }

  public MultiFactorAuthenticationMapModule_Companion_ProvideMultiFactorAuthenticationMapFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  /**
   * Equivalent to the constructor; it stores the provider without calling it.
   */
  public static MultiFactorAuthenticationMapModule_Companion_ProvideMultiFactorAuthenticationMapFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new MultiFactorAuthenticationMapModule_Companion_ProvideMultiFactorAuthenticationMapFlagFactory(flagProvider);
  }

  public static MultiFactorAuthenticationMapFlag provideMultiFactorAuthenticationMapFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNull(MultiFactorAuthenticationMapModule.Companion.provideMultiFactorAuthenticationMapFlag(flag));
  }
}
