/*
 * Holds an optional card number and product code, both defaulting to null.
 */
package com.fenletra.digitalplatform.services.travelinsurance

data class EligibleCard(
    val cardNumber: String? = null,
    val productCode: String? = null
)
