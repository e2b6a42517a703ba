/*
 * Records whether a closure request is already open and how to identify it.
 */
package com.fenletra.merchants.legacymerchants.business.domain

data class MerchantClosureRequestInfo(
    val hasOpenRequest: Boolean,
    val referenceNumber: String?,
    val creationDate: String?
)
