/*
 * Produces a ZPOPersonalDetailsUpliftFlag by passing a Flag<Boolean> from the held provider to
 * ZPOPersonalDetailsUpliftModule.Companion.provideZPOPersonalDetailsUpliftFlag. The input type
 * matches what the module's ProvideLegacyFlag factory builds from a switch key and a
 * LegacyFlagFactory.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOPersonalDetailsUpliftFlag;

public final class ZPOPersonalDetailsUpliftModule_Companion_ProvideZPOPersonalDetailsUpliftFlagFactory implements Factory<ZPOPersonalDetailsUpliftFlag> {
  /**
   * Held from construction, and get() is its only reader.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public ZPOPersonalDetailsUpliftModule_Companion_ProvideZPOPersonalDetailsUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ZPOPersonalDetailsUpliftFlag get() {
    // Each get() asks the provider for the flag again.
    return provideZPOPersonalDetailsUpliftFlag(flagProvider.get());
  }

  public static ZPOPersonalDetailsUpliftModule_Companion_ProvideZPOPersonalDetailsUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ZPOPersonalDetailsUpliftModule_Companion_ProvideZPOPersonalDetailsUpliftFlagFactory(flagProvider);
  }

  public static ZPOPersonalDetailsUpliftFlag provideZPOPersonalDetailsUpliftFlag(Flag<Boolean> flag) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ZPOPersonalDetailsUpliftModule.Companion.provideZPOPersonalDetailsUpliftFlag(flag));
  }
}
