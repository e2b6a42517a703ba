/*
 * Supplies PaymentUtils from PaymentsModule.INSTANCE.providePaymentDetailsUtils. That method needs
 * no inputs, so one factory instance with no fields is shared by every caller.
 */
package com.fenletra.netbank.ui.payments.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.payments.PaymentUtils;

public final class PaymentsModule_ProvidePaymentDetailsUtilsFactory implements Factory<PaymentUtils> {
  @Override
  public PaymentUtils get() {
    // Sharing the factory does not share its result: each get() calls the module method again.
    return providePaymentDetailsUtils();
  }

  public static PaymentsModule_ProvidePaymentDetailsUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentUtils providePaymentDetailsUtils() {
    return Preconditions.checkNotNull(PaymentsModule.INSTANCE.providePaymentDetailsUtils());
  }

  /**
   * Created on the first create() call; JVM class-initialization rules make that happen once per
   * class loader.
   */
  private static final class InstanceHolder {
    static final PaymentsModule_ProvidePaymentDetailsUtilsFactory INSTANCE = new PaymentsModule_ProvidePaymentDetailsUtilsFactory();
  }
}
