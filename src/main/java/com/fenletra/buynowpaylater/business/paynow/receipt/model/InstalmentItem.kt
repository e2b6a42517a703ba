/*
 * Holds one instalment's id with its payment status and a status message.
 */
package com.fenletra.buynowpaylater.business.paynow.receipt.model

data class InstalmentItem(
    val instalmentId: String,
    val paymentStatus: String,
    val paymentStatusMessage: String
)
