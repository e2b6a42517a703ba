/*
 * Gson target for a transactions response, where each property has a private setter, so Gson fills
 * it by reflection while other code only reads.
 */
package com.fenletra.accounts.details.data.service.helixmodel

import com.google.gson.annotations.SerializedName

import com.fenletra.helix.services.dto.Message
import com.fenletra.helix.services.transactions.TransactionDto

class HelixTransactionsResponse {
    /**
     * alternate lets either key name fill this same property.
     */
    @SerializedName(
        value = "NextPagingKey",
        alternate = ["pagingKey"]
    )
    var nextPagingKey: String? = null
        private set

    @SerializedName("messages")
    var messages: List<Message>? = null
        private set

    /**
     * Any of three key spellings maps onto this list.
     */
    @SerializedName(
        value = "transactions",
        alternate = ["TransactionEntries", "Transactions"]
    )
    var transactionDtos: List<TransactionDto>? = null
        private set

    /**
     * Stays false when the key is absent, since the initializer runs.
     */
    @SerializedName("hasPendingTransactions")
    var pendingTransactionsAvailable: Boolean = false
        private set
}
