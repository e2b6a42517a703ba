/*
 * Inputs for creating a QR withdrawal, marked immutable; accountType defaults to an empty string
 * and trustedDevice to null.
 */
package com.fenletra.qrcardless.business.data

import javax.annotation.concurrent.Immutable

@Immutable
data class QrCreateWithdrawalData(
    val accountName: String,
    val accountNumber: String,
    val value: String,
    val accountType: String = "",
    val linkageIndicator: String,
    val isWithdrawNow: Boolean,
    val transactionComment: String,
    val location: LocationData,
    val trustedDevice: String? = null
)
