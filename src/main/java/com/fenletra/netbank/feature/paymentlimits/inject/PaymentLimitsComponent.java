/*
 * Lists the two activities this component can fill in; DaggerPaymentLimitsComponent supplies the
 * implementation through its Builder.
 */
package com.fenletra.netbank.feature.paymentlimits.inject;

import com.fenletra.netbank.feature.paymentlimits.PaymentLimitTransparentHelixActivity;
import com.fenletra.netbank.feature.paymentlimits.PaymentLimitsActivity;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

@SingleInstanceIn(PaymentLimitsComponent.class)
public interface PaymentLimitsComponent {
  void inject(PaymentLimitsActivity activity);

  void inject(PaymentLimitTransparentHelixActivity activity);
}
