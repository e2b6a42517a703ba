/*
 * Turns whatever Flag<Boolean> the graph binds into a PaymentDailyLimitsFlag by passing it to the
 * module companion's providePaymentDailyLimitsFlag. The source flag comes from the stored provider
 * on each get(), so it is not fixed when this factory is built.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.paymentpreferences.paymentdailylimits.ui.flag.PaymentDailyLimitsFlag;

public final class PaymentDailyLimitsModule_Companion_ProvidePaymentDailyLimitsFlagFactory implements Factory<PaymentDailyLimitsFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public PaymentDailyLimitsModule_Companion_ProvidePaymentDailyLimitsFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public PaymentDailyLimitsFlag get() {
    return providePaymentDailyLimitsFlag(flagProvider.get());
  }

  public static PaymentDailyLimitsModule_Companion_ProvidePaymentDailyLimitsFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new PaymentDailyLimitsModule_Companion_ProvidePaymentDailyLimitsFlagFactory(flagProvider);
  }

  /**
   * Fails with an exception through checkNotNullFromProvides if the module returns null.
   */
  public static PaymentDailyLimitsFlag providePaymentDailyLimitsFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(PaymentDailyLimitsModule.Companion.providePaymentDailyLimitsFlag(flag));
  }
}
