/*
 * Holds confirmation and scam-warning text; scamUrl is nullable, so the ContentLink may be absent.
 */
package com.fenletra.netbank.business.payments.model

import com.fenletra.helix.services.content.ContentLink

data class PaymentConfirmationContent(
    val paymentConfirmationText: String,
    val scamWarningText: String,
    val scamUrl: ContentLink?,
)
