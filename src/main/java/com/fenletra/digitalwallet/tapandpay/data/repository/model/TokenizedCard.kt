/*
 * Immutable card record; the state extension reads isProvisioning, provisioningTimeOutMinutes and
 * initialisedTime. It compares initialisedTime with System.currentTimeMillis, so that field holds
 * epoch milliseconds.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository.model

data class TokenizedCard(
    val name: String?,
    val sir: String,
    val isProvisioning: Boolean = false,
    val salesProductCode: String?,
    val provisioningTimeOutMinutes: Int,
    val initialisedTime: Long = 0L,
    val last4Digits: String?,
    val tokenType: Int,
    val linkageId: String?,
    val paymentType: String? = null
)
