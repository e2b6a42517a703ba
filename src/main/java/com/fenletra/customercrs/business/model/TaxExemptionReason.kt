/*
 * Pairs a reason code with its readable description; data-class equality compares both fields
 * together.
 */
package com.fenletra.customercrs.business.model

data class TaxExemptionReason(
    val reasonCode: String,
    val reasonDescription: String,
)
