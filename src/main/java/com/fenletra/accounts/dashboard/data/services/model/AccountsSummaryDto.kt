package com.fenletra.accounts.dashboard.data.services.model

import serialization.JsonFieldName
import com.fenletra.accounts.interfaces.data.model.Message

/**
 * All fields default to null, so an empty JSON object yields a summary with no accounts, balances
 * or messages.
 */
data class AccountsSummaryDto(
    @field:JsonFieldName("accounts")
    val accounts: List<AccountDto>? = null,

    @field:JsonFieldName("balanceSummary")
    val balanceSummary: BalanceSummaryDto? = null,

    @field:JsonFieldName("messages")
    val messages: List<Message>? = null,
)
