/*
 * Describes one provisioned token: its reference, requestor, scheme, wallet and target device.
 */
package com.fenletra.paymentcredentialmanagement.business.model

/**
 * tokenActivatedDate is nullable and kept as a String.
 */
data class Token(
    val tokenReference: String,
    val tokenActivatedDate: String?,
    val tokenRequestorId: String,
    val scheme: String,
    val walletName: String,
    val deviceInfo: DeviceInfo
)
