/*
 * Dagger factory that wraps a Flag<Boolean> into BusinessCashFlowCoachFlag through the coach
 * module companion. get resolves the Boolean flag from its provider on each call and delegates to
 * the static provision method. create builds the factory from a provider, and the static method
 * provisions from a flag the caller already holds.
 */
package com.fenletra.businesscashflow.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCoachFlag;
import com.fenletra.core.flag.Flag;

public final class BusinessCashFlowCoachModule_Companion_ProvideBusinessCashFlowCoachFlagFactory implements Factory<BusinessCashFlowCoachFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public BusinessCashFlowCoachModule_Companion_ProvideBusinessCashFlowCoachFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BusinessCashFlowCoachFlag get() {
    // Nothing is cached, and each call fetches the flag from the provider again.
    return provideBusinessCashFlowCoachFlag(flagProvider.get());
  }

  public static BusinessCashFlowCoachModule_Companion_ProvideBusinessCashFlowCoachFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new BusinessCashFlowCoachModule_Companion_ProvideBusinessCashFlowCoachFlagFactory(flagProvider);
  }

  public static BusinessCashFlowCoachFlag provideBusinessCashFlowCoachFlag(Flag<Boolean> flag) {
    // A null result from the companion causes a throw here, so a coach flag is never built around
    // a missing value.
    return Preconditions.checkNotNullFromProvides(BusinessCashFlowCoachModule.Companion.provideBusinessCashFlowCoachFlag(flag));
  }
}
