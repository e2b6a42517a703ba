/*
 * Packages four receipt-screen values into a NavDirections for the action to the error page;
 * callers go through the companion factory, which keeps the data class hidden, and navigation
 * reads actionId and arguments from the result.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.buynowpaylater.ui.R

class PayNowReceiptFragmentDirections private constructor() {
    private data class ActionPaymentReceiptToErrorPage(
        val accountNumber: String?,
        val errorCause: String?,
        val salesProductId: String?,
        val shouldRefreshAccount: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_paymentReceipt_to_errorPage

        /**
         * Rebuilt on every read; each key must match the argument name the destination declares,
         * and null strings are stored as null.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("accountNumber", accountNumber)
                    putBoolean("shouldRefreshAccount", shouldRefreshAccount)
                    putString("errorCause", errorCause)
                    putString("salesProductId", salesProductId)
                }
            }
    }

    companion object {
        /**
         * Omitting shouldRefreshAccount yields true.
         */
        fun actionPaymentReceiptToErrorPage(
            accountNumber: String?,
            errorCause: String?,
            salesProductId: String?,
            shouldRefreshAccount: Boolean = true
        ): NavDirections =
            ActionPaymentReceiptToErrorPage(
                accountNumber,
                errorCause,
                salesProductId,
                shouldRefreshAccount
            )
    }
}
