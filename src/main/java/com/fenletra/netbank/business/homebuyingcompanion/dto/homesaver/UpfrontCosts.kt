/*
 * Holds the price, deposit and total costs as strings, not numeric values.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver

data class UpfrontCosts(
    val price: String,
    val deposit: String,
    val totalCosts: String
)
