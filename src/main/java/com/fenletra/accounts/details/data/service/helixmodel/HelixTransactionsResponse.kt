package com.fenletra.accounts.details.data.service.helixmodel

import Na.c_2

import com.fenletra.helix.services.dto.Message
import com.fenletra.helix.services.transactions.TransactionDto

internal class HelixTransactionsResponse {
    /**
     * Either key name fills this field, so both payload shapes parse into one model.
     */
    @c_2(
        value = "NextPagingKey",
        alternate = ["pagingKey"]
    )
    var nextPagingKey: String? = null
        private set

    @c_2("messages")
    var messages: List<Message>? = null
        private set

    @c_2(
        value = "transactions",
        alternate = ["TransactionEntries", "Transactions"]
    )
    var transactionDtos: List<TransactionDto>? = null
        private set

    /**
     * Defaults to false when the key is missing.
     */
    @c_2("hasPendingTransactions")
    var pendingTransactionsAvailable: Boolean = false
        private set
}
