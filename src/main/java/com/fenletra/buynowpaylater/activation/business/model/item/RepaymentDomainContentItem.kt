/*
 * Repayment content values; only subtitle and button URL may be omitted, and both then default to
 * null.
 */
package com.fenletra.buynowpaylater.activation.business.model.item

data class RepaymentDomainContentItem(
    val header: String?,
    val subtitle: String? = null,
    val body: String?,
    val actionButtonText: String,
    val actionButtonUrl: String? = null
)
