/*
 * Gson-parsed list of saved transactions with its status, either of which may be null; a missing
 * limit flag reads as false.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrSavedTransactionsResponse(

    @SerializedName("responseStatus")
    val status: ResponseStatus?,

    @SerializedName("transactions")
    val transactions: List<Transaction>?,

    @SerializedName("isMaxTransactionsLimitReached")
    val isMaxTransactionsLimitReached: Boolean = false
)
