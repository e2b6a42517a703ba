/*
 * Pairs a numeric amount, held as a Double, with a currency string.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

data class Balance(
    val amount: Double,
    val currency: String
)
