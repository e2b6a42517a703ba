/*
 * Turns the graph's Flag<Boolean> into an OffersTabFlag via
 * OffersTabModule.Companion.provideOffersTabFlag, fetching the flag from flagProvider on each get
 * call.
 */
package com.fenletra.offershub.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.offershub.flag.OffersTabFlag;

public final class OffersTabModule_Companion_ProvideOffersTabFlagFactory implements Factory<OffersTabFlag> {
  /**
   * Held as a provider so the flag is only resolved when get is called.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public OffersTabModule_Companion_ProvideOffersTabFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public OffersTabFlag get() {
    return provideOffersTabFlag(flagProvider.get());
  }

  public static OffersTabModule_Companion_ProvideOffersTabFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new OffersTabModule_Companion_ProvideOffersTabFlagFactory(flagProvider);
  }

  /**
   * Can be called directly with a known flag, bypassing the provider; a null return from the
   * module fails with NullPointerException.
   */
  public static OffersTabFlag provideOffersTabFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNull(OffersTabModule.Companion.provideOffersTabFlag(flag));
  }
}
