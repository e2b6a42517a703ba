/*
 * Fields common to every transaction detail type; it is sealed, so a when over its implementations
 * can be exhaustive.
 */
package com.fenletra.netbank.business.commsec.dto

sealed interface TransactionDetails {
    val name: String
    val transactionStatus: TransactionStatus
    val stockCode: String
}
