/*
 * Produces a BuyNowPayLaterRepaymentsEmptyStateUpliftFlag. It resolves a Boolean Flag from its
 * provider and hands it to the companion's provide method on
 * BuyNowPayLaterRepaymentsEmptyStateUpliftModule. get() and the static method share one path, so
 * the result is built again on each call and nothing is cached.
 */
package com.fenletra.buynowpaylater.purchasetab.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.purchasetab.business.api.flag.BuyNowPayLaterRepaymentsEmptyStateUpliftFlag;
import com.fenletra.core.flag.Flag;

public final class BuyNowPayLaterRepaymentsEmptyStateUpliftModule_Companion_ProvideBuyNowPayLaterRepaymentsEmptyStateUpliftFlagFactory implements Factory<BuyNowPayLaterRepaymentsEmptyStateUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public BuyNowPayLaterRepaymentsEmptyStateUpliftModule_Companion_ProvideBuyNowPayLaterRepaymentsEmptyStateUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BuyNowPayLaterRepaymentsEmptyStateUpliftFlag get() {
    // The flag is resolved at call time, not at construction time. A change in what the provider
    // returns is therefore picked up by the next get().
    return provideBuyNowPayLaterRepaymentsEmptyStateUpliftFlag(flagProvider.get());
  }

  public static BuyNowPayLaterRepaymentsEmptyStateUpliftModule_Companion_ProvideBuyNowPayLaterRepaymentsEmptyStateUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new BuyNowPayLaterRepaymentsEmptyStateUpliftModule_Companion_ProvideBuyNowPayLaterRepaymentsEmptyStateUpliftFlagFactory(flagProvider);
  }

  public static BuyNowPayLaterRepaymentsEmptyStateUpliftFlag provideBuyNowPayLaterRepaymentsEmptyStateUpliftFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides turns a null result from the module method into an exception here,
    // instead of passing a null flag to the code it is injected into.
    return Preconditions.checkNotNullFromProvides(BuyNowPayLaterRepaymentsEmptyStateUpliftModule.Companion.provideBuyNowPayLaterRepaymentsEmptyStateUpliftFlag(flag));
  }
}
