/*
 * Wraps a list of Address records, which is empty when not supplied.
 */
package com.fenletra.netbank.business.productorigination.model

data class Addresses(
    val addresses: List<Address> = listOf(),
)
