/*
 * Supplies an IDVFraudDecisioningPlatformUpliftFlag by taking a Flag<Boolean> from its provider
 * and handing it to the companion's provideIDVFraudDecisioningPlatformUpliftFlag. Flag<Boolean> is
 * the type the sibling ProvideConstantFlag factory produces, so that factory can serve as this
 * one's flagProvider.
 */
package com.fenletra.netbank.idv.business.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.idv.business.flag.IDVFraudDecisioningPlatformUpliftFlag;

public final class IDVFraudDecisioningPlatformUpliftModule_Companion_ProvideIDVFraudDecisioningPlatformUpliftFlagFactory implements Factory<IDVFraudDecisioningPlatformUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public IDVFraudDecisioningPlatformUpliftModule_Companion_ProvideIDVFraudDecisioningPlatformUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public IDVFraudDecisioningPlatformUpliftFlag get() {
    // The provider is consulted on every get(), so each call wraps whatever Flag<Boolean> the
    // provider returns at that moment.
    return provideIDVFraudDecisioningPlatformUpliftFlag(flagProvider.get());
  }

  public static IDVFraudDecisioningPlatformUpliftModule_Companion_ProvideIDVFraudDecisioningPlatformUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new IDVFraudDecisioningPlatformUpliftModule_Companion_ProvideIDVFraudDecisioningPlatformUpliftFlagFactory(flagProvider);
  }

  public static IDVFraudDecisioningPlatformUpliftFlag provideIDVFraudDecisioningPlatformUpliftFlag(
      Flag<Boolean> flag) {
    // A null returned by the companion method is rejected with a NullPointerException rather than
    // passed on.
    return Preconditions.checkNotNullFromProvides(IDVFraudDecisioningPlatformUpliftModule.Companion.provideIDVFraudDecisioningPlatformUpliftFlag(flag));
  }
}
