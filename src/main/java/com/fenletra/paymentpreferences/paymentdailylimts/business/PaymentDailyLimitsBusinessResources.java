package com.fenletra.paymentpreferences.paymentdailylimts.business;

/**
 * R.class equivalents for this module.
 */
public final class PaymentDailyLimitsBusinessResources {
    /**
     * Private so the holder can never be instantiated; it exists only as a namespace for resource
     * constants.
     */
    private PaymentDailyLimitsBusinessResources() {}
}
