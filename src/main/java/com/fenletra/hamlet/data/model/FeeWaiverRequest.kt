package com.fenletra.hamlet.data.model

/**
 * Body of a fee waiver request: the token read from the ATM's QR code and the customer's mobile
 * number (with its hash for a non-customer).
 */
data class FeeWaiverRequest(
    val qrToken: String,
    val mobileNumber: String,
    val mobileNumberHash: String? = null,
)
