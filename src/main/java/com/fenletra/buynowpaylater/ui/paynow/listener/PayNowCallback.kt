package com.fenletra.buynowpaylater.ui.paynow.listener

import com.fenletra.buynowpaylater.ui.api.navigation.PayNowResultArgs

/**
 * This interface defines callbacks that clients can implement to receive notification of
 * actions prompted in the Pay Now flow.
 */
internal interface PayNowCallback {

    /**
     * Presents a module provided repayment selector page.
     * @param accountNumberHash hashed account number of the repayment account
     * @param instalmentIds IDs of the instalment(s) to pay
     */
    fun showRepaymentSelector(
        accountNumberHash: String,
        instalmentIds: List<String>?,
    )

    /**
     * Presents the BuyNowPayLater module's Pay Now receipt page.
     * @param result result arguments from a payment
     */
    fun showPaymentReceipt(result: PayNowResultArgs)

    /**
     * Presents the BuyNowPayLater module's Error page.
     * @param salesProductId BNPL sales products identifier
     */
    fun showErrorPage(salesProductId: String?)
}
