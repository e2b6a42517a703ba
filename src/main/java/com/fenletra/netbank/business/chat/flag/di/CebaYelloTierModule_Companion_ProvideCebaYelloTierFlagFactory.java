/*
 * Wraps a Boolean Flag into a CebaYelloTierFlag through CebaYelloTierModule.Companion. get() takes
 * the flag from its provider and hands it to the static provideCebaYelloTierFlag, which callers
 * holding a flag can also use directly.
 */
package com.fenletra.netbank.business.chat.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.business.chat.flag.CebaYelloTierFlag;

public final class CebaYelloTierModule_Companion_ProvideCebaYelloTierFlagFactory implements Factory<CebaYelloTierFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public CebaYelloTierFlag get() {
    // Asks the provider again on each call; no flag is kept here.
    return provideCebaYelloTierFlag(flagProvider.get());
  }

  public CebaYelloTierModule_Companion_ProvideCebaYelloTierFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static CebaYelloTierModule_Companion_ProvideCebaYelloTierFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new CebaYelloTierModule_Companion_ProvideCebaYelloTierFlagFactory(flagProvider);
  }

  public static CebaYelloTierFlag provideCebaYelloTierFlag(Flag<Boolean> flag) {
    // A null from the module throws here rather than being returned.
    return Preconditions.checkNotNullFromProvides(CebaYelloTierModule.Companion.provideCebaYelloTierFlag(flag));
  }
}
