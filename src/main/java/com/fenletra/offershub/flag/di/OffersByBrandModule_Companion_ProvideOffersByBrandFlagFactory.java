/*
 * Yields an OffersByBrandFlag by fetching a Flag<Boolean> from flagProvider and passing it to
 * OffersByBrandModule.Companion.provideOffersByBrandFlag, rejecting a null result.
 */
package com.fenletra.offershub.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.offershub.flag.OffersByBrandFlag;

public final class OffersByBrandModule_Companion_ProvideOffersByBrandFlagFactory implements Factory<OffersByBrandFlag> {
  /**
   * Which Flag<Boolean> arrives here is decided by the graph's binding, not by this class.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public OffersByBrandModule_Companion_ProvideOffersByBrandFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public OffersByBrandFlag get() {
    // Each call resolves the provider again, so no flag is cached here.
    return provideOffersByBrandFlag(flagProvider.get());
  }

  public static OffersByBrandModule_Companion_ProvideOffersByBrandFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new OffersByBrandModule_Companion_ProvideOffersByBrandFlagFactory(flagProvider);
  }

  public static OffersByBrandFlag provideOffersByBrandFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNull(OffersByBrandModule.Companion.provideOffersByBrandFlag(flag));
  }
}
