/*
 * Creating a transaction yields either its ID and access code, or an ErrorType.
 */
package com.fenletra.qrcardless.business.data

sealed interface QrTransactionCreate {
    data class Success(
        val transactionId: String,
        val accessCode: String
    ) : QrTransactionCreate

    data class Error(val errorType: ErrorType) : QrTransactionCreate
}
