/*
 * Builds PaymentDailyLimitsInboundImpl from a PaymentDailyLimitsFlag and a
 * PaymentDailyLimitsOutBound. Dagger either holds the factory made by create() and calls get(), or
 * calls newInstance() directly with dependencies it already has.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.paymentpreferences.paymentdailylimits.ui.flag.PaymentDailyLimitsFlag;

public final class PaymentDailyLimitsInboundImpl_Factory implements Factory<PaymentDailyLimitsInboundImpl> {
  private final Provider<PaymentDailyLimitsFlag> flagProvider;

  private final Provider<PaymentDailyLimitsOutBound> outBoundProvider;

  public PaymentDailyLimitsInboundImpl_Factory(Provider<PaymentDailyLimitsFlag> flagProvider,
      Provider<PaymentDailyLimitsOutBound> outBoundProvider) {
    this.flagProvider = flagProvider;
    this.outBoundProvider = outBoundProvider;
  }

  @Override
  public PaymentDailyLimitsInboundImpl get() {
    // Both dependencies are fetched on every call, in the order the constructor takes them, so
    // each new instance sees whatever the providers return at that moment.
    return newInstance(flagProvider.get(), outBoundProvider.get());
  }

  public static PaymentDailyLimitsInboundImpl_Factory create(
      Provider<PaymentDailyLimitsFlag> flagProvider,
      Provider<PaymentDailyLimitsOutBound> outBoundProvider) {
    return new PaymentDailyLimitsInboundImpl_Factory(flagProvider, outBoundProvider);
  }

  public static PaymentDailyLimitsInboundImpl newInstance(PaymentDailyLimitsFlag flag,
      PaymentDailyLimitsOutBound outBound) {
    return new PaymentDailyLimitsInboundImpl(flag, outBound);
  }
}
