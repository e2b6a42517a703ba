/*
 * Wraps a Flag<Boolean> into an MFASecureYourAccountUpliftFlag. get() pulls the flag from its
 * provider each time and hands it to the static provideMFASecureYourAccountUpliftFlag. That method
 * calls MFASecureYourAccountUpliftModule.Companion and throws via Preconditions.checkNotNull if
 * the result is null. The Flag<Boolean> input has the same type that the sibling
 * ProvideConstantFlagFactory outputs.
 */
package com.fenletra.netbank.ui.mfa.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.mfa.flag.MFASecureYourAccountUpliftFlag;

public final class MFASecureYourAccountUpliftModule_Companion_ProvideMFASecureYourAccountUpliftFlagFactory implements Factory<MFASecureYourAccountUpliftFlag> {
  /**
   * The only dependency; no module instance is kept because the Companion method is called
   * statically.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public MFASecureYourAccountUpliftFlag get() {
    return provideMFASecureYourAccountUpliftFlag(flagProvider.get());
  }

  public MFASecureYourAccountUpliftModule_Companion_ProvideMFASecureYourAccountUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static MFASecureYourAccountUpliftModule_Companion_ProvideMFASecureYourAccountUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new MFASecureYourAccountUpliftModule_Companion_ProvideMFASecureYourAccountUpliftFlagFactory(flagProvider);
  }

  public static MFASecureYourAccountUpliftFlag provideMFASecureYourAccountUpliftFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNull(MFASecureYourAccountUpliftModule.Companion.provideMFASecureYourAccountUpliftFlag(flag));
  }
}
