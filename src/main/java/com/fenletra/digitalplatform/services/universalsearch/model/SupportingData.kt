/*
 * Holds optional bank transaction data and a search token, which Gson reads from the title key.
 */
package com.fenletra.digitalplatform.services.universalsearch.model

import com.google.gson.annotations.SerializedName

data class SupportingData(
    @SerializedName("bank_transaction_data")
    val bankTransactionData: TransactionData?,
    @SerializedName("title")
    val searchToken: String?
)
