/*
 * Turns a Boolean Flag into a HamletAtmFeeWaiverFlag for Dagger. get() pulls a Flag<Boolean> from
 * its provider and passes it to the companion's provideHamletAtmFeeWaiverFlag. Each get() call
 * resolves the flag afresh and invokes the module method again.
 */
package com.fenletra.hamlet.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.hamlet.business.api.flag.HamletAtmFeeWaiverFlag;

public final class HamletAtmFeeWaiverModule_Companion_ProvideHamletAtmFeeWaiverFlagFactory implements Factory<HamletAtmFeeWaiverFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public HamletAtmFeeWaiverModule_Companion_ProvideHamletAtmFeeWaiverFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public HamletAtmFeeWaiverFlag get() {
    return provideHamletAtmFeeWaiverFlag(flagProvider.get());
  }

  public static HamletAtmFeeWaiverModule_Companion_ProvideHamletAtmFeeWaiverFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new HamletAtmFeeWaiverModule_Companion_ProvideHamletAtmFeeWaiverFlagFactory(flagProvider);
  }

  /**
   * A null return from the module method raises a NullPointerException here instead of reaching
   * the caller.
   */
  public static HamletAtmFeeWaiverFlag provideHamletAtmFeeWaiverFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(HamletAtmFeeWaiverModule.Companion.provideHamletAtmFeeWaiverFlag(flag));
  }
}
