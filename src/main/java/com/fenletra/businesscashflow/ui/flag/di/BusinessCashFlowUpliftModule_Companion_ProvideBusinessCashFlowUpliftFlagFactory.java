/*
 * Dagger factory that produces a BusinessCashFlowUpliftFlag. It takes a Flag<Boolean> from its
 * provider and passes it to the module companion's provideBusinessCashFlowUpliftFlag. get resolves
 * the provider on every call, and the static provide method rejects a null result.
 */
package com.fenletra.businesscashflow.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.ui.flag.BusinessCashFlowUpliftFlag;
import com.fenletra.core.flag.Flag;

public final class BusinessCashFlowUpliftModule_Companion_ProvideBusinessCashFlowUpliftFlagFactory implements Factory<BusinessCashFlowUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public BusinessCashFlowUpliftModule_Companion_ProvideBusinessCashFlowUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BusinessCashFlowUpliftFlag get() {
    // A fresh lookup on each call; nothing is cached in this factory.
    return provideBusinessCashFlowUpliftFlag(flagProvider.get());
  }

  public static BusinessCashFlowUpliftModule_Companion_ProvideBusinessCashFlowUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new BusinessCashFlowUpliftModule_Companion_ProvideBusinessCashFlowUpliftFlagFactory(flagProvider);
  }

  public static BusinessCashFlowUpliftFlag provideBusinessCashFlowUpliftFlag(Flag<Boolean> flag) {
    // checkNotNull throws if the companion returns null, so a null flag is never handed to an
    // injection site.
    return Preconditions.checkNotNull(BusinessCashFlowUpliftModule.Companion.provideBusinessCashFlowUpliftFlag(flag));
  }
}
