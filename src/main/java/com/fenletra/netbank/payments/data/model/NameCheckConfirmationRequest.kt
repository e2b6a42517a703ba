/*
 * Holds the BSB, account number and party name that are sent for a name check.
 */
package com.fenletra.netbank.payments.data.model

data class NameCheckConfirmationRequest(
    val bsb: String,
    val accountNumber: String,
    val partyName: String
)
