package com.fenletra.paymentmandates.business.featureflagging

/**
 * Interface to check whether specific payment mandate features are enabled or not.
 */
interface PaymentMandatesSwitch {

    /**
     * Check whether the Payment Mandate feature is enabled or not.
     */
    fun isPaymentMandatesEnabled(): Boolean

    /**
     * Check whether the Payment Mandate transaction history view is enabled or not.
     */
    fun isPayToTransactionHistoryEnabled(): Boolean
}
