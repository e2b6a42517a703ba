/*
 * Turns a Flag<Boolean> from the held provider into a ZPOPasswordScreenUpliftFlag through
 * ZPOPasswordScreenUpliftModule.Companion.provideZPOPasswordScreenUpliftFlag, guarding the result
 * against null. Its input type matches what the module's ProvideConstantFlag factory supplies.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOPasswordScreenUpliftFlag;

public final class ZPOPasswordScreenUpliftModule_Companion_ProvideZPOPasswordScreenUpliftFlagFactory implements Factory<ZPOPasswordScreenUpliftFlag> {
  /**
   * Fixed at construction and only read afterwards.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public ZPOPasswordScreenUpliftModule_Companion_ProvideZPOPasswordScreenUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ZPOPasswordScreenUpliftFlag get() {
    // Looks the flag up again on each call.
    return provideZPOPasswordScreenUpliftFlag(flagProvider.get());
  }

  public static ZPOPasswordScreenUpliftModule_Companion_ProvideZPOPasswordScreenUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ZPOPasswordScreenUpliftModule_Companion_ProvideZPOPasswordScreenUpliftFlagFactory(flagProvider);
  }

  public static ZPOPasswordScreenUpliftFlag provideZPOPasswordScreenUpliftFlag(Flag<Boolean> flag) {
    // If the module method returns null, a NullPointerException is thrown here instead.
    return Preconditions.checkNotNullFromProvides(ZPOPasswordScreenUpliftModule.Companion.provideZPOPasswordScreenUpliftFlag(flag));
  }
}
