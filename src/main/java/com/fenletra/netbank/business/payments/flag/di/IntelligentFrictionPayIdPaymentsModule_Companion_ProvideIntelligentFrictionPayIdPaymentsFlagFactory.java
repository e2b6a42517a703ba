/*
 * Dagger factory that turns a Flag<Boolean> from its provider into an
 * IntelligentFrictionPayIdPaymentsFlag by delegating to the module companion's provide method. Its
 * get method takes a fresh flag each call and runs it through the static provide method.
 */
package com.fenletra.netbank.business.payments.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.business.payments.flag.IntelligentFrictionPayIdPaymentsFlag;

public final class IntelligentFrictionPayIdPaymentsModule_Companion_ProvideIntelligentFrictionPayIdPaymentsFlagFactory implements Factory<IntelligentFrictionPayIdPaymentsFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public IntelligentFrictionPayIdPaymentsModule_Companion_ProvideIntelligentFrictionPayIdPaymentsFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public IntelligentFrictionPayIdPaymentsFlag get() {
    return provideIntelligentFrictionPayIdPaymentsFlag(flagProvider.get());
  }

  public static IntelligentFrictionPayIdPaymentsModule_Companion_ProvideIntelligentFrictionPayIdPaymentsFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new IntelligentFrictionPayIdPaymentsModule_Companion_ProvideIntelligentFrictionPayIdPaymentsFlagFactory(flagProvider);
  }

  public static IntelligentFrictionPayIdPaymentsFlag provideIntelligentFrictionPayIdPaymentsFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so get
    // never hands back a null flag.
    return Preconditions.checkNotNullFromProvides(IntelligentFrictionPayIdPaymentsModule.Companion.provideIntelligentFrictionPayIdPaymentsFlag(flag));
  }
}
