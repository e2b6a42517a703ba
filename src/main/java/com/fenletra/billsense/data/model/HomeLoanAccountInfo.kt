package com.fenletra.billsense.data.model

import json.JsonFieldName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * Every field is nullable, so a response missing any key still deserializes and callers must
 * null-check each value. The JSON key comes from JsonFieldName, so the "name" key fills billName.
 * Serializable lets the whole object go into a Bundle or Intent, provided CurrencyAmount is
 * Serializable too.
 */
data class HomeLoanAccountInfo(
    @field:JsonFieldName("name") val billName: String?,
    @field:JsonFieldName("accountId") val accountId: Int?,
    @field:JsonFieldName("accountNumberHash") val accountNumberHash: String?,
    @field:JsonFieldName("accountNumber") val accountNumber: String?,
    @field:JsonFieldName("amount") val amount: CurrencyAmount?,
    @field:JsonFieldName("dueInDaysCount") val dueInDaysCount: Int?,
    @field:JsonFieldName("dueDate") val dueDate: String?,
    @field:JsonFieldName("isDirectDebit") val isDirectDebit: Boolean?,
    @field:JsonFieldName("frequency") val frequency: String?,
    @field:JsonFieldName("directDebitAccount") val directDebitAccount: String?,
    @field:JsonFieldName("directDebitAccountName") val directDebitAccountName: String?,
    @field:JsonFieldName("isPaymentArranged") val isPaymentArranged: Boolean?,
    @field:JsonFieldName("overdueAmount") val overdueAmount: CurrencyAmount?,
    @field:JsonFieldName("isPayable") val isPayable: Boolean?,
    @field:JsonFieldName("directDebitAccountNickname") val directDebitAccountNickname: String?,
) : Serializable
