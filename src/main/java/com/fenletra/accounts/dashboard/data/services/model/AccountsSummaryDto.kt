/*
 * Top-level Gson model of an accounts summary, grouping account entries, a balance summary and
 * messages. Every field defaults to null when its key is absent.
 */
package com.fenletra.accounts.dashboard.data.services.model

import com.google.gson.annotations.SerializedName
import com.fenletra.accounts.interfaces.data.model.Message

data class AccountsSummaryDto(
    @field:SerializedName("accounts")
    val accounts: List<AccountDto>? = null,

    @field:SerializedName("balanceSummary")
    val balanceSummary: BalanceSummaryDto? = null,

    @field:SerializedName("messages")
    val messages: List<Message>? = null,
)
