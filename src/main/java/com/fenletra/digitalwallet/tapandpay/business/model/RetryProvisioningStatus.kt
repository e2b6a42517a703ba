/*
 * Wraps an untyped, nullable list of provisioning cards, null by default.
 */
package com.fenletra.digitalwallet.tapandpay.business.model

data class RetryProvisioningStatus(
    val provisioningCards: List<Any>? = null
)
