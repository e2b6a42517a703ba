/*
 * Supplies LeastCostRoutingFlag by handing the Flag<Boolean> from its provider to the module
 * companion's provideLeastCostRoutingFlag, then null-checking the result. The module's legacy-flag
 * factory in this package yields the same Flag<Boolean> type.
 */
package com.fenletra.business.shared.tokenisation.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.shared.tokenisation.flag.LeastCostRoutingFlag;
import com.fenletra.core.flag.Flag;

public final class LeastCostRoutingModule_Companion_ProvideLeastCostRoutingFlagFactory implements Factory<LeastCostRoutingFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public LeastCostRoutingModule_Companion_ProvideLeastCostRoutingFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public LeastCostRoutingFlag get() {
    // Each get() asks the provider again and calls the companion again; nothing is kept between
    // calls.
    return provideLeastCostRoutingFlag(flagProvider.get());
  }

  public static LeastCostRoutingModule_Companion_ProvideLeastCostRoutingFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new LeastCostRoutingModule_Companion_ProvideLeastCostRoutingFlagFactory(flagProvider);
  }

  public static LeastCostRoutingFlag provideLeastCostRoutingFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(LeastCostRoutingModule.Companion.provideLeastCostRoutingFlag(flag));
  }
}
