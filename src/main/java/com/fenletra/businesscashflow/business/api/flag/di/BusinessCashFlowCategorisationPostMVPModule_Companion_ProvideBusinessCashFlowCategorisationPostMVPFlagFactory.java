/*
 * Dagger factory that turns a Flag<Boolean> into BusinessCashFlowCategorisationPostMVPFlag by
 * passing it to the module companion's provision method. get resolves the Boolean flag from its
 * provider on every call and delegates to the static method. create builds the factory around a
 * provider, and the static method lets a caller provision from a flag it already has, with the
 * result checked for null.
 */
package com.fenletra.businesscashflow.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCategorisationPostMVPFlag;
import com.fenletra.core.flag.Flag;

public final class BusinessCashFlowCategorisationPostMVPModule_Companion_ProvideBusinessCashFlowCategorisationPostMVPFlagFactory implements Factory<BusinessCashFlowCategorisationPostMVPFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public BusinessCashFlowCategorisationPostMVPModule_Companion_ProvideBusinessCashFlowCategorisationPostMVPFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BusinessCashFlowCategorisationPostMVPFlag get() {
    // The provider is queried on each call, so this factory holds no flag state of its own.
    return provideBusinessCashFlowCategorisationPostMVPFlag(flagProvider.get());
  }

  public static BusinessCashFlowCategorisationPostMVPModule_Companion_ProvideBusinessCashFlowCategorisationPostMVPFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new BusinessCashFlowCategorisationPostMVPModule_Companion_ProvideBusinessCashFlowCategorisationPostMVPFlagFactory(flagProvider);
  }

  public static BusinessCashFlowCategorisationPostMVPFlag provideBusinessCashFlowCategorisationPostMVPFlag(
      Flag<Boolean> flag) {
    // If the companion returns null, checkNotNullFromProvides throws immediately, which keeps null
    // from reaching any consumer of the typed flag.
    return Preconditions.checkNotNullFromProvides(BusinessCashFlowCategorisationPostMVPModule.Companion.provideBusinessCashFlowCategorisationPostMVPFlag(flag));
  }
}
