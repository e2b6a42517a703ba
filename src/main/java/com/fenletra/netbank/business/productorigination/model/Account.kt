/*
 * Immutable record of one product application; accountNumber, formattedAccountNumber and
 * productCode may be null, while the other fields are required.
 */
package com.fenletra.netbank.business.productorigination.model

data class Account(
    val applicationNumber: String,
    val applicationStatus: String,
    val salesProductId: String,
    val accountNumber: String?,
    val formattedAccountNumber: String?,
    val productCode: String?,
    val productName: String,
    val messages: List<Message>,
)
