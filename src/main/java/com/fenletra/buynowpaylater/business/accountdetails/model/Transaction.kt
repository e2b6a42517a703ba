/*
 * A transaction and its instalments, a var list that can be reassigned.
 */
package com.fenletra.buynowpaylater.business.accountdetails.model

data class Transaction(
    val description: String,
    val transactionId: String,
    val underInstalmentThreshold: Boolean,
    var instalments: List<Instalment>,
)
