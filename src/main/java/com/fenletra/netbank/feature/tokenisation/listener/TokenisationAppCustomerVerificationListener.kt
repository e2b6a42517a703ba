package com.fenletra.netbank.feature.tokenisation.listener

/**
 * Interface declaration for Tokenisation AppCustomerVerification events
 */
interface TokenisationAppCustomerVerificationListener {
    /**
     * Callback when the default payment app override state is changed.
     */
    fun onDefaultPaymentAppOverrideActive(overridden: Boolean)
}
